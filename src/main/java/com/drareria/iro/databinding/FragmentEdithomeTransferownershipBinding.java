/*
 * Declares the binding surface of the transfer-ownership layout: a toolbar exposed as actionbar, a
 * DrareriaButton and a TransferOwnershipViewModel slot marked @Bindable. The two views are final
 * and fixed at construction; only the view model changes, through the subclass's setViewModel, and
 * getViewModel returns the latest one, possibly null.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.homes.edit.viewmodel.TransferOwnershipViewModel;

public abstract class FragmentEdithomeTransferownershipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final com.drareria.iro.framework.views.DrareriaButton button;
    @Bindable
    protected TransferOwnershipViewModel mViewModel;
    protected FragmentEdithomeTransferownershipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar, com.drareria.iro.framework.views.DrareriaButton button) {
        // _localFieldCount sizes the base class's table of objects the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable TransferOwnershipViewModel viewModel);

    @Nullable
    public TransferOwnershipViewModel getViewModel() {
        return mViewModel;
    }
}
