/*
 * Binds a QuickRunViewModel to a TextView that shows the water park duration and a Button that
 * runs the water park. setViewModel registers the view model as observed field 0. A property
 * change then reaches onFieldChange, which sets bit 0x100000. executeBindings clears the bits and
 * reattaches both click listeners only when some other bit is set. It rewrites the formatted
 * duration on every pass that has a view model.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentQuickrunWaterparkdurationBindingImpl extends FragmentQuickrunWaterparkdurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the water park duration, tapped to change it; slot 2: run
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView2;

    public FragmentQuickrunWaterparkdurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 1 is the TextView, slot 2 is the Button, and slot 0 is a
        // view whose tag is only cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQuickrunWaterparkdurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: slot 0 holds the view model that setViewModel registers.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets mDirtyFlags to 0x2 and asks for the first pass. If a view model is already
        // present then, that pass attaches the listeners and fills in the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards pending bits, including 0x100000, but the pass still runs
                // the full set of bindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setViewModel, invalidateAll or observed change until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel ViewModel) {
        // Registering before the field is stored makes property changes of the new view model
        // reach onFieldChange. It replaces whatever was registered in slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an observed value changed (flag 20)
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Returning true tells the base binding that the change matters, so it schedules a pass.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel viewModel = mViewModel;
        // With no view model, neither listeners nor text are touched, and the bits consumed by
        // this pass are gone.
        if (viewModel == null) {
            return;
        }
        // anything but a change inside the view model: its variables were set
        final boolean variablesChanged = (dirtyFlags & ~0x100000L) != 0;
        // Example: a lone property change leaves 0x100000, and 0x100000 & ~0x100000 is 0, so the
        // listeners are kept and only the text below is redone. 0x100001 would redo both.
        if (variablesChanged) {
            // The lambdas capture the local viewModel. After setViewModel, clicks reach the new
            // one only once this block runs again, which bit 0x1 ensures.
            this.mboundView1.setOnClickListener(v -> viewModel.onWaterParkDurationClicked());
            this.mboundView2.setOnClickListener(v -> viewModel.runWaterPark());
        }
        // The field waterParkDuration is read directly and formatted with the root view's Context.
        // This runs even when only 0x100000 was set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModel.waterParkDuration));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
