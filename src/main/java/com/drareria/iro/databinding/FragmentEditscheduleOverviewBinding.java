/*
 * Declares the binding contract for the schedule editor overview layout as eleven nullable
 * view-model references, each marked @Bindable so a listener can hear when one is replaced.
 * Callers assign them only through the abstract setters; the concrete subclass implements each
 * setter to store the reference, observe it and schedule a rebind. The getters just read the
 * stored fields back and return null until the matching setter has run. Every view value in the
 * layout is computed from these fields, so a field left null yields default text, colors and no-op
 * clicks rather than an error.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_editschedule_overview: editScheduleNameViewModel, editScheduleTypeViewModel, editScheduleColorViewModel, editScheduleIntervalViewModel, editScheduleZonesViewModel, editScheduleTimesViewModel, editScheduleDurationViewModel, editScheduleDatesViewModel, editScheduleCycleSoakViewModel, editScheduleSmartOptionsViewModel, viewModel.
 */
public abstract class FragmentEditscheduleOverviewBinding extends ViewDataBinding {
    /**
     * Each field below should change only through its setter: writing it directly from a subclass
     * would skip the listener registration and the dirty bit, so the views would keep showing the
     * old model's values.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel mEditScheduleNameViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel mEditScheduleTypeViewModel;
    /**
     * Holds the color model; when it is null the overview's color swatch is bound with color 0.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel mEditScheduleColorViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel mEditScheduleIntervalViewModel;
    /**
     * Holds the zones model; when it is null the zones summary still shows a count of 0 followed
     * by the plural form for 0.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel mEditScheduleZonesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel mEditScheduleTimesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel mEditScheduleDurationViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel mEditScheduleDatesViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel mEditScheduleCycleSoakViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel mEditScheduleSmartOptionsViewModel;
    /**
     * The schedule-wide model, unlike the per-section ones, feeds the on/off switch, the weather
     * adjust row's visibility and the quick actions snippet, and receives three of the twelve
     * clicks.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel mViewModel;

    /**
     * _localFieldCount reserves that many observable slots in the base binding; the subclass
     * passes 11, one per view-model field, and each setter registers into its own slot.
     */
    protected FragmentEditscheduleOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value, moves observation to it and requests a rebind; passing null
     * is allowed and the name text becomes empty on the next bind.
     */
    public abstract void setEditScheduleNameViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel editScheduleNameViewModel);

    /**
     * Only reads the stored field; calling it neither registers listeners nor triggers a bind.
     */
    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel getEditScheduleNameViewModel() {
        return mEditScheduleNameViewModel;
    }

    /**
     * The type model feeds only the label next to the name and has no click handler of its own in
     * the overview.
     */
    public abstract void setEditScheduleTypeViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel editScheduleTypeViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel getEditScheduleTypeViewModel() {
        return mEditScheduleTypeViewModel;
    }

    public abstract void setEditScheduleColorViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel editScheduleColorViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel getEditScheduleColorViewModel() {
        return mEditScheduleColorViewModel;
    }

    public abstract void setEditScheduleIntervalViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel editScheduleIntervalViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel getEditScheduleIntervalViewModel() {
        return mEditScheduleIntervalViewModel;
    }

    /**
     * Its selected zones are counted and shown with a plural string, so a null model still shows a
     * count of 0 rather than an empty text.
     */
    public abstract void setEditScheduleZonesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel editScheduleZonesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel getEditScheduleZonesViewModel() {
        return mEditScheduleZonesViewModel;
    }

    public abstract void setEditScheduleTimesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel editScheduleTimesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel getEditScheduleTimesViewModel() {
        return mEditScheduleTimesViewModel;
    }

    public abstract void setEditScheduleDurationViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel editScheduleDurationViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel getEditScheduleDurationViewModel() {
        return mEditScheduleDurationViewModel;
    }

    public abstract void setEditScheduleDatesViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel editScheduleDatesViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel getEditScheduleDatesViewModel() {
        return mEditScheduleDatesViewModel;
    }

    public abstract void setEditScheduleCycleSoakViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel editScheduleCycleSoakViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel getEditScheduleCycleSoakViewModel() {
        return mEditScheduleCycleSoakViewModel;
    }

    public abstract void setEditScheduleSmartOptionsViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel editScheduleSmartOptionsViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel getEditScheduleSmartOptionsViewModel() {
        return mEditScheduleSmartOptionsViewModel;
    }

    /**
     * Besides the switch and weather row, this model is also handed on to the included quick
     * actions snippet when it is set.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
