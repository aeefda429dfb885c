/*
 * Binds the quick run durations screen to a QuickRunViewModel: a list of zone durations, a total
 * text and two buttons. Setting the model raises a variable bit, while any change event from the
 * observed model raises only bit 20, and executeBindings tells the two apart. Variable changes
 * rebuild the list adapter and the button listeners, and every pass that has a model reformats the
 * total duration with UnitFormatter. The listeners capture the model of the pass that attached
 * them, so a new model needs setViewModel to reattach them.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentQuickrunDurationsBindingImpl extends FragmentQuickrunDurationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the picked zones and their durations; slot 2: the total; slot 3: run
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView3;
    // slot 4: one duration for every zone
    private final android.widget.Button mboundView4;

    public FragmentQuickrunDurationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then the list, the total text and the two buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuickrunDurationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is not bit 20, so the first pass counts as a variable change and attaches
                // the adapter and listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel ViewModel) {
        // Registers this model in slot 0, so its change events reach onFieldChange.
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
        // Returning true for every field id means any property event of the model requests a
        // rebind, including ones the bindings never read.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An empty set means an earlier pass already consumed the bits, so the method returns
        // without touching any view.
        if (dirtyFlags == 0) {
            return;
        }
        final com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel viewModel = mViewModel;
        // The bits are already cleared, so with no model the views keep what they last showed
        // until a later change or setter call.
        if (viewModel == null) {
            return;
        }
        // anything but a change inside the view model: its variables were set
        final boolean variablesChanged = (dirtyFlags & ~0x100000L) != 0;
        if (variablesChanged) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1,
                    com.drareria.iro.ui.controller.quickrun.adapter.DurationAdapter.createAdapter(viewModel));
            this.mboundView3.setOnClickListener(v -> viewModel.runZones());
            this.mboundView4.setOnClickListener(v -> viewModel.configureAllZoneDurations());
        }
        // The total is recomputed on every pass that has a model, since any change event could
        // alter it, and it is formatted with the root view's context.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                com.drareria.iro.util.UnitFormatter.formatDuration(getRoot().getContext(), viewModel.getTotalDuration()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
