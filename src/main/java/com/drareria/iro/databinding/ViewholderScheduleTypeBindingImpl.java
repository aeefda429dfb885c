/*
 * Draws one schedule type as a single RadioButton: its text is the type's name() run through
 * StringUtil.enumToString, and it is checked while the handlers' selected type is this very state
 * object. Setters and change events only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the view properties whose
 * inputs changed. The handlers object is observed through updateRegistration, so a change it
 * reports re-evaluates the check. The state object is read only when setState or invalidateAll
 * marks it.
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
 * Binds a schedule type: its name, checked while it is the selected type.
 */
public class ViewholderScheduleTypeBindingImpl extends ViewholderScheduleTypeBinding {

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
    private final android.widget.RadioButton mboundView0;

    /**
     * The 1 makes mapBindings collect one view, the root RadioButton, into bindings[0].
     */
    public ViewholderScheduleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewholderScheduleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets both the text and the check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8, which every mask in executeBindings
                // includes, so earlier bits are replaced but no update is skipped.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both fields alone and returns false, so the caller can tell this
        // layout doesn't use it.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setHandlers(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel Handlers) {
        // Moves the change listener at local field 0 from any previous handlers to this one;
        // onFieldChange depends on that slot number.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel Handlers, int fieldId) {
        // any change of handlers rebinds what reads it
        synchronized(this) {
                // 0x4 is only in the 0xf mask, so a reported change re-evaluates the check but
                // leaves the text.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType state = mState;
        com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel handlers = mHandlers;
        java.lang.String stateName = null;
        boolean stateSelected = false;

        // 0x9 is state or invalidate-all. For example, setState (0x1) gives 0x1 & 0x9 = 0x1, so
        // the name is read, while setHandlers alone (0x2) gives 0 and the text stays as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            if (state != null) {
                // read com.drareria.iro.util.StringUtil.enumToString(state.name())
                stateName = com.drareria.iro.util.StringUtil.enumToString(state.name());
            }
        }
        // With null handlers stateSelected stays false and the button is unchecked; == compares
        // references, so an equal but distinct object doesn't check it.
        if ((dirtyFlags & 0xfL) != 0) {
            if (handlers != null) {
                // read handlers.getSelectedType() == state
                stateSelected = handlers.getSelectedType() == state;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stateName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, stateSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): handlers
        flag 2 (0x4L): handlers (changed)
        flag 3 (0x8L): null
    flag mapping end*/
}
