/*
 * Binds a Device to a card that shows its name and type, and routes card clicks to the
 * DevicesViewModel. Setters and change notifications set bits in mDirtyFlags under a lock and
 * schedule a rebind. executeBindings then refreshes only the views whose bits are set. The bits
 * are 0x1 device replaced, 0x2 handlers replaced, 0x4 name changed, 0x8 type changed and 0x10 full
 * rebind. Clicks go through mCallback255 to _internalCallbackOnClick, which reads the current
 * fields at the moment of the click.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.devices.model.Device;
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel;

public class ViewholderDevicesDeviceBindingImpl extends ViewholderDevicesDeviceBinding implements OnClickListener.Listener {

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
  private final CardView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback255;

  private long mDirtyFlags = -1L;

  public ViewholderDevicesDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three tagged views: the card at index 0, then the name and type text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewholderDevicesDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots: 0 for the device and 1 for the view model.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback255 = new OnClickListener(this, 1);
    // Must run after mCallback255 exists, because the full rebind it requests attaches that
    // listener to the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone selects every view update, including the click listener attachment.
        mDirtyFlags = 0x10L;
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
      setState((Device) variable);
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
  public void setState(@Nullable Device State) {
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
    // Bit 0x2 is tested by no view update, so replacing the handlers changes no views. Clicks
    // still use the new value because they read mHandlers when they happen.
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
        return onChangeState((Device) object, fieldId);
      case 1 :
        return onChangeHandlers((DevicesViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Name and type notifications set separate bits, so a name change rewrites only the name text.
   */
  private boolean onChangeState(Device State, int fieldId) {
    // 0: whole object, 161: name, 269: type
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 161) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 269) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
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
    com.drareria.iro.ui.devices.model.Device state = mState;
    com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
    java.lang.String stateName = null;
    java.lang.String stateType = null;

    // 0x1d is the device, name, type and full-rebind bits. The handlers bit 0x2 is left out
    // because no text depends on it.
    if ((dirtyFlags & 0x1dL) != 0) {

        // 0x15 is device plus name plus full rebind. Example: a name notification sets 0x4; 0x4 &
        // 0x15 is non-zero, so the name is read again, while 0x4 & 0x19 is zero, so the type is
        // not.
        if ((dirtyFlags & 0x15L) != 0) {
            if (state != null) {
                // read state.name
                stateName = state.getName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (state != null) {
                // read state.type
                stateType = state.getType();
            }
        }
    }
    // Only a full rebind attaches the listener, since the listener object never changes after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
    this.mboundView0.setOnClickListener(mCallback255);
    }
    // A null device leaves stateName null, which clears the text.
    if ((dirtyFlags & 0x15L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, stateName);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, stateType);
    }
  }

  /**
   * sourceId is not checked, because id 1 is the only callback this binding creates.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.drareria.iro.ui.devices.viewmodel.DevicesViewModel handlers = mHandlers;
    com.drareria.iro.ui.devices.model.Device state = mState;

    boolean handlersJavaLangObjectNull = false;

    // handlers != null
    handlersJavaLangObjectNull = (handlers) != (null);
    // With no view model set, the click is dropped. The device is passed as it is, even when null.
    if (handlersJavaLangObjectNull) {

      handlers.onDeviceSelected(state);
    }
  }
}
