/*
 * Declares the binding for a layout with a toolbar. The base constructor stores the toolbar as
 * remoteSnackbarToolbar, and subclasses keep a RemoteViewModel and RemoteHandlers in mState and
 * mHandlers. No setters are declared here.
 */
package com.drareria.iro.databinding;

import android.view.View;

import com.drareria.iro.framework.views.DrareriaToolbar;
import com.drareria.iro.ui.remote.handlers.RemoteHandlers;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class SnippetRemoteStripBinding extends android.databinding.ViewDataBinding {

    protected RemoteViewModel mState;
    protected RemoteHandlers mHandlers;
    public final DrareriaToolbar remoteSnackbarToolbar;
    protected SnippetRemoteStripBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount, DrareriaToolbar remoteSnackbarToolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.remoteSnackbarToolbar = remoteSnackbarToolbar;
    }
}
