/*
 * Declares the valve row binding. A subclass constructor supplies nine views, which are exposed as
 * public final fields, and the binding holds a Valve as state and a DevicesViewModel as handlers.
 * The subclass implements both abstract setters. The getters return mState and mHandlers directly,
 * so they give null until a setter has run.
 */
package com.drareria.iro.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.devices.model.Valve;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public abstract class ViewholderDevicesValveBinding extends ViewDataBinding {
  public final AppCompatImageView battery;
  public final TextView busy;
  public final AppCompatImageView connectivity;
  public final ConstraintLayout deviceContent;
  public final TextView firmwareInProgress;
  /**
   * more and valvesImage are looked up by id in the subclass, and executeBindings there gives them
   * no bound values.
   */
  public final AppCompatImageView more;
  public final AppCompatImageView valvesImage;
  public final TextView valvesTitle;
  public final TextView wateringTitle;
  protected DevicesViewModel mHandlers;
  protected Valve mState;

  protected ViewholderDevicesValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView battery, TextView busy, AppCompatImageView connectivity,
      ConstraintLayout deviceContent, TextView firmwareInProgress, AppCompatImageView more,
      AppCompatImageView valvesImage, TextView valvesTitle, TextView wateringTitle) {
    // _localFieldCount is passed through unchanged; the valve subclass uses 2, matching the two
    // cases in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.busy = busy;
    this.connectivity = connectivity;
    this.deviceContent = deviceContent;
    this.firmwareInProgress = firmwareInProgress;
    this.more = more;
    this.valvesImage = valvesImage;
    this.valvesTitle = valvesTitle;
    this.wateringTitle = wateringTitle;
  }

  public abstract void setState(Valve state);

  public abstract void setHandlers(DevicesViewModel handlers);

    @Nullable
    public DevicesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public Valve getState() {
        return mState;
    }
}
