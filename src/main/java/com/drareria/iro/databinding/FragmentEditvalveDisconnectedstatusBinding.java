/*
 * Abstract binding that exposes a toolbar and holds a bindable ValveSignalViewModel, which a
 * subclass sets through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.het.valves.settings.viewmodel.ValveSignalViewModel;

public abstract class FragmentEditvalveDisconnectedstatusBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    // variables
    @Bindable
    protected ValveSignalViewModel mViewModel;

    /**
     * Passes the local field count to the base class and stores the toolbar that the subclass
     * mapped from the layout.
     */
    protected FragmentEditvalveDisconnectedstatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    public abstract void setViewModel(@Nullable ValveSignalViewModel viewModel);

}
