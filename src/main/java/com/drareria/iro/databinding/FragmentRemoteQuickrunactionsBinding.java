package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_remote_quickrunactions: handlers.
 */
public abstract class FragmentRemoteQuickrunactionsBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.remote.fragment.QuickRunActionsFragment.Handlers mHandlers;

    protected FragmentRemoteQuickrunactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.remote.fragment.QuickRunActionsFragment.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.remote.fragment.QuickRunActionsFragment.Handlers getHandlers() {
        return mHandlers;
    }
}
