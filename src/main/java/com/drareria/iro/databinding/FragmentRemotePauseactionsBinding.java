/*
 * Holds the Handlers object for the pause-actions layout; FragmentRemotePauseactionsBindingImpl
 * implements setHandlers, which stores it and rewires the three buttons on the next pass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_remote_pauseactions: handlers.
 */
public abstract class FragmentRemotePauseactionsBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers mHandlers;

    protected FragmentRemotePauseactionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment.Handlers getHandlers() {
        return mHandlers;
    }
}
