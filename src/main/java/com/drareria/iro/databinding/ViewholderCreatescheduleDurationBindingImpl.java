/*
 * Binds one ZoneWithDuration row. The zone name and the formatted duration go into two TextViews,
 * and the root LinearLayout gets the state's visually-enabled flag. Two tinted ImageViews turn
 * clicks into decrement and increment calls on BaseDurationAdapter.Handlers. Setters and property
 * changes of the observed state set bits in mDirtyFlags and request a rebind: 0x1 means the state
 * was replaced, 0x2 the handlers, 0x4 and 0x8 two state properties, and 0x10 a full refresh.
 * executeBindings takes and clears those bits, then updates only the views whose mask matches.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.R;

public class ViewholderCreatescheduleDurationBindingImpl extends ViewholderCreatescheduleDurationBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the sort handle is looked up by id. It lands at index 5 of the six-slot bindings
        // array and is passed to the superclass instead of being kept here.
        sViewsWithIds.put(R.id.sort_handle, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView4;
    /**
     * mCallback269 carries source id 1 and is attached to mboundView2. mCallback270 carries id 2
     * and is attached to mboundView4. These ids decide decrement versus increment in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback269;
    private final android.view.View.OnClickListener mCallback270;

    public ViewholderCreatescheduleDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderCreatescheduleDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setState uses for the state object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback269 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback270 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x10, so the first pass binds every view,
        // including the one-time listeners and tints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings,
                // so other pending bits add nothing.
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
        if (390 == variableId) {
            setState((com.drareria.iro.framework.state.zone.ZoneWithDuration) variable);
        }
        else if (165 == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(com.drareria.iro.framework.state.zone.ZoneWithDuration State) {
        // Moves observable slot 0 onto the new state, so property changes on this object reach
        // onFieldChange.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }
    public void setHandlers(com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x2, so new handlers update no view. Clicks
            // read mHandlers directly when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.drareria.iro.framework.state.zone.ZoneWithDuration) object, fieldId);
        }
        return false;
    }
    // fieldId is the binding id of the changed property of the observed state
    private boolean onChangeState(com.drareria.iro.framework.state.zone.ZoneWithDuration State, int fieldId) {
        // Returning true makes a rebind follow. Each case sets only the bit whose mask covers the
        // affected views. Property 477 sets 0x4, which matches only mask 0x15, so just the enabled
        // look is refreshed. Property 97 sets 0x8, which matches only 0x19, so just the duration
        // text is redrawn. Id 0 marks the whole state as changed, like setState. Other ids return
        // false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 477: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 97: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.framework.state.zone.ZoneWithDuration state = mState;
        java.lang.String stateGetNameStateIsVisuallyEnabled = null;
        boolean stateIsVisuallyEnabled = false;
        int stateDuration = 0;
        java.lang.String stateDurationString = null;

        // 0x1d joins every state-dependent bit with the full-refresh bit, so a pass caused only by
        // new handlers (0x2) reads nothing.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                    if (state != null) {
                        // read state.getName(getRoot().getContext(), state)
                        state.getName(getRoot().getContext(), state);
                        stateGetNameStateIsVisuallyEnabled = state.getName(getRoot().getContext(), state);
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (state != null) {
                        // read state.isVisuallyEnabled
                        stateIsVisuallyEnabled = state.isVisuallyEnabled();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (state != null) {
                        // read state.duration
                        stateDuration = state.duration;
                    }

                    // read com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), state.duration)
                    stateDurationString = com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), stateDuration);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.visuallyEnabled(this.mboundView0, stateIsVisuallyEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateGetNameStateIsVisuallyEnabled);
        }
        // Only a full refresh reattaches both click listeners and reapplies the
        // R.color.usuallyblue tint; state changes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback269);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView2.getContext(), R.color.usuallyblue));
            this.mboundView4.setOnClickListener(mCallback270);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.tintDrawable(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getColorStateList(this.mboundView4.getContext(), R.color.usuallyblue));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateDurationString);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean handlersJavaLangObjectNull = false;
        // Handlers and state are read at click time, so each click uses the latest setter values.
        // With null handlers the click does nothing, while a null state is passed on as is.
        com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter.Handlers handlers = mHandlers;
        com.drareria.iro.framework.state.zone.ZoneWithDuration state = mState;

        switch(sourceId) {
            // Id 1 comes from mboundView2 and decrements; id 2 comes from mboundView4 and
            // increments. Any other id does nothing.
            case 1: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.decrement(state);
                }
                break;
            }
            case 2: {
                // handlers != null
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {
                    handlers.increment(state);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
