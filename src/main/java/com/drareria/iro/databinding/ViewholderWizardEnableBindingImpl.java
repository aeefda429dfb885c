/*
 * Binds a list row holding an on/off switch to an EnableableState and an EnableableHandlers
 * object. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and updates only the views they affect. The switch's
 * checked state follows state.isEnabled(), and a tap on the row is routed through the shared click
 * callback to handlers.onToggle(state).
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.drareria.iro.generated.callback.OnClickListener;

public class ViewholderWizardEnableBindingImpl extends ViewholderWizardEnableBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.SwitchCompat enableSwitch;
    // listeners
    private final android.view.View.OnClickListener onClickCallback;

    public ViewholderWizardEnableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array with the tagged views: slot 0 is the root
        // LinearLayout and slot 1 the switch. No included layouts or id-only views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderWizardEnableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, which setState uses for the state object.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enableSwitch = (android.support.v7.widget.SwitchCompat) bindings[1];
        this.enableSwitch.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new OnClickListener(this, 1);
        // The field initializer has already run by this point, so this replaces the all-ones start
        // value with 0x8, and the first pass attaches the listener and reads the switch value.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 251 :
                setState((com.drareria.iro.state.EnableableState) variable);
                break;
            case 93 :
                setHandlers((com.drareria.iro.handlers.EnableableHandlers) variable);
                break;
            // Any other id changes nothing and returns false, so the caller can tell this layout
            // has no such variable.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(com.drareria.iro.state.EnableableState State) {
        // Points observable slot 0 at the new state, so its later property changes arrive through
        // onFieldChange with local id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setHandlers(com.drareria.iro.handlers.EnableableHandlers Handlers) {
        // Handlers are not observed and only set bit 0x2, which no mask in executeBindings tests;
        // the new value is picked up at the next click.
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
                return onChangeState((com.drareria.iro.state.EnableableState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.drareria.iro.state.EnableableState State, int fieldId) {
        // Field 0 is treated like a whole-object change and sets the same bit as setState; field
        // 57 sets its own bit 0x4. Either way the true return lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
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
            // Taking and zeroing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.state.EnableableState State = mState;
        boolean stateEnabledJavaLangBooleanFalse = false;
        com.drareria.iro.handlers.EnableableHandlers Handlers = mHandlers;

        // 0xd covers bits 0x1, 0x4 and 0x8. Example: after only setHandlers the flags are 0x2, and
        // 0x2 & 0xd is 0, so the switch is left alone. A null state leaves the value false and
        // unchecks the switch.
        if ((dirtyFlags & 0xdL) != 0) {



                if (State != null) {
                    // read state.enabled
                    stateEnabledJavaLangBooleanFalse = State.isEnabled();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, stateEnabledJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // state
        com.drareria.iro.state.EnableableState state = mState;
        // handlers
        com.drareria.iro.handlers.EnableableHandlers handlers = mHandlers;



        // Fields are copied to locals first; with no handlers the tap is ignored, while a null
        // state is still passed on to onToggle.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onToggle(state);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
