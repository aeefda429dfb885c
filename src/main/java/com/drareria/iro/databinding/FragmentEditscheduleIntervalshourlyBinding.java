/*
 * Abstract binding that exposes a toolbar and a bottom card as public views and holds a bindable
 * EditScheduleIntervalViewModel, which a subclass stores through setViewModel.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel;

public abstract class FragmentEditscheduleIntervalshourlyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.Toolbar actionbar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView bottomContent;
    // variables
    @Bindable
    protected EditScheduleIntervalViewModel mViewModel;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     * The two views come from the subclass's mapped bindings array.
     */
    protected FragmentEditscheduleIntervalshourlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar actionbar
        , com.google.android.material.card.MaterialCardView bottomContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.bottomContent = bottomContent;
    }
    public abstract void setViewModel(@Nullable EditScheduleIntervalViewModel viewModel);

}
