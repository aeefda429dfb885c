package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

public class FragmentDashboardDashboardBindingImpl extends FragmentDashboardDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6,
            new String[] {"widget_dashboard_weather_weekforecast"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.widget_dashboard_weather_weekforecast});
        sViewsWithIds = null;
    }

    // slot 1: the controller name, tapped to switch controller; slot 2: the state banner; slot 3: the usage card, tapped to open usage; slot 4: the month's total; slot 5: delay watering; slot 6 holding 7: the week's forecast; slot 8: the messages
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.drareria.iro.databinding.WidgetDashboardWeatherWeekforecastBinding mboundView61;
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView8;

    public FragmentDashboardDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.drareria.iro.databinding.WidgetDashboardWeatherWeekforecastBinding) bindings[7];
        setContainedBinding(this.mboundView61);
        this.mboundView8 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel) variable);
        }
        else if (BR.locationViewModel == variableId) {
            setLocationViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel) variable);
        }
        else if (BR.controllerStateViewModel == variableId) {
            setControllerStateViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel) variable);
        }
        else if (BR.weatherViewModel == variableId) {
            setWeatherViewModel((com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel) variable);
        }
        else if (BR.zonesViewModel == variableId) {
            setZonesViewModel((com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel) variable);
        }
        else if (BR.tempestControllerIntegrationViewModel == variableId) {
            setTempestControllerIntegrationViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel) variable);
        }
        else if (BR.weatherAdjustDashboardViewModel == variableId) {
            setWeatherAdjustDashboardViewModel((com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel) variable);
        }
        else if (BR.promoCardViewModel == variableId) {
            setPromoCardViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel) variable);
        }
        else if (BR.quickStartGuideViewModel == variableId) {
            setQuickStartGuideViewModel((com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel) variable);
        }
        else if (BR.messagesViewModel == variableId) {
            setMessagesViewModel((com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel) variable);
        }
        else if (BR.quickRunViewModel == variableId) {
            setQuickRunViewModel((com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel) variable);
        }
        else if (BR.remoteViewModel == variableId) {
            setRemoteViewModel((com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel) variable);
        }
        else if (BR.featureFlagViewModel == variableId) {
            setFeatureFlagViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel) variable);
        }
        else if (BR.controllerEventsViewModel == variableId) {
            setControllerEventsViewModel((com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel) variable);
        }
        else if (BR.usageViewModel == variableId) {
            setUsageViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel ToolbarViewModel) {
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setLocationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    public void setControllerStateViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        updateRegistration(1, ControllerStateViewModel);
        this.mControllerStateViewModel = ControllerStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controllerStateViewModel);
        super.requestRebind();
    }
    public void setWeatherViewModel(@Nullable com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel WeatherViewModel) {
        this.mWeatherViewModel = WeatherViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.weatherViewModel);
        super.requestRebind();
    }
    public void setZonesViewModel(@Nullable com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel ZonesViewModel) {
        this.mZonesViewModel = ZonesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zonesViewModel);
        super.requestRebind();
    }
    public void setTempestControllerIntegrationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel TempestControllerIntegrationViewModel) {
        this.mTempestControllerIntegrationViewModel = TempestControllerIntegrationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tempestControllerIntegrationViewModel);
        super.requestRebind();
    }
    public void setWeatherAdjustDashboardViewModel(@Nullable com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel WeatherAdjustDashboardViewModel) {
        this.mWeatherAdjustDashboardViewModel = WeatherAdjustDashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.weatherAdjustDashboardViewModel);
        super.requestRebind();
    }
    public void setPromoCardViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel PromoCardViewModel) {
        this.mPromoCardViewModel = PromoCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.promoCardViewModel);
        super.requestRebind();
    }
    public void setQuickStartGuideViewModel(@Nullable com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel QuickStartGuideViewModel) {
        this.mQuickStartGuideViewModel = QuickStartGuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.quickStartGuideViewModel);
        super.requestRebind();
    }
    public void setMessagesViewModel(@Nullable com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel MessagesViewModel) {
        this.mMessagesViewModel = MessagesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.messagesViewModel);
        super.requestRebind();
    }
    public void setQuickRunViewModel(@Nullable com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel QuickRunViewModel) {
        this.mQuickRunViewModel = QuickRunViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.quickRunViewModel);
        super.requestRebind();
    }
    public void setRemoteViewModel(@Nullable com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel RemoteViewModel) {
        this.mRemoteViewModel = RemoteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.remoteViewModel);
        super.requestRebind();
    }
    public void setFeatureFlagViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel FeatureFlagViewModel) {
        this.mFeatureFlagViewModel = FeatureFlagViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.featureFlagViewModel);
        super.requestRebind();
    }
    public void setControllerEventsViewModel(@Nullable com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel ControllerEventsViewModel) {
        this.mControllerEventsViewModel = ControllerEventsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.controllerEventsViewModel);
        super.requestRebind();
    }
    public void setUsageViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel UsageViewModel) {
        updateRegistration(2, UsageViewModel);
        this.mUsageViewModel = UsageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.usageViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an observed value changed (flag 20)
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            executeBindingsOn(mboundView61);
            return;
        }
        final com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel usageViewModel = mUsageViewModel;
        final android.content.Context context = getRoot().getContext();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModel != null ? toolbarViewModel.getTitle() : null);
        this.mboundView1.setOnClickListener(toolbarViewModel == null ? null : v -> toolbarViewModel.onDeviceSwitcherClicked());
        com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState bannerState =
                controllerStateViewModel != null ? controllerStateViewModel.getBannerState() : null;
        int bannerText = 0;
        if (bannerState == com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState.OFFLINE) {
            bannerText = com.drareria.iro.R.string.dashboard_controller_offline;
        } else if (bannerState == com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState.WATERING_DELAY) {
            bannerText = com.drareria.iro.R.string.dashboard_state_delay;
        }
        this.mboundView2.setVisibility(bannerText != 0 ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bannerText != 0 ? context.getString(bannerText) : null);
        this.mboundView5.setOnClickListener(controllerStateViewModel == null ? null : v -> controllerStateViewModel.onWateringDelayClicked());
        com.drareria.iro.ui.controller.usage.state.Usage usage = usageViewModel != null ? usageViewModel.usage : null;
        updateRegistration(3, usage);
        this.mboundView3.setVisibility(usageViewModel != null && usageViewModel.visible ? View.VISIBLE : View.GONE);
        this.mboundView3.setOnClickListener(usageViewModel == null ? null : usageViewModel::onUsageClicked);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, usage != null ? usage.getFormattedLabel(context, usage.totalUsed) : null);
        if ((dirtyFlags & 0x18008L) != 0) {
            this.mboundView61.setWeatherViewModel(mWeatherViewModel);
            this.mboundView61.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView8,
                    mMessagesViewModel != null ? com.drareria.iro.ui.controller.messages.adapter.DashboardMessagesAdaptor.createAdapter(mMessagesViewModel) : null);
        }
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): locationViewModel
        flag 2 (0x4L): controllerStateViewModel
        flag 3 (0x8L): weatherViewModel
        flag 4 (0x10L): zonesViewModel
        flag 5 (0x20L): tempestControllerIntegrationViewModel
        flag 6 (0x40L): weatherAdjustDashboardViewModel
        flag 7 (0x80L): promoCardViewModel
        flag 8 (0x100L): quickStartGuideViewModel
        flag 9 (0x200L): messagesViewModel
        flag 10 (0x400L): quickRunViewModel
        flag 11 (0x800L): remoteViewModel
        flag 12 (0x1000L): featureFlagViewModel
        flag 13 (0x2000L): controllerEventsViewModel
        flag 14 (0x4000L): usageViewModel
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
