/*
 * Declares a dashboard content layout that embeds a usage snippet and a future-events snippet. It
 * takes five view-model variables through abstract setters that a subclass implements.
 */
package com.drareria.iro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.FutureEventsViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.NotificationViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.dashboard.viewmodel.WeatherViewModel;

public abstract class SnippetDashboardDashboardcontentBinding extends ViewDataBinding {
    public final SnippetDashboardFutureEventsBinding futureEventsWidget;
    /**
     * Named content but typed as the usage snippet binding; both included bindings are fixed at
     * construction.
     */
    public final SnippetDashboardUsageBinding content;

    // variables
    protected FutureEventsViewModel mFutureEventsViewModel;
    protected NotificationViewModel mNotificationViewModel;
    protected UsageViewModel mUsageViewModel;
    protected DashboardViewModel mViewModel;
    protected WeatherViewModel mWeatherViewModel;

    protected SnippetDashboardDashboardcontentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SnippetDashboardUsageBinding content, SnippetDashboardFutureEventsBinding futureEventsWidget) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        // Marks each included binding as contained in this one, so the data-binding library treats
        // this binding as its parent when scheduling rebinds.
        setContainedBinding(this.content);
        this.futureEventsWidget = futureEventsWidget;
        setContainedBinding(this.futureEventsWidget);
    }
    /**
     * Abstract, so how each view model is stored and bound is defined by the concrete subclass.
     */
    public abstract void setFutureEventsViewModel( FutureEventsViewModel FutureEventsViewModel);

    public abstract void setNotificationViewModel( NotificationViewModel NotificationViewModel);

    public abstract void setUsageViewModel( UsageViewModel UsageViewModel);

    public abstract void setViewModel( DashboardViewModel ViewModel);

    public abstract void setWeatherViewModel( WeatherViewModel WeatherViewModel);
}
