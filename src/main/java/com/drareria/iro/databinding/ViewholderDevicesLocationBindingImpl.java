/*
 * Binds a Location to a section with an address heading and a nested list of its devices. The list
 * adapter comes from DeviceAdapter.createAdapter(state, handlers), so it depends on both
 * variables, while the heading depends only on the location. The bits in mDirtyFlags are 0x1
 * location replaced, 0x2 handlers replaced, 0x4 address changed and 0x8 full rebind. Setters and
 * notifications set them under a lock, and executeBindings consumes them.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareria.iro.framework.views.DrareriaRecyclerView;
import com.drareria.iro.ui.devices.adapter.DeviceAdapter;
import com.drareria.iro.ui.devices.model.Location;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public class ViewholderDevicesLocationBindingImpl extends ViewholderDevicesLocationBinding  {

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
  private final TextView mboundView1;
  @NonNull
  private final DrareriaRecyclerView mboundView2;

  private long mDirtyFlags = -1L;

  public ViewholderDevicesLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views: the root layout, the address text and the DrareriaRecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderDevicesLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 0 and 1 observe the location and the view model.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (DrareriaRecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The first pass sets the heading and creates the adapter even if both variables are still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      setState((Location) variable);
    }
    else if (93 == variableId) {
      setHandlers((DevicesViewModel) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setState(@Nullable Location State) {
    updateRegistration(0, State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }
  @Override
  public void setHandlers(@Nullable DevicesViewModel Handlers) {
    updateRegistration(1, Handlers);
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((Location) object, fieldId);
      case 1 :
        return onChangeHandlers((DevicesViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * An address notification sets 0x4, which refreshes only the heading. It does not rebuild the
   * device adapter.
   */
  private boolean onChangeState(Location State, int fieldId) {
    // 0: whole object, 4: address
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * A whole-object notification from the view model is treated like setting new handlers, so it
   * rebuilds the adapter.
   */
  private boolean onChangeHandlers(DevicesViewModel Handlers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drareria.iro.ui.devices.model.Location state = mState;
    com.drareria.iro.ui.devices.adapter.DeviceAdapter stateDeviceAdapterCreateAdapterStateHandlers = null;
    com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
    java.lang.String stateCity = null;

    // 0xf covers all four bits. The inner test narrows it to the address mask.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is location 0x1 plus address 0x4 plus full rebind 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                if (state != null) {
                    // read state.address
                    stateCity = state.getAddress();
                }
        }
    }
    // 0xb is location 0x1 plus handlers 0x2 plus full rebind 0x8. Example: new handlers set 0x2;
    // 0x2 & 0xb is non-zero, so createAdapter runs again with the current location, while 0x2 &
    // 0xd is zero and the heading is left alone. createAdapter is called even when either argument
    // is null.
    if ((dirtyFlags & 0xbL) != 0) {

            // read com.drareria.iro.ui.devices.adapter.DeviceAdapter.createAdapter(state, handlers)
            stateDeviceAdapterCreateAdapterStateHandlers = DeviceAdapter.createAdapter(state, handlers);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null location or address clears the heading.
        TextViewBindingAdapter.setText(this.mboundView1, stateCity);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Whatever createAdapter returned replaces the adapter the list held before.
        this.mboundView2.setAdapter(stateDeviceAdapterCreateAdapterStateHandlers);
    }
  }
}
