/*
 * Binds a two-button layout to an AddLocationActivity State and Handlers pair. Clicks on the first
 * button reach Handlers.onFarClicked and clicks on the second reach Handlers.onNearClicked. The
 * second button is enabled only while the state's user location reports itself lookupable. Setters
 * and observable change callbacks OR bits into mDirtyFlags under the instance lock and then
 * request a rebind; executeBindings takes and clears those bits and reapplies only the view
 * properties that depend on them. The state is observed at two levels, the State in slot 1 and its
 * current UserLocationState in slot 0, so a change in either re-evaluates the enabled flag.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentAddlocationAutoormanualBindingImpl extends FragmentAddlocationAutoormanualBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * First button; it receives the click listener with source id 1, which leads to onFarClicked.
     */
    private final com.drareria.iro.framework.views.DrareriaButton mboundView1;
    /**
     * Second button; it receives source id 2, which leads to onNearClicked, and its enabled flag
     * follows locationLookupable.
     */
    private final com.drareria.iro.framework.views.DrareriaButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentAddlocationAutoormanualBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and returns three views, indexed as the private constructor
        // casts them; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddlocationAutoormanualBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable registration slots: 0 for the nested UserLocationState and
        // 1 for the State.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drareria.iro.framework.views.DrareriaButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.drareria.iro.framework.views.DrareriaButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes after the listeners are created so that the first executeBindings
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the 0x10 full-refresh bit. Because 0x10
                // is inside the 0x1b mask, the first pass still reads the state and sets the
                // enabled flag as well as attaching the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x4 handlers bit that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than state or handlers, telling the caller that
        // the variable does not belong to this layout.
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

    public void setState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State) {
        // Registering the new State under slot 1 routes its later property changes to
        // onFieldChange case 1.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers Handlers) {
        // Handlers are not registered for observation because _internalCallbackOnClick reads
        // mHandlers on each click. The 0x4 bit set here falls outside every mask in
        // executeBindings, so a new handler causes no view update.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever UserLocationState executeBindings last registered.
                return onChangeStateUserLocationState((com.drareria.iro.ui.location.state.UserLocationState) object, fieldId);
            case 1 :
                return onChangeState((com.drareria.iro.ui.location.activity.AddLocationActivity.State) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateUserLocationState(com.drareria.iro.ui.location.state.UserLocationState StateUserLocationState, int fieldId) {
        // Field id 0 signals that any property of the UserLocationState may have changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    // Field id 141 maps to locationLookupable. Its bit 0x8 lies inside the 0x1b
                    // mask, so the enabled state is read again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.ui.location.activity.AddLocationActivity.State State, int fieldId) {
        // On State only a whole-object change is observed. Other field ids return false and cause
        // no rebind, so a replaced userLocationState reaches the view only when State reports id
        // 0.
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
            // Copying and zeroing under the lock keeps any bits set during the view updates below
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.location.activity.AddLocationActivity.State state = mState;
        com.drareria.iro.ui.location.state.UserLocationState stateUserLocationState = null;
        com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
        boolean dataBindingLocationLookupable = false;

        // Mask 0x1b covers the nested state (0x1), the State (0x2), locationLookupable (0x8) and
        // full refresh (0x10), but not handlers (0x4).
        if ((dirtyFlags & 0x1bL) != 0) {



                if (state != null) {
                    // read state.userLocationState
                    stateUserLocationState = state.getUserLocationState();
                }
                // Re-registering slot 0 with the freshly read UserLocationState moves the observer
                // to the current nested object; with no state this registers null.
                updateRegistration(0, stateUserLocationState);


                // With no state or no user location the flag stays false and the second button is
                // disabled. For example, setState(null) sets 0x2; 0x2 & 0x1b is nonzero, so
                // setEnabled(false) runs.
                if (stateUserLocationState != null) {
                    // read state.userLocationState.locationLookupable
                    dataBindingLocationLookupable = stateUserLocationState.isLocationLookupable();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh because the listener objects never
            // change after construction.
            this.mboundView1.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView2.setEnabled(dataBindingLocationLookupable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // Source id 1 comes from mCallback52 on the first button and id 2 from mCallback53 on the
        // second. A click while no handlers are set does nothing.
        switch(sourceId) {
            case 1: {
                // handlers
                com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onFarClicked();
                }
                break;
            }
            case 2: {
                // handlers
                com.drareria.iro.ui.location.activity.AddLocationActivity.Handlers handlers = mHandlers;
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onNearClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateUserLocationState
        flag 1 (0x2L): state
        flag 2 (0x4L): handlers
        flag 3 (0x8L): stateUserLocationState.locationLookupable
        flag 4 (0x10L): null
    flag mapping end*/
}
