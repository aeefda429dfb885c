/*
 * Declares the grant-access screen's toolbar and a slot for a NewShareAccessViewModel. A subclass
 * supplies the binding logic through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewshareaccessGrantBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    /**
     * Set by setViewModel implementations, and null until then.
     */
    protected com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel mViewModel;

    protected FragmentNewshareaccessGrantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
    }
    /**
     * Implementations store, observe and rebind the model.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel viewModel);

}
