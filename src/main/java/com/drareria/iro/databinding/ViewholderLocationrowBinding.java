/*
 * Abstract row binding that exposes the quick-actions ImageView publicly and holds the bindable
 * Location and LocationAdapter.Handlers, leaving their setters and all view updates to a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drareria.iro.ui.location.adapter.LocationAdapter;
import com.drareria.iro.ui.location.model.Location;

public abstract class ViewholderLocationrowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView locationQuickactions;


  @Bindable
  protected Location mState;
  @Bindable
  protected LocationAdapter.Handlers mHandlers;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks;
   * ViewholderLocationrowBindingImpl passes 1.
   */
  protected ViewholderLocationrowBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView locationQuickactions
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationQuickactions = locationQuickactions;
  }
  public abstract void setHandlers(@Nullable LocationAdapter.Handlers Handlers);

  public abstract void setState(@Nullable Location State);

}
