/*
 * Holds the six view models that the dashboard bottom sheet layout binds to: quick run, remote,
 * day view, adjust watering, quick start guide and dashboard. Each model sits in a protected
 * bindable field. A subclass must write that field and schedule a rebind from the abstract setter.
 * The getters only return what was last stored, so each one yields null until its setter has run.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_dashboard_bottomsheet: quickRunViewModel, remoteViewModel, dayViewViewModel, adjustWateringViewModel, quickStartGuideViewModel, viewModel.
 */
public abstract class FragmentDashboardBottomsheetBinding extends ViewDataBinding {
    /**
     * Only the subclass's setters write these fields. Nothing here copies or checks the value, so
     * a getter returns the same reference the setter was given, or null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel mQuickRunViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel mDayViewViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel mAdjustWateringViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel mQuickStartGuideViewModel;
    @Bindable
    protected com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The implementation passes 14.
     */
    protected FragmentDashboardBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The abstract setters fix the contract: store the model, mark it dirty and request a rebind.
     * Null is allowed and clears what the views show from that model.
     */
    public abstract void setQuickRunViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel getQuickRunViewModel() {
        return mQuickRunViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setDayViewViewModel(@Nullable com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel dayViewViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel getDayViewViewModel() {
        return mDayViewViewModel;
    }

    /**
     * For this model and for the remote and day view models, the implementation also registers the
     * model for change callbacks. The quick run, quick start guide and dashboard setters do not.
     */
    public abstract void setAdjustWateringViewModel(@Nullable com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel adjustWateringViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel getAdjustWateringViewModel() {
        return mAdjustWateringViewModel;
    }

    public abstract void setQuickStartGuideViewModel(@Nullable com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel);

    @Nullable
    public com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel getQuickStartGuideViewModel() {
        return mQuickStartGuideViewModel;
    }

    /**
     * The variable is plainly named viewModel, so the layout's viewModel variable id maps to this
     * setter rather than to one of the named ones.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
