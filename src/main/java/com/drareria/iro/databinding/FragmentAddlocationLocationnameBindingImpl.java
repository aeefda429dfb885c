/*
 * Binds the add-location name step. A TextInputEditText shows State.locationName and writes edits
 * back through setLocationName. Its TextInputLayout shows a validation message only while
 * State.showValidationErrors is true. A nested snippet_button_next binding receives the same State
 * and Handlers. The State is observed in slot 0, and onFieldChange turns its property ids into
 * dirty bits, so executeBindings refreshes only the affected text, error or nested variables. Bit
 * 0x20 is the full-refresh bit and is the only one that installs the text watcher.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentAddlocationLocationnameBindingImpl extends FragmentAddlocationLocationnameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The nested binding fills slot 3 under view index 0, so mapBindings returns four entries.
        sIncludes.setIncludes(0, 
            new String[] {"snippet_button_next"},
            new int[] {3},
            new int[] {2131427677});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding mboundView01;
    private final android.support.design.widget.TextInputLayout mboundView1;
    private final android.support.design.widget.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.locationName
            //         is state.setLocationName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // state
            com.drareria.iro.ui.location.activity.AddLocationActivity.State state = mState;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {




                state.setLocationName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FragmentAddlocationLocationnameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddlocationLocationnameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single slot, used to observe the State.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.support.design.widget.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings (0x3d, 0x31, 0x2d, 0x22, 0x21
                // and 0x20), so the first pass sets the text, the error, both nested variables and
                // the watcher.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 251: state, 93: handlers
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Registering the State lets its property notifications reach onFieldChange as slot 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers) {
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
                return onChangeState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State, int fieldId) {
        // Id 0 means any property may have changed; it sets 0x1, which every state-dependent mask
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // Field ids 238 and 143 set bits that only the 0x2d mask contains, so they re-evaluate
            // the error message.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    // Field id 142 sets 0x10, which only the 0x31 mask contains. For example, a
                    // 142 notification makes executeBindings re-read locationName and set the text
                    // while leaving the error untouched.
                    mDirtyFlags |= 0x10L;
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
        com.drareria.iro.ui.location.activity.AddLocationActivity.State state = mState;
        java.lang.String stateLocationName = null;
        java.lang.String stateLocationNameValidGetStringRootContext = null;
        java.lang.String locationNameError = null;
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
        com.drareria.iro.ui.utils.EnumWithResourcesUtil.EnumWithResources stateLocationNameValid = null;
        boolean stateShowValidationErrors = false;

        // 0x3d is the union of the text mask 0x31 and the error mask 0x2d, so the state is read
        // only when one of them needs it.
        if ((dirtyFlags & 0x3dL) != 0) {




                if ((dirtyFlags & 0x31L) != 0) {

                        if (state != null) {
                            // read state.locationName
                            stateLocationName = state.getLocationName();
                        }
                }
                if ((dirtyFlags & 0x2dL) != 0) {

                        if (state != null) {
                            // read state.showValidationErrors
                            stateShowValidationErrors = state.getShowValidationErrors();
                        }
                        // Bits 0x80 and 0x40 exist only in the local copy and record which side of
                        // the error choice applies; 0x80 gates the message lookup below.
                        if(stateShowValidationErrors) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }


        }
        // the validation message is only looked up while errors are shown
        if ((dirtyFlags & 0x80L) != 0) {

                // Reaching this branch requires a non-null state, because showValidationErrors
                // stays false without one.
                if (state != null) {
                    // read state.getLocationNameValid()
                    stateLocationNameValid = state.getLocationNameValid();
                }


                // read EnumWithResourcesUtil.getString(root.context, state.getLocationNameValid())
                stateLocationNameValidGetStringRootContext = com.drareria.iro.ui.utils.EnumWithResourcesUtil.getString(getRoot().getContext(), stateLocationNameValid);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                // Example: with showValidationErrors false the error is null, and setError below
                // clears any earlier message on the TextInputLayout.
                locationNameError = ((stateShowValidationErrors) ? (stateLocationNameValidGetStringRootContext) : (null));
        }

        if ((dirtyFlags & 0x22L) != 0) {

                // Mask 0x22 forwards the handlers on a handlers change or a full refresh.
                this.mboundView01.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // Mask 0x21 forwards the state on a whole-state change or a full refresh.
                this.mboundView01.setState(state);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

                this.mboundView1.setError(locationNameError);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Runs on a whole-state change, a locationName change (0x10) or a full refresh.
                com.drareria.iro.framework.databinding.TextInputLayoutBinding.setText(this.mboundView2, stateLocationName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full refresh; the listener field is created along with the
            // instance, so one installation serves all later edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Flushes the nested binding after its variables were updated above, within the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
