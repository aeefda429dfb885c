/*
 * Defines the row binding for a two-line zone. It holds the Zone and RowCallbacks variables and
 * the check, chevron and image views, and leaves the setters to a subclass that turns them into
 * dirty bits and view updates.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewholderZoneimageTwolinecompletablezoneBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected com.drareria.iro.state.zone.Zone mState;
  /**
   * Written by the subclass setters and read when binding or handling clicks; protected so the
   * subclass reaches it directly.
   */
  @Bindable
  protected com.drareria.iro.framework.views.ListViewHolders.RowCallbacks mHandlers;
  // views
  @NonNull
  public final  android.widget.ImageView listItemCheck;
  @NonNull
  public final  android.widget.ImageView listItemChevron;
  @NonNull
  public final  android.widget.ImageView listItemImage;

  protected ViewholderZoneimageTwolinecompletablezoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.ImageView listItemCheck, android.widget.ImageView listItemChevron, android.widget.ImageView listItemImage
  ) {
      // localFieldCount tells the base class how many observable slots the subclass registers. The
      // three views arrive already cast from the subclass's mapped array.
      super(bindingComponent, root, localFieldCount);
      this.listItemCheck = listItemCheck;
      this.listItemChevron = listItemChevron;
      this.listItemImage = listItemImage;
  }

  // abstract setters
  public abstract void setHandlers(@Nullable com.drareria.iro.framework.views.ListViewHolders.RowCallbacks Handlers);

  public abstract void setState(@Nullable com.drareria.iro.state.zone.Zone State);

}
