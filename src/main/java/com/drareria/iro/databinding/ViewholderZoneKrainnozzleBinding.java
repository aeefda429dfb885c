/*
 * Abstract binding for a nozzle row that holds the image, recommended and title views handed in by
 * a subclass. It also holds the KRainNozzle state and NozzleTypeViewModel handlers that the
 * subclass setters store and bind.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.drareria.iro.ui.controller.zones.generic.model.KRainNozzle;
import com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel;

public abstract class ViewholderZoneKrainnozzleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView recommended;

  @NonNull
  public final TextView title;

  /**
   * Written by setState in the subclass and read both while binding and when a click arrives.
   */
  protected KRainNozzle mState;

  protected NozzleTypeViewModel mHandlers;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through.
   */
  protected ViewholderZoneKrainnozzleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView image, TextView recommended, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recommended = recommended;
    this.title = title;
  }

  public abstract void setState(@Nullable KRainNozzle state);

  public abstract void setHandlers(@Nullable NozzleTypeViewModel handlers);
}
