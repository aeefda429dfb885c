/*
 * Abstract binding for the remote queue layout, holding one RemoteViewModel variable that a
 * subclass setter stores and getViewModel returns, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_remote_queue: viewModel.
 */
public abstract class FragmentRemoteQueueBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mViewModel;

    protected FragmentRemoteQueueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getViewModel() {
        return mViewModel;
    }
}
