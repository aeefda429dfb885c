/*
 * Binds a switch-controller row from a LocationViewModel: a name text, a checkbox bound both ways
 * to the current-location flag, and a text whose tint drawable follows the controller state.
 * Setters and observed field changes OR bits into mDirtyFlags, and executeBindings updates each
 * view only when one of its bits is set. Checkbox toggles flow back into the state through
 * mboundView2androidCheckedAttrChanged. Clicks on the root GridLayout reach
 * handlers.onNewLocationClicked through mCallback10.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drareria.iro.framework.databinding.DrareriaBindingAdapters;
import com.drareria.iro.framework.databinding.TextViewBinding;
import com.drareria.iro.generated.callback.OnClickListener;
import com.drareria.iro.ui.dashboard.handlers.SwitchControllersHandlers;
import com.drareria.iro.ui.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class ViewholderSwitchControllerBindingImpl extends ViewholderSwitchControllerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 state replaced, 0x2 handlers, 0x4 field 161, 0x8 field 30, 0x10 full invalidation.
     * The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final GridLayout mboundView0;
    private final TextView mboundView1;
    private final AppCompatCheckBox mboundView2;
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.isCurrentLocation()
            //         is state.setCurrentLocation(mboundView2.isChecked())
            boolean stateIsCurrentLocationJavaLangObjectNull = false;

            boolean checkedIsChecked = false;
            LocationViewModel state = mState;

            // Runs when the user toggles the checkbox and copies the checked value into
            // state.setCurrentLocation; with a null mState the value is dropped. It is installed
            // once, on full invalidation.
            checkedIsChecked = mboundView2.isChecked();
            stateIsCurrentLocationJavaLangObjectNull = (state) != (null);
            if (stateIsCurrentLocationJavaLangObjectNull) {


                state.setCurrentLocation(checkedIsChecked);
            }
        }
    };

    public ViewholderSwitchControllerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped into slots 0 to 3; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderSwitchControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask tested in executeBindings (0x15, 0x11, 0x19, 0x10),
                // so every view is written on the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((LocationViewModel) variable);
        }
        else if (93 == variableId) {
            setHandlers((SwitchControllersHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(LocationViewModel State) {
        // Observes State as local field 0, so its property notifications arrive in onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(SwitchControllersHandlers Handlers) {
        // Handlers are used only on click, so bit 0x2 drives no view update.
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
                return onChangeState((LocationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 maps to 0x1 and refreshes everything based on state; 161 maps to 0x4 and
     * refreshes only the name; 30 maps to 0x8 and refreshes only the controller tint. Other ids
     * return false.
     */
    private boolean onChangeState(LocationViewModel State, int fieldId) {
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
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps bits that change while bindings run for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewModel state = mState;
        String stateName = null;
        boolean stateCurrentLocation = false;
        EnumWithResourcesUtil.EnumWithResources stateControllerState = null;
        SwitchControllersHandlers handlers = mHandlers;

        // Example: a field 30 change gives mask 0x8. 0x8 & 0x15 and 0x8 & 0x11 are zero, while 0x8
        // & 0x19 is not, so only getControllerState is read and only the tint is reapplied.
        if ((dirtyFlags & 0x15L) != 0) {

                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                if (state != null) {
                    // read state.currentLocation
                    stateCurrentLocation = state.isCurrentLocation();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (state != null) {
                    // read state.controllerState
                    stateControllerState = state.getControllerState();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
            // The null OnCheckedChangeListener plus the inverse listener connect user toggles back
            // to the state. These and the compound drawable do not depend on state, so they are
            // set only on full invalidation.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            DrareriaBindingAdapters.setCompoundDrawables(this.mboundView3, 2131231104, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // No bit tracks the current-location field itself, so the checkbox is updated only
            // through bit 0x1 (a new state or a field 0 notification) or through invalidateAll.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, stateCurrentLocation);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBinding.setEnumTintDrawable(this.mboundView3, stateControllerState);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        SwitchControllersHandlers handlers = mHandlers;
        // state
        LocationViewModel state = mState;

        // A null state is passed to onNewLocationClicked unchanged.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            handlers.onNewLocationClicked(state);
        }
    }

}
