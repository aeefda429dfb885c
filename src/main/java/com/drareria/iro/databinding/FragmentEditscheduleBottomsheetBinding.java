/*
 * Declares a binding driven by three independent, nullable view models: one for editing a
 * schedule, one for the remote run controls, and one for cycle and soak times. Each sits in a
 * protected field, read back by a plain getter and written only through the matching abstract
 * setter, which the implementing class must override.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_bottomsheet: viewModel, remoteViewModel, editScheduleCycleSoakViewModel.
 */
public abstract class FragmentEditscheduleBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel mViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel mEditScheduleCycleSoakViewModel;

    /**
     * The local field count sets how many observable objects the implementing class may register
     * change listeners on.
     */
    protected FragmentEditscheduleBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract so the implementing class can mark its dirty flags and request a
     * rebind whenever a value is replaced.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setEditScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel getEditScheduleCycleSoakViewModel() {
        return mEditScheduleCycleSoakViewModel;
    }
}
