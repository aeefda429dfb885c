/*
 * Abstract binding for the dashboard queue layout that exposes its recycler view and holds a
 * DashboardViewModel and a RemoteViewModel in bindable fields; a subclass implements both setters
 * and decides how each variable reaches the views.
 */
package com.drareria.iro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drareria.iro.framework.views.DrareriaRecyclerView;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public abstract class FragmentDashboardQueueBinding extends ViewDataBinding {
    @NonNull
    public final DrareriaRecyclerView remoteRundetails;
    @Bindable
    protected DashboardViewModel mViewModel;
    @Bindable
    protected RemoteViewModel mRemoteViewModel;

    protected FragmentDashboardQueueBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        DrareriaRecyclerView remoteRundetails
    ) {
        super(bindingComponent, root, localFieldCount);
        // The recycler view arrives from the subclass, which pulls it out of the mapped bindings
        // array while building the arguments to this constructor.
        this.remoteRundetails = remoteRundetails;
    }
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel viewModel);
    public abstract void setRemoteViewModel(@Nullable com.drareria.iro.ui.remote.viewmodel.RemoteViewModel remoteViewModel);
}
