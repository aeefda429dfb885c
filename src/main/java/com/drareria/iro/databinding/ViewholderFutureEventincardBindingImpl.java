/*
 * Wraps the future-event row in a CardView: the card is slot 0 and the whole
 * viewholder_future_event layout is included inside it as slot 1, bound by its own
 * ViewholderFutureEventBinding. This binding draws nothing itself; setState and setHandlers mark
 * dirty bits, and executeBindings forwards the values to the inner binding and then runs it.
 */
package com.drareria.iro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.framework.state.StateWithEvents;

public class ViewholderFutureEventincardBindingImpl extends ViewholderFutureEventincardBinding {

    /**
     * Two slots: the CardView at 0 and, at 1, the layout included under it; no views are located
     * by id only.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_future_event"},
            new int[] {1},
            new int[] {com.drareria.iro.R.layout.viewholder_future_event});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.drareria.iro.databinding.ViewholderFutureEventBinding mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView01;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderFutureEventincardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderFutureEventincardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which setState uses to observe the state object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.drareria.iro.databinding.ViewholderFutureEventBinding) bindings[1];
        // Marked as contained so invalidateAll and hasPendingBindings below reach it together with
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 state replaced or changed, 0x2 handlers replaced, 0x4 full rebind.
                // Assigning rather than OR-ing drops partial bits in favour of forwarding both
                // values again.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (251 == variableId) {
            setState((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) variable);
        }
        else if (93 == variableId) {
            setHandlers((com.drareria.iro.framework.state.StateWithEvents.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.framework.state.StateWithEvents.FutureEvent State) {
        // The inner binding registers the same state object on its own field 1, so property
        // changes reach both bindings; this one reacts only to field id 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.framework.state.StateWithEvents.Handlers Handlers) {
        // Handlers are not observed, only replaced through this setter.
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
                return onChangeState((com.drareria.iro.framework.state.StateWithEvents.FutureEvent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(StateWithEvents.FutureEvent State, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StateWithEvents.FutureEvent state = mState;
        StateWithEvents.Handlers handlers = mHandlers;

        // 0x6 is handlers or full rebind and 0x5 is state or full rebind. Example: a setHandlers
        // call alone leaves 0x2, so only handlers are forwarded and the inner state is left as it
        // was.
        if ((dirtyFlags & 0x6L) != 0) {



                this.mboundView0.setHandlers(handlers);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                this.mboundView0.setState(state);
        }
        // Runs the inner binding after it has been given the new values, so the card row shows
        // them in this pass.
        executeBindingsOn(mboundView0);
    }
}
