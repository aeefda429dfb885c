/*
 * Abstract binding for a device tile row that exposes its one image view and keeps the tile and
 * the view model, which a subclass stores through the abstract setters. The getters return the
 * stored fields, which are null until a setter runs.
 */
package com.drareria.iro.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.model.DeviceTile;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

/**
 * Holds a device tile's single image. The state variable is the DeviceTile shown, and
 * handlers is the DevicesViewModel.
 */
public abstract class ViewholderDevicetileNozzlesBinding extends ViewDataBinding {
  public final ImageView image;
  protected DevicesViewModel mHandlers;
  protected DeviceTile mState;

  protected ViewholderDevicetileNozzlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view comes from the subclass constructor and is never reassigned afterwards.
    this.image = image;
  }

  public abstract void setState(DeviceTile state);

  public abstract void setHandlers(DevicesViewModel handlers);

    @Nullable
    public DevicesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public DeviceTile getState() {
        return mState;
    }
}
