/*
 * Declares the binding for a frame-rooted sheet: it exposes the root frame as remoteQuickrunsheet
 * and keeps the QuickRunViewModel that setViewModel stores for a subclass to bind.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.drareria.iro.ui.dashboard.viewmodel.QuickRunViewModel;

public abstract class SnippetRemoteQuickrunsheetBinding extends android.databinding.ViewDataBinding {

    protected QuickRunViewModel mViewModel;
    public final FrameLayout remoteQuickrunsheet;
    protected SnippetRemoteQuickrunsheetBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, FrameLayout remoteQuickrunsheet) {
        super(bindingComponent, root_, localFieldCount);
        this.remoteQuickrunsheet = remoteQuickrunsheet;
    }
    public abstract void setViewModel(QuickRunViewModel viewModel);
}
