/*
 * Binds a calendar zone to a row holding an image and two text views. Setting the zone, or a
 * change notification from it, sets a bit in mDirtyFlags under a lock and schedules a rebind.
 * executeBindings later reads the zone's name, description and image ids and pushes them to the
 * views. Bit 0x1 means the zone changed and bit 0x4 means everything must be rebound. setHandlers
 * only stores its value.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.schedules.adapter.CalendarZoneAdapter;
import com.drareria.iro.ui.zones.databinding.ImageViewBindingAdapters;

public class ViewholderCalendarZoneBindingImpl extends ViewholderCalendarZoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  /**
   * The field starts with every bit set. The constructor's invalidateAll then replaces this with
   * the full-rebind bit 0x4 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public ViewholderCalendarZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's four tagged views into an array indexed 0 to 3, in the
    // order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewholderCalendarZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves one observable slot, slot 0, which setState uses for the zone.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces the first bind, so the row starts out showing the initial zone, or blanks if the zone
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 251: state, 93: handlers
    if (251 == variableId) {
      setState((CalendarZoneAdapter.Zone) variable);
    }
    else if (93 == variableId) {
      setHandlers((ListViewHolders.RowCallbacks) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setState(@Nullable CalendarZoneAdapter.Zone State) {
    // Moves the listener in slot 0 from the previous zone to this one, so later notifications from
    // the new zone arrive at onFieldChange with localFieldId 0.
    updateRegistration(0, State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }
  @Override
  public void setHandlers(@Nullable ListViewHolders.RowCallbacks Handlers) {
    this.mHandlers = Handlers;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((CalendarZoneAdapter.Zone) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the zone dirty. Notifications with any other field id return false and
   * request no rebind.
   */
  private boolean onChangeState(CalendarZoneAdapter.Zone State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateDescription = null;
    boolean stateDescriptionIsEmpty = false;
    com.drareria.iro.ui.schedules.adapter.CalendarZoneAdapter.Zone State = mState;
    java.lang.String stateZonePhotoId = null;
    java.lang.String stateZoneId = null;
    java.lang.String stateName = null;

    // 0x5 combines the zone bit 0x1 with the full-rebind bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

        // With a null zone every value stays null, so both texts are cleared and the image adapter
        // gets null ids.
        if (State != null) {
            // read state.getDescription(root.getContext(), state)
            stateDescription = State.getDescription(getRoot().getContext(), State);
            // read state.getName(root.getContext(), state)
            stateName = State.getName(getRoot().getContext(), State);
        }
        if (State != null) {
            // read state.zonePhotoId
            stateZonePhotoId = State.zonePhotoId;
            // read state.zoneId
            stateZoneId = State.zoneId;
        }
        // read android.text.TextUtils.isEmpty(stateDescription)
        stateDescriptionIsEmpty = TextUtils.isEmpty(stateDescription);
    }

    // The views are touched only when the zone changed or a full rebind was asked for. setHandlers
    // sets no bit, so it never leads here.
    if ((dirtyFlags & 0x5L) != 0) {

        // 2131230878: default zone image drawable
        ImageViewBindingAdapters.setZoneImage(this.mboundView1, getDrawableFromResource(mboundView1, 2131230878), stateZoneId, stateZonePhotoId);
        TextViewBindingAdapter.setText(this.mboundView2, stateName);
        TextViewBindingAdapter.setText(this.mboundView3, stateDescription);
        // Example: a description of null or "" makes stateDescriptionIsEmpty true, so false goes
        // to setVisibility for the description view while the name is still set.
        DrareriaBindingAdapters.setVisibility(this.mboundView3, !stateDescriptionIsEmpty);
    }
  }
}
