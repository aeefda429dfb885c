package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_usageview: viewModel.
 */
public abstract class ActivityUsageviewBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel mViewModel;

    protected ActivityUsageviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.usage.viewmodel.UsageViewViewModel getViewModel() {
        return mViewModel;
    }
}
