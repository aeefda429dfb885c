package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_shareaccess_empty: viewModel.
 */
public abstract class FragmentShareaccessEmptyBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel mViewModel;

    protected FragmentShareaccessEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel getViewModel() {
        return mViewModel;
    }
}
