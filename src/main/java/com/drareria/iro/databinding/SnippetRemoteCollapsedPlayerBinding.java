/*
 * Declares the abstract binding for the collapsed remote player: it holds a RemoteViewModel and
 * exposes the collapsedPlayerControls layout, leaving setViewModel to the concrete subclass.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class SnippetRemoteCollapsedPlayerBinding extends ViewDataBinding {
    @Bindable
    protected RemoteViewModel mViewModel;
    public final LinearLayout collapsedPlayerControls;
    protected SnippetRemoteCollapsedPlayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout collapsedPlayerControls) {
        super(bindingComponent, root, localFieldCount);
        this.collapsedPlayerControls = collapsedPlayerControls;
    }
    public abstract void setViewModel(@Nullable RemoteViewModel viewModel);
}
