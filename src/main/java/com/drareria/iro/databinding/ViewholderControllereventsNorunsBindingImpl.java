package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * A day with no runs.
 */
public class ViewholderControllereventsNorunsBindingImpl extends ViewholderControllereventsNorunsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ViewholderControllereventsNorunsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One entry: the root is itself the TextView that is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderControllereventsNorunsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so only the setters or invalidateAll cause a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-rebind flag; 0x1 is the state and 0x2 the handlers.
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
            setState((com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel Handlers) {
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
        final com.drareria.iro.ui.controller.events.model.ControllerEventsNoRuns state = mState;
        final com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel handlers = mHandlers;
        final android.content.Context context = getRoot().getContext();
        // Any flag rebinds the same fixed string. It is resolved from the root's context, so it
        // follows that context's locale.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, context.getString(com.drareria.iro.R.string.controller_not_scheduled));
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
