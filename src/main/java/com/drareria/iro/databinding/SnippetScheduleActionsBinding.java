/*
 * Abstract base for a schedule actions binding. It holds a remote view model, a schedule view
 * model and a dashboard view model, and it requires subclasses to supply a setter for each of the
 * three. The fields are protected, so a subclass can read them when it binds its views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.ScheduleViewModel;

public abstract class SnippetScheduleActionsBinding extends ViewDataBinding {
    protected RemoteViewModel mRemoteViewModel;
    protected ScheduleViewModel mScheduleViewModel;
    protected DashboardViewModel mViewModel;
    protected SnippetScheduleActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRemoteViewModel(@Nullable RemoteViewModel RemoteViewModel);
    public abstract void setScheduleViewModel(@Nullable ScheduleViewModel ScheduleViewModel);
    public abstract void setViewModel(@Nullable DashboardViewModel ViewModel);
}
