/*
 * Declares the binding type for the zone-picking step of a schedule copy. It holds a
 * ScheduleZonesViewModel for the zone list and a DuplicateScheduleViewModel for the copy.
 * Subclasses implement both setters, and the getters return the stored fields, which are null
 * until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_duplicateschedule_zones: scheduleZonesViewModel, viewModel.
 */
public abstract class FragmentDuplicatescheduleZonesBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel mScheduleZonesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel mViewModel;

    protected FragmentDuplicatescheduleZonesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Independent of setViewModel, so the two may be set in either order.
     */
    public abstract void setScheduleZonesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel scheduleZonesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel getScheduleZonesViewModel() {
        return mScheduleZonesViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel viewModel);

    /**
     * Returns whatever was last stored, including null.
     */
    @Nullable
    public com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
