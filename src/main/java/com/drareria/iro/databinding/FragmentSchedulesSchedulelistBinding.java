package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_schedules_schedulelist: calendarViewModel, remoteViewModel, scheduleViewModel, viewModel.
 */
public abstract class FragmentSchedulesSchedulelistBinding extends ViewDataBinding {
    @NonNull
    public final com.nvanbenschoten.motion.ParallaxImageView bannerFL;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton createScheduleFab;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    @Bindable
    protected com.drareria.iro.ui.schedules.state.CalendarViewModel mCalendarViewModel;
    @Bindable
    protected com.drareria.iro.ui.remote.viewmodel.RemoteViewModel mRemoteViewModel;
    @Bindable
    protected com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel mScheduleViewModel;
    @Bindable
    protected com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel mViewModel;

    protected FragmentSchedulesSchedulelistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.nvanbenschoten.motion.ParallaxImageView bannerFL, com.google.android.material.floatingactionbutton.FloatingActionButton createScheduleFab, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerFL = bannerFL;
        this.createScheduleFab = createScheduleFab;
        this.swiperefresh = swiperefresh;
    }

    public abstract void setCalendarViewModel(@Nullable com.drareria.iro.ui.schedules.state.CalendarViewModel calendarViewModel);

    @Nullable
    public com.drareria.iro.ui.schedules.state.CalendarViewModel getCalendarViewModel() {
        return mCalendarViewModel;
    }

    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel);

    @Nullable
    public com.drareria.iro.ui.remote.viewmodel.RemoteViewModel getRemoteViewModel() {
        return mRemoteViewModel;
    }

    public abstract void setScheduleViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel scheduleViewModel);

    @Nullable
    public com.drareria.iro.ui.dashboard.viewmodel.ScheduleViewModel getScheduleViewModel() {
        return mScheduleViewModel;
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
