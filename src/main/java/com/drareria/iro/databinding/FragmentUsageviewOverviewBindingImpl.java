package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentUsageviewOverviewBindingImpl extends FragmentUsageviewOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // slot 1: the month's total; slot 2: the usage by zone
    private final android.widget.TextView mboundView1;
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentUsageviewOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUsageviewOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: slot 0 is the view model's usage, whose totals change on load
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        ((View) bindings[0]).setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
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
        com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel viewModel = mViewModel;
        com.drareria.iro.ui.controller.usage.state.Usage viewModelUsage = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUsage = viewModel.usage;
            }
            updateRegistration(0, viewModelUsage);
        }
        if ((dirtyFlags & 0x7L) != 0 && viewModelUsage != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    viewModelUsage.getFormattedLabel(getRoot().getContext(), viewModelUsage.totalUsed));
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView2,
                    com.drareria.iro.ui.controller.usage.adapter.ZoneUsageAdapter.createAdapter(viewModel));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
