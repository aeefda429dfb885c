/*
 * Draws a disabled schedule row: a TextView holds the schedule's name, and both the whole row and
 * an ImageView carry click listeners. Setters mark bits in mDirtyFlags and ask for a rebind, and
 * executeBindings applies only what changed. Nothing is observed, so a renamed Schedule shows only
 * after setState is called again or after invalidateAll. Taps go through _internalCallbackOnClick,
 * which reads the state and handlers current at that moment.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * Implements the Listener so that both OnClickListener objects can hand their source id back here.
 */
public class ViewholderSchedulesDisabledBindingImpl extends ViewholderSchedulesDisabledBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ViewholderSchedulesDisabledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 views are the root at [0], the name at [1] and the overflow image at [2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderSchedulesDisabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, set alone so that the next pass writes the name
                // and attaches both listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.generic.model.Schedule) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.Schedule State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel Handlers) {
        // 0x2 is in no mask in executeBindings, so setting handlers changes no view; the value is
        // read only at tap time.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.model.Schedule state = mState;
        // 0x5 is state or invalidate-all; a null state passes null as the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, state != null ? state.getName() : null);
        }
        // Only a pass with the invalidate-all bit attaches the listeners; the constructor's
        // invalidateAll makes the first pass such a pass, and the listeners stay attached
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            getRoot().setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the row (edit), 2 the overflow menu.
        com.drareria.iro.ui.controller.schedules.generic.model.Schedule state = mState;
        com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel handlers = mHandlers;
        // A tap that comes before both values are bound, or after either is set to null, is
        // ignored.
        if (handlers == null || state == null) {
            return;
        }
        switch(sourceId) {
            case 1: handlers.onEditScheduleClicked(state); break;
            case 2: handlers.onOverflowMenuClicked(state); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
