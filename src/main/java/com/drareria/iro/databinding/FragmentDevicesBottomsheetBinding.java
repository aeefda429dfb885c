/*
 * Declares the two variables of the devices bottom sheet layout, a multi-valve quick run view
 * model and a quick run view model, as protected fields. The getters read them back, and a
 * subclass writes them through the abstract setters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_devices_bottomsheet: multiValveQuickRunViewModel, viewModel.
 */
public abstract class FragmentDevicesBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel mMultiValveQuickRunViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * watches; zero means none.
     */
    protected FragmentDevicesBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMultiValveQuickRunViewModel(@Nullable com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel multiValveQuickRunViewModel);

    @Nullable
    public com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel getMultiValveQuickRunViewModel() {
        return mMultiValveQuickRunViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel getViewModel() {
        return mViewModel;
    }
}
