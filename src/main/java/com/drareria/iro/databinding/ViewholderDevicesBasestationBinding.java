/*
 * Declares the base-station row binding. A subclass constructor hands in seven views, which are
 * kept as public final fields, and the binding holds two variables: a BaseStation as state and a
 * DevicesViewModel used as click handlers. The subclass implements the two abstract setters, which
 * store into mState and mHandlers. The getters return those fields and give null until a setter
 * has run.
 */
package com.drareria.iro.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.model.BaseStation;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class ViewholderDevicesBasestationBinding extends ViewDataBinding {
  public final AppCompatImageView baseStationImage;
  public final TextView baseStationTitle;
  public final AppCompatImageView connectivity;
  public final ConstraintLayout deviceContent;
  public final View divider;
  public final TextView firmwareInProgress;
  public final AppCompatImageView more;
  protected DevicesViewModel mHandlers;
  protected BaseStation mState;

  protected ViewholderDevicesBasestationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView baseStationImage, TextView baseStationTitle,
      AppCompatImageView connectivity, ConstraintLayout deviceContent, View divider,
      TextView firmwareInProgress, AppCompatImageView more) {
    // _localFieldCount is the number of observable objects the subclass may register; the
    // base-station subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStationImage = baseStationImage;
    this.baseStationTitle = baseStationTitle;
    this.connectivity = connectivity;
    this.deviceContent = deviceContent;
    this.divider = divider;
    this.firmwareInProgress = firmwareInProgress;
    this.more = more;
  }

  public abstract void setState(BaseStation state);

  public abstract void setHandlers(DevicesViewModel handlers);

    @Nullable
    public DevicesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public BaseStation getState() {
        return mState;
    }
}
