/*
 * Binds a FrameLayout root that includes an address-and-map layout and a next-button layout,
 * feeding both from one state object and one handlers object. The state is observed directly, and
 * its address and validate-lat-lng sub-objects are observed too, each one re-registered whenever
 * it is re-read. Their changes set bits that executeBindings uses to decide which child setters to
 * call. Bits: 0x1 address, 0x2 state, 0x4 validate-lat-lng object, 0x8 handlers, 0x10 full
 * refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentAddlocationValidategeopointBindingImpl extends FragmentAddlocationValidategeopointBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root, 1 is the address-and-map child and 2 is the
        // next-button child, both included directly in the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"snippet_addlocation_addressandmap", "snippet_button_next"},
                new int[]{1, 2},
                new int[]{com.drareria.iro.R.layout.snippet_addlocation_addressandmap, com.drareria.iro.R.layout.snippet_button_next});
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout rootLayout;
    private final com.drareria.iro.databinding.SnippetAddlocationAddressandmapBinding addressAndMapBinding;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding nextButtonBinding;

    // pending-rebind bits per observed field and variable
    private long mDirtyFlags = -1L;

    public FragmentAddlocationValidategeopointBindingImpl(final android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAddlocationValidategeopointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slots match onFieldChange: 0 is the address, 1 is the state and 2 is the
        // validate-lat-lng object.
        super(bindingComponent, root, 3);
        this.addressAndMapBinding = (com.drareria.iro.databinding.SnippetAddlocationAddressandmapBinding) bindings[1];
        setContainedBinding(this.addressAndMapBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButtonBinding = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[2];
        setContainedBinding(this.nextButtonBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone matches every mask below, so a full refresh re-reads both sub-objects
                // and re-sends every value.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views refresh even when the values passed
        // to them are unchanged.
        addressAndMapBinding.invalidateAll();
        nextButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bit here or in either child counts as pending work.
        if (addressAndMapBinding.hasPendingBindings()) {
            return true;
        }
        if (nextButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.ui.location.state.DeviceSetupShim) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.ui.location.state.DeviceSetupShim State) {
        // Observes the new state on slot 1; its sub-objects are refreshed on the next pass because
        // 0x13 and 0x16 both include the state bit 0x2.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setHandlers(com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim Handlers) {
        // Handlers are not observed, so only this setter sends new handlers to both children.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.location.state.DeviceSetupShim) object, fieldId);
            case 2 :
                return onChangeStateValidateLatLngState((com.drareria.iro.ui.location.state.ValidateLatLngState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateAddress(com.drareria.iro.framework.state.AddressState StateAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.state.DeviceSetupShim State, int fieldId) {
        // fieldId 0 marks the whole state. Property 4 marks only the address bit and property 290
        // only the validate-lat-lng bit, so a pass re-reads just that sub-object. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValidateLatLngState(com.drareria.iro.ui.location.state.ValidateLatLngState StateValidateLatLngState, int fieldId) {
        // Only a whole-object change counts; property-specific changes of this object return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.state.DeviceSetupShim State = mState;
        com.drareria.iro.framework.state.AddressState StateAddress = null;
        com.drareria.iro.ui.location.state.ValidateLatLngState StateValidateLatLngState = null;
        com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim Handlers = mHandlers;

        // Example: when the validate-lat-lng object reports a change, dirtyFlags is 0x4. Since
        // 0x13 & 0x4 is 0, the address is left alone. 0x16 matches, so the object is re-read,
        // re-registered and passed to setValidateLatLngState; the handler and state masks do not
        // match.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (State != null) {
                        // read state.address
                        StateAddress = State.getAddress();
                    }
                // Re-registering moves the observer to the current address, or drops it when the
                // state is null.
                updateRegistration(0, StateAddress);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (State != null) {
                        // read state.validateLatLngState
                        StateValidateLatLngState = State.getValidateLatLngState();
                    }
                updateRegistration(2, StateValidateLatLngState);
            }
        }
        // Each local stays null when its read was skipped, and every use is guarded by the same
        // mask as its read, so the children never receive a skipped value.
        if ((dirtyFlags & 0x13L) != 0) {

            this.addressAndMapBinding.setAddress(StateAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.addressAndMapBinding.setHandlers(Handlers);
            this.nextButtonBinding.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.addressAndMapBinding.setValidateLatLngState(StateValidateLatLngState);
        }
        // 0x12 means the state or a full refresh; sub-object changes alone do not resend the state
        // to the next button.
        if ((dirtyFlags & 0x12L) != 0) {

            this.nextButtonBinding.setState(State);
        }
        // The children run their pending bindings after receiving this pass's values.
        executeBindingsOn(addressAndMapBinding);
        executeBindingsOn(nextButtonBinding);
    }
}
