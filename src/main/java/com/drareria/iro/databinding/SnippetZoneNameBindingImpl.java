/*
 * Keeps the zoneName text field in step with the Zone's zoneName ObservableString, in both
 * directions. The Zone sits in local slot 0 and its zoneName in slot 1. A notification from
 * either, setState, or invalidateAll sets a bit in mDirtyFlags, and executeBindings then re-reads
 * the string and pushes it through TextInputLayoutBinding.setText. A text watcher attached on the
 * first full rebind feeds typed text back into state.zoneName, reading mState afresh at each
 * change.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class SnippetZoneNameBindingImpl extends SnippetZoneNameBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.support.design.widget.TextInputLayout mboundView0;
    /**
     * Writes the field's current text into state.zoneName. The edit is dropped when no Zone is
     * bound or its zoneName is null.
     */
    private android.databinding.InverseBindingListener zoneNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.zoneName.value
            //         is state.zoneName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(zoneName);
            // localize variables for thread safety
            // state.zoneName
            com.drareria.iro.state.ObservableString stateZoneName = null;
            // state
            com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.zoneName != null
            boolean stateZoneNameJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                stateZoneName = state.zoneName;

                stateZoneNameJavaLangObjectNull = (stateZoneName) != (null);
                if (stateZoneNameJavaLangObjectNull) {




                    stateZoneName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * 0x1 marks state, 0x2 state.zoneName and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;
    public SnippetZoneNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnippetZoneNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the Zone and 1 for its zoneName. bindings[0] is the
        // TextInputLayout root and bindings[1] the edit text.
        super(bindingComponent, root, 2
            , (android.support.design.widget.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoneName.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only state is settable; any other variable id returns false.
        if (251 == variableId) {
            setState((com.drareria.iro.ui.zones.ZoneCommon.Zone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.zones.ZoneCommon.Zone State) {
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.ui.zones.ZoneCommon.Zone) object, fieldId);
            case 1 :
                return onChangeStateZoneName((com.drareria.iro.state.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.zones.ZoneCommon.Zone State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateZoneName(com.drareria.iro.state.ObservableString StateZoneName, int fieldId) {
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
        com.drareria.iro.state.ObservableString stateZoneName = null;
        com.drareria.iro.ui.zones.ZoneCommon.Zone state = mState;
        java.lang.String stateZoneNameValueJavaLangObjectNull = null;

        // Any dirty bit re-reads the chain. Slot 1 is pointed at whichever ObservableString the
        // Zone currently holds, so later changes to that object trigger a rebind. A null Zone or
        // null zoneName sends null to setText.
        if ((dirtyFlags & 0x7L) != 0) {


                if (state != null) {
                    // read state.zoneName
                    stateZoneName = state.zoneName;
                }
                updateRegistration(1, stateZoneName);


                if (stateZoneName != null) {
                    // read state.zoneName.get()
                    stateZoneNameValueJavaLangObjectNull = stateZoneName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.zoneName, stateZoneNameValueJavaLangObjectNull);
        }
        // The watcher is attached only on a full rebind, so it is set after construction and after
        // each invalidateAll; the other three text callbacks are left null.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zoneName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zoneNameandroidTextAttrChanged);
        }
    }
}
