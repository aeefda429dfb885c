/*
 * Declares the bottom sheet's two layout variables as protected @Bindable fields that plain
 * getters read back: a CreateScheduleCycleSoakViewModel and a CreateScheduleViewModel. The setters
 * are abstract. FragmentCreatescheduleBottomsheetBindingImpl implements them: it assigns the
 * field, marks a dirty bit and requests a rebind. A getter returns whatever was last set, or null
 * before any set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createschedule_bottomsheet: createScheduleCycleSoakViewModel, viewModel.
 */
public abstract class FragmentCreatescheduleBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel mCreateScheduleCycleSoakViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel mViewModel;

    protected FragmentCreatescheduleBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted and clears the three duration labels on the next binding pass.
     */
    public abstract void setCreateScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel createScheduleCycleSoakViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel getCreateScheduleCycleSoakViewModel() {
        return mCreateScheduleCycleSoakViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
