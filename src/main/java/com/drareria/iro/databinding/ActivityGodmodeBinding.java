/*
 * Declares the binding for a screen driven by a GodModeViewModel: it holds the view model variable
 * and the toolbar view from the layout, and leaves setViewModel to the concrete subclass that
 * updates the views.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.accountsettings.viewmodel.GodModeViewModel;

public abstract class ActivityGodmodeBinding extends ViewDataBinding {

    // variables
    protected GodModeViewModel mViewModel;
    public final com.drareria.iro.framework.views.DrareriaToolbar accountsettingsToolbar;

    /**
     * localFieldCount is passed straight to the base class, which sizes its observation slots from
     * it.
     */
    protected ActivityGodmodeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.drareria.iro.framework.views.DrareriaToolbar accountsettingsToolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.accountsettingsToolbar = accountsettingsToolbar;
    }
    public abstract void setViewModel(GodModeViewModel ViewModel);
}
