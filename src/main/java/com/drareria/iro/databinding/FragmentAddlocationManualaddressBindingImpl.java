/*
 * Binds a LinearLayout screen that nests three included layouts, passing one shared state object
 * and one handlers object down to them. The setters and onFieldChange only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and re-reads the state's
 * address and user-location sub-objects as needed. It then re-registers observers on those
 * sub-objects and hands the values to the matching child bindings before running each child's
 * pending bindings. Bits: 0x1 user-location object, 0x2 address object, 0x4 state variable, 0x8
 * handlers, 0x10 full refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

public class FragmentAddlocationManualaddressBindingImpl extends FragmentAddlocationManualaddressBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots: 0 is the root, 1 is the inner layout, and 2 to 4 are the
        // included child bindings. View 1 hosts the address and current-location includes, and the
        // root hosts the next-button include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"snippet_addressfields", "snippet_locations_usecurrentlocation"},
                new int[]{2, 3},
                new int[]{com.drareria.iro.R.layout.snippet_addressfields, com.drareria.iro.R.layout.snippet_locations_usecurrentlocation});
        sIncludes.setIncludes(0,
                new String[]{"snippet_button_next"},
                new int[]{4},
                new int[]{com.drareria.iro.R.layout.snippet_button_next});
        // No views are looked up by id, so only tagged views and includes are mapped.
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final com.drareria.iro.databinding.SnippetAddressfieldsBinding addressFieldsBinding;
    private final com.drareria.iro.databinding.SnippetLocationsUsecurrentlocationBinding useCurrentLocationBinding;
    private final com.drareria.iro.databinding.SnippetButtonNextBinding nextButtonBinding;

    // pending-rebind bits per observed field and variable
    private long mDirtyFlags = -1L;

    public FragmentAddlocationManualaddressBindingImpl(final android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the five slot objects in the order
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAddlocationManualaddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observable slots, matching the cases in onFieldChange: 0 is the
        // user-location object, 1 is the address object and 2 is the state itself.
        super(bindingComponent, root, 3);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.nextButtonBinding = (com.drareria.iro.databinding.SnippetButtonNextBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.nextButtonBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.addressFieldsBinding = (com.drareria.iro.databinding.SnippetAddressfieldsBinding) bindings[2];
        setContainedBinding(this.addressFieldsBinding);
        this.useCurrentLocationBinding = (com.drareria.iro.databinding.SnippetLocationsUsecurrentlocationBinding) bindings[3];
        setContainedBinding(this.useCurrentLocationBinding);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all values into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, so all values are re-read.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own views refresh even when the values passed
        // to them are unchanged.
        addressFieldsBinding.invalidateAll();
        useCurrentLocationBinding.invalidateAll();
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
        if (addressFieldsBinding.hasPendingBindings()) {
            return true;
        }
        if (useCurrentLocationBinding.hasPendingBindings()) {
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
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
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
        // Moves observation to the new state on slot 2; passing null drops the listener on the old
        // one.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            // Only the state bit is set here; the sub-objects are still re-read because masks 0x15
            // and 0x16 both include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setHandlers(com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim Handlers) {
        // Handlers are not observed, so a new handlers object reaches the children only through
        // this setter.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateUserLocationState((com.drareria.iro.ui.location.state.UserLocationState) object, fieldId);
            case 1 :
                return onChangeStateAddress((com.drareria.iro.framework.state.AddressState) object, fieldId);
            case 2 :
                return onChangeState((com.drareria.iro.ui.location.state.DeviceSetupShim) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserLocationState(com.drareria.iro.ui.location.state.UserLocationState StateUserLocationState, int fieldId) {
        // fieldId 0 means the whole object changed; any other property of the user-location object
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAddress(com.drareria.iro.framework.state.AddressState StateAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.state.DeviceSetupShim State, int fieldId) {
        // Property 4 of the state sets the address bit and property 285 sets the user-location
        // bit, so the next pass re-reads only that sub-object. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 285) {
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
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.state.DeviceSetupShim State = mState;
        com.drareria.iro.ui.location.handlers.DeviceSetupHandlersShim Handlers = mHandlers;
        com.drareria.iro.framework.state.AddressState StateAddress = null;
        com.drareria.iro.ui.location.state.UserLocationState StateUserLocationState = null;

        // Example: an address change sets only 0x2. Since 0x15 & 0x2 is 0, user-location is
        // skipped; 0x16 & 0x2 is nonzero, so the address is re-read and passed to
        // addressFieldsBinding; the handler and state masks do not match.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (State != null) {
                        // read state?.userLocationState
                        StateUserLocationState = State.getUserLocationState();
                    }
                // Re-registering moves the observer from the old user-location object to the
                // current one, or drops it when the state is null.
                updateRegistration(0, StateUserLocationState);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (State != null) {
                        // read state?.address
                        StateAddress = State.getAddress();
                    }
                updateRegistration(1, StateAddress);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.nextButtonBinding.setHandlers(Handlers);
            this.useCurrentLocationBinding.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.nextButtonBinding.setState(State);
        }
        // A local stays null when its mask is clear, and each use here is guarded by the same mask
        // as its read, so no child is sent a skipped null.
        if ((dirtyFlags & 0x16L) != 0) {

            this.addressFieldsBinding.setState(StateAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.useCurrentLocationBinding.setState(StateUserLocationState);
        }
        // The children run their pending bindings now, after receiving this pass's values.
        executeBindingsOn(addressFieldsBinding);
        executeBindingsOn(useCurrentLocationBinding);
        executeBindingsOn(nextButtonBinding);
    }
}
