/*
 * Binds a valve row: it shows the valve's name and switches between an empty-state layout and the
 * programs RecyclerView according to how many programs the view model returns for that valve. Only
 * the view model is observed (slot 0); the valve is a plain variable that takes effect only when
 * setState is called again. Setters set 0x1 or 0x2, invalidateAll sets 0x4, and executeBindings
 * recomputes the name for mask 0x6 and the visibilities for mask 0x7.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drareria.iro.BR;

public class ViewholderValveprogramsValveBindingImpl extends ViewholderValveprogramsValveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is located by its tag, so neither an include table nor an id table is
        // needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewholderValveprogramsValveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderValveprogramsValveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model in setHandlers.
        super(bindingComponent, root, 1
            , (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The tags served only to locate views during mapBindings and are cleared once each view
        // is held in a field.
        this.programsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.handlers == variableId) {
                setHandlers((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) variable);
            }
            else if (BR.state == variableId) {
                setState((com.drareria.iro.ui.het.programs.dashboard.model.Valve) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandlers(@Nullable com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel Handlers) {
        // Moves the observer at slot 0 to the new view model, so its change notices reach
        // onChangeHandlers.
        updateRegistration(0, Handlers);
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setState(@Nullable com.drareria.iro.ui.het.programs.dashboard.model.Valve State) {
        // The valve is not registered, so changes inside it do not trigger a rebind; only a new
        // setState call does.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlers((com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlers(com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel Handlers, int fieldId) {
        // Only a BR._all notice counts; a notice for any single property returns false and does
        // not rebind, even if the list returned by getPrograms has changed.
        if (fieldId == BR._all) {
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
        com.drareria.iro.ui.het.programs.dashboard.viewmodel.ValveProgramsViewModel handlers = mHandlers;
        java.lang.String stateName = null;
        com.drareria.iro.ui.het.programs.dashboard.model.Valve state = mState;
        java.util.List handlersProgramsValue = null;
        int handlersProgramsValueSize = 0;
        boolean handlersProgramsValueSizeInt0BooleanHandlersProgramsValueSizeInt00 = false;
        boolean handlersProgramsValueSizeInt0 = false;

        // 0x6 covers a new valve and a full invalidation; a view model change alone keeps the
        // current name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (state != null) {
                    // read state.name
                    stateName = state.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // The program list is fetched again on every matching pass, because it depends on
                // both the view model and the valve; the returned list itself is not observed.
                if (handlers != null) {
                    // read handlers.getPrograms(state)
                    handlersProgramsValue = handlers.getPrograms(state);
                }


                if (handlersProgramsValue != null) {
                    // read handlers.getPrograms(state).size()
                    handlersProgramsValueSize = handlersProgramsValue.size();
                }


                // read handlers.getPrograms(state).size() > 0
                handlersProgramsValueSizeInt0BooleanHandlersProgramsValueSizeInt00 = (handlersProgramsValueSize) > (0);
                // read handlers.getPrograms(state).size() == 0
                handlersProgramsValueSizeInt0 = (handlersProgramsValueSize) == (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // The two flags are always opposite, and each is passed to
                // DrareriaBindingAdapters.setVisibility.
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, handlersProgramsValueSizeInt0);
                com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.programsRecyclerView, handlersProgramsValueSizeInt0BooleanHandlersProgramsValueSizeInt00);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): state
        flag 2 (0x4L): everything invalidated
    flag mapping end*/
}
