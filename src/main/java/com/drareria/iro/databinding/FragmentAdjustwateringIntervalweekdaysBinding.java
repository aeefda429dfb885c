/*
 * Declares the data binding for the weekdays layout, whose single variable is a watering interval
 * view model. The implementing subclass writes that model into mViewModel and schedules a rebind,
 * while getViewModel only reads the field.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_adjustwatering_intervalweekdays: viewModel.
 */
public abstract class FragmentAdjustwateringIntervalweekdaysBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the subclass reads it on each rebind to build the list
     * adapter.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel mViewModel;

    protected FragmentAdjustwateringIntervalweekdaysBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel getViewModel() {
        return mViewModel;
    }
}
