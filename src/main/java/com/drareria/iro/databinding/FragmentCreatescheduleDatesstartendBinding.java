/*
 * Abstract binding for the start-and-end date screen. It holds the toolbar and the card found by
 * id, together with the bindable view model field that the implementing class fills through
 * setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDatesViewModel;

public abstract class FragmentCreatescheduleDatesstartendBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar actionbar;
    @NonNull
    public final MaterialCardView button;
    @Bindable
    protected CreateScheduleDatesViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the implementing class registers;
     * FragmentCreatescheduleDatesstartendBindingImpl passes 2.
     */
    protected FragmentCreatescheduleDatesstartendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionbar
        , MaterialCardView button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable CreateScheduleDatesViewModel viewModel);
}
