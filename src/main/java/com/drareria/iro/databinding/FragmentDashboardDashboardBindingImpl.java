/*
 * Binds the home tab's views to sixteen view-model slots and sends five button taps back to them.
 * Setters and observed changes raise bits in mDirtyFlags and request a rebind; executeBindings
 * then takes the bits and, when any is set, rewrites every bound view from the current slots. Five
 * slots are observed as objects, and so are the usage object and three LiveData values made from
 * flows, all feeding onFieldChange. The included weekly forecast binding gets the weather and
 * dashboard view models, the lifecycle owner and invalidation from this binding, and its bindings
 * run at the end of each pass. Taps on the five fixed buttons go through numbered listeners to
 * _internalCallbackOnClick, which reads the slots at tap time.
 */
package com.drareria.iro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.BR;

/**
 * The home tab: the controller's name (tapped to switch controller), its state, delay watering,
 * the week's forecast, the promotion card with its link, the quick start guide card, weather
 * adjust (its adjustments, or adding it), the upcoming and past runs, the messages and the month's
 * usage (tapped to open usage).
 */
public class FragmentDashboardDashboardBindingImpl extends FragmentDashboardDashboardBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-one binding entries and one include: view 6 hosts the weekly forecast
        // layout, whose binding is placed at index 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(6,
            new String[] {"widget_dashboard_weather_weekforecast"},
            new int[] {7},
            new int[] {com.drareria.iro.R.layout.widget_dashboard_weather_weekforecast});
        // No views are mapped by id only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Banner text, shown only for the offline or watering delay states.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Usage row. It is visible only when the usage view model is set and visible, and tapping it
     * calls onUsageClicked.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Usage label, built from the usage object's formatted total.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Delay watering button; tapping it calls the controller state view model's
     * onWateringDelayClicked.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Holds the included weekly forecast.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView8;
    /**
     * Promotion card, shown only when a card is present and its shown flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Promotion title; the next view holds the card's body.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Promotion button. Its text is the card's button title, and taps go through callback 1.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Promotion dismiss button, callback 2.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Quick start guide card, shown while the guide's shown flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Quick start guide button (callback 3); the next button opens its overflow menu (callback 4).
     */
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    /**
     * Tabs for the events pager below, labelled by the mediator that executeBindings sets up.
     */
    @NonNull
    private final com.google.android.material.tabs.TabLayout mboundView17;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView18;
    /**
     * Scroll view whose scroll events go to the dashboard view model.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView19;
    /**
     * Weather adjust button, callback 5.
     */
    @NonNull
    private final android.widget.Button mboundView20;
    /**
     * Binding of the included weekly forecast, taken from index 7.
     */
    @Nullable
    private final com.drareria.iro.databinding.WidgetDashboardWeatherWeekforecastBinding mboundView67;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The five fixed-button listeners. Each sends taps to _internalCallbackOnClick with its own
     * id, from 1 to 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // the quick start guide's shown flag as LiveData, made once for the view model it comes from
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mShowQuickStartGuide;
    // the weather adjust feature flags as LiveData, made once for the view model they come from
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mAccountWeatherAdjust;
    /**
     * Device-level flag LiveData, made alongside the account-level one from the same view model.
     */
    @Nullable
    private androidx.lifecycle.LiveData<Boolean> mDeviceWeatherAdjust;
    /**
     * The weather adjust view model the two LiveData above were made from, compared by identity to
     * tell when they must be made again.
     */
    @Nullable
    private com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel mWeatherAdjustOf;
    /**
     * The quick start view model that mShowQuickStartGuide was made from, kept for the same
     * identity check.
     */
    @Nullable
    private com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel mShowQuickStartGuideOf;

    public FragmentDashboardDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 entries: the root, the bound views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed fields: 0 toolbar, 1 controller state, 2 promotion, 3 controller events, 4
        // usage view models, 5 the usage object, 6 the quick start LiveData, and 7 and 8 the
        // account and device weather adjust LiveData.
        super(bindingComponent, root, 9
            );
        ((View) bindings[0]).setTag(null);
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
        this.mboundView8 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.tabs.TabLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.viewpager2.widget.ViewPager2) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.core.widget.NestedScrollView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.Button) bindings[20];
        this.mboundView20.setTag(null);
        // The forecast binding sits at index 7, although its layout is included inside view 6.
        this.mboundView67 = (com.drareria.iro.databinding.WidgetDashboardWeatherWeekforecastBinding) bindings[7];
        // Makes this binding the forecast's parent, so the forecast's rebind requests run through
        // this binding.
        setContainedBinding(this.mboundView67);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
        // Starts with only flag 16 set, so the first pass attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 16 alone also passes the 0x3ffff test, so invalidation both re-attaches the
                // listeners and refreshes all values.
                mDirtyFlags = 0x10000L;
        }
        // Invalidates the forecast as well, so its views are redone on the same pass.
        mboundView67.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the forecast counts too, because its bindings run from this binding's
        // pass.
        if (mboundView67.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id this layout does not declare returns false and sets
        // nothing.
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
        // Field 0: title changes on the toolbar view model reach onFieldChange and raise 0x1.
        updateRegistration(0, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    public void setLocationViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel LocationViewModel) {
        // Not observed, so only calling this setter raises 0x2.
        this.mLocationViewModel = LocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }
    public void setControllerStateViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel ControllerStateViewModel) {
        // Field 1 observes the controller state view model, so banner state changes refresh the
        // views.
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
        // Field 2 observes the promotion view model, so card changes refresh the card.
        updateRegistration(2, PromoCardViewModel);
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
        // Field 3 observes the controller events view model, so a change in its tab position can
        // move the pager.
        updateRegistration(3, ControllerEventsViewModel);
        this.mControllerEventsViewModel = ControllerEventsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.controllerEventsViewModel);
        super.requestRebind();
    }
    public void setUsageViewModel(@Nullable com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel UsageViewModel) {
        // Field 4 observes the usage view model. Its usage object gets its own field, 5, during
        // executeBindings.
        updateRegistration(4, UsageViewModel);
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
        // The forecast binding gets the same owner, so its LiveData are observed for the same
        // lifetime.
        mboundView67.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 map back to their view model's bit, so a change acts like calling that setter
        // again.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            case 3 :
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            case 4 :
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        // a value the layout observes through LiveData changed
        synchronized(this) {
            // Ids 5 to 8 land here: the usage object and the three LiveData share flag 17. For
            // example, an emission from the device weather adjust LiveData in field 8 sets
            // 0x20000, which passes the 0x3ffff test.
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. Changes that arrive during the pass set new
        // bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        final com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;
        final com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel = mZonesViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel = mTempestControllerIntegrationViewModel;
        final com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel = mWeatherAdjustDashboardViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel promoCardViewModel = mPromoCardViewModel;
        final com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel = mQuickStartGuideViewModel;
        final com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
        final com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel = mQuickRunViewModel;
        final com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel featureFlagViewModel = mFeatureFlagViewModel;
        final com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel controllerEventsViewModel = mControllerEventsViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel usageViewModel = mUsageViewModel;
        final com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        // Used to resolve the banner and weather adjust strings and the usage label.
        final android.content.Context context = getRoot().getContext();
        // Runs only after invalidateAll, including the first pass. The button listeners are fixed
        // objects and need attaching only then.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.mboundView12.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
            this.mboundView15.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView20.setOnClickListener(mCallback5);
            // scrolling the home tab hides or shows the bars
            this.mboundView19.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (mViewModel != null) {
                    mViewModel.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
        // Any of bits 0 to 17 reruns every binding below, with no per-view check. For example, a
        // usage change also resets the promotion texts and the banner.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModel != null ? toolbarViewModel.getTitle() : null);
            // A new listener each pass captures that pass's toolbar view model; with none set, the
            // title has no listener.
            this.mboundView1.setOnClickListener(toolbarViewModel == null ? null : v -> toolbarViewModel.onDeviceSwitcherClicked());
            com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState bannerState =
                    controllerStateViewModel != null ? controllerStateViewModel.getBannerState() : null;
            // 0 means no banner. OFFLINE picks the offline string and shows the view, and
            // WATERING_DELAY picks the delay string. Any other state, or a null model, leaves 0,
            // which hides the view with null text.
            int bannerText = 0;
            if (bannerState == com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState.OFFLINE) {
                bannerText = com.drareria.iro.R.string.dashboard_controller_offline;
            } else if (bannerState == com.drareria.iro.ui.controller.dashboard.model.DashboardBannerState.WATERING_DELAY) {
                bannerText = com.drareria.iro.R.string.dashboard_state_delay;
            }
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView2, bannerText != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bannerText != 0 ? context.getString(bannerText) : null);
            // The listener captures this pass's controller state view model, and is null when none
            // is set.
            this.mboundView5.setOnClickListener(controllerStateViewModel == null ? null : v -> controllerStateViewModel.onWateringDelayClicked());
            com.drareria.iro.ui.controller.usage.state.Usage usage = usageViewModel != null ? usageViewModel.usage : null;
            // Registered on every pass so field 5 always follows the current usage object; its
            // changes come back as flag 17.
            updateRegistration(5, usage);
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView3, usageViewModel != null && usageViewModel.visible);
            this.mboundView3.setOnClickListener(usageViewModel == null ? null : usageViewModel::onUsageClicked);
            // Label from the usage object's total, or null text when there is no usage object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, usage != null ? usage.getFormattedLabel(context, usage.totalUsed) : null);
            // Hands both view models to the forecast. Its own views update when executeBindingsOn
            // runs at the end.
            this.mboundView67.setWeatherViewModel(weatherViewModel);
            this.mboundView67.setViewModel(viewModel);

            com.drareria.iro.ui.controller.dashboard.model.PromoCard promoCard = promoCardViewModel != null ? promoCardViewModel.getPromoCard() : null;
            // The card check comes first. A non-null card implies a non-null promotion view model,
            // so getShowPromoCard is never called on null.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView9, promoCard != null && promoCardViewModel.getShowPromoCard());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, promoCard != null ? promoCard.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, promoCard != null ? promoCard.getBody() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, promoCard != null ? promoCard.getButtonTitle() : null);

            // Makes new LiveData only when the quick start view model instance changes. The same
            // instance keeps its LiveData, so the observer in field 6 is not replaced on each
            // pass.
            if (quickStartGuideViewModel != mShowQuickStartGuideOf) {
                mShowQuickStartGuideOf = quickStartGuideViewModel;
                mShowQuickStartGuide = quickStartGuideViewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(quickStartGuideViewModel.getShowQuickStartGuide()) : null;
            }
            // Observes the LiveData under the lifecycle owner; its emissions come back to
            // onFieldChange as id 6 and cause a rebind.
            updateLiveDataRegistration(6, mShowQuickStartGuide);
            // Visibility reads the flow's current value directly; the LiveData only triggers the
            // rebind.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView14, quickStartGuideViewModel != null && quickStartGuideViewModel.getShowQuickStartGuide().getValue());

            // Built only once: the null-adapter check keeps later passes from adding another
            // adapter, mediator or page callback.
            if (controllerEventsViewModel != null && this.mboundView18.getAdapter() == null) {
                this.mboundView18.setAdapter(controllerEventsViewModel.createPagerAdapter(context));
                // Position 0 is labelled upcoming, and every other position past.
                new com.google.android.material.tabs.TabLayoutMediator(this.mboundView17, this.mboundView18, (tab, position) ->
                        tab.setText(position == 0 ? com.drareria.iro.R.string.controllerevents_upcoming : com.drareria.iro.R.string.controllerevents_past)).attach();
                // The callback keeps the controller events view model from the pass that built the
                // pager.
                this.mboundView18.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // Writes only when the values differ, so a position the pager just took
                        // from the model is not written back to it.
                        if (controllerEventsViewModel.getTabPosition() != position) {
                            controllerEventsViewModel.setTabPosition(position);
                        }
                    }
                });
            }
            // Syncs the pager to the model without animation. For example, a model position of 1
            // while page 0 shows jumps straight to the past tab.
            if (controllerEventsViewModel != null && this.mboundView18.getCurrentItem() != controllerEventsViewModel.getTabPosition()) {
                this.mboundView18.setCurrentItem(controllerEventsViewModel.getTabPosition(), false);
            }
            // Same identity check as for the quick start guide: both LiveData are made again only
            // for a new weather adjust view model.
            if (weatherAdjustDashboardViewModel != mWeatherAdjustOf) {
                mWeatherAdjustOf = weatherAdjustDashboardViewModel;
                mAccountWeatherAdjust = weatherAdjustDashboardViewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(weatherAdjustDashboardViewModel.getHasAccountLevelFeatureFlag()) : null;
                mDeviceWeatherAdjust = weatherAdjustDashboardViewModel != null
                        ? androidx.lifecycle.FlowLiveDataConversions.asLiveData(weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag()) : null;
            }
            // Fields 7 and 8 observe the account and device flags, and an emission from either
            // rebinds through flag 17.
            updateLiveDataRegistration(7, mAccountWeatherAdjust);
            updateLiveDataRegistration(8, mDeviceWeatherAdjust);
            // Current values are read straight from the flows, and are false when there is no
            // weather adjust view model.
            boolean deviceWeatherAdjust = weatherAdjustDashboardViewModel != null && weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag().getValue();
            boolean accountWeatherAdjust = weatherAdjustDashboardViewModel != null && weatherAdjustDashboardViewModel.getHasAccountLevelFeatureFlag().getValue();
            // Shown when either flag is true. For example, with the account flag true and the
            // device flag false, the button shows with the add label, and a tap goes to
            // onAddWeatherAdjustClickedFromHome.
            com.drareria.iro.framework.databinding.DrareriaBindingAdapters.setVisibility(this.mboundView20, deviceWeatherAdjust || accountWeatherAdjust);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, context.getString(deviceWeatherAdjust ? com.drareria.iro.R.string.weather_adjust_label : com.drareria.iro.R.string.dashboard_add_weather_adjust));
            // Sets whatever adapter createAdapter returns for the messages view model each time
            // this block runs, or null when there is no messages view model.
            com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView8,
                    messagesViewModel != null ? com.drareria.iro.ui.controller.messages.adapter.DashboardMessagesAdaptor.createAdapter(messagesViewModel) : null);
        }
        // Runs the forecast's bindings after its variables were set above, so it sees this pass's
        // view models.
        executeBindingsOn(mboundView67);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the slots at tap time, so a tap goes to the view models that are set at that
        // moment.
        com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel locationViewModel = mLocationViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel controllerStateViewModel = mControllerStateViewModel;
        com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel weatherViewModel = mWeatherViewModel;
        com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel zonesViewModel = mZonesViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel = mTempestControllerIntegrationViewModel;
        com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel = mWeatherAdjustDashboardViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel promoCardViewModel = mPromoCardViewModel;
        com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel quickStartGuideViewModel = mQuickStartGuideViewModel;
        com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
        com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel quickRunViewModel = mQuickRunViewModel;
        com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel remoteViewModel = mRemoteViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel featureFlagViewModel = mFeatureFlagViewModel;
        com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel controllerEventsViewModel = mControllerEventsViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel usageViewModel = mUsageViewModel;
        com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel viewModel = mViewModel;
        // Each case checks its view model for null first, so a tap with nothing set does nothing.
        switch(sourceId) {
            case 1: {
                // Ids 1 and 2 are the promotion button and the dismiss button. The button needs a
                // card to read the link type and learn-more URL from.
                if (promoCardViewModel != null && promoCardViewModel.getPromoCard() != null) {
                    promoCardViewModel.onPromoButtonClicked(promoCardViewModel.getPromoCard().getLinkType(), promoCardViewModel.getPromoCard().getLearnMoreUrl());
                }
                break;
            }
            case 2: {
                if (promoCardViewModel != null) {
                    promoCardViewModel.onDismissPromoCard();
                }
                break;
            }
            case 3: {
                // Ids 3 and 4 are the quick start guide button and its overflow menu.
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onQuickStartGuideButtonClicked();
                }
                break;
            }
            case 4: {
                if (quickStartGuideViewModel != null) {
                    quickStartGuideViewModel.onQuickStartGuideOverflowMenuClicked();
                }
                break;
            }
            case 5: {
                if (weatherAdjustDashboardViewModel != null) {
                    // Same test as the label: the device flag decides between opening weather
                    // adjust and adding it.
                    if (weatherAdjustDashboardViewModel.getHasDeviceLevelFeatureFlag().getValue()) {
                        weatherAdjustDashboardViewModel.onWeatherAdjustClicked();
                    } else {
                        weatherAdjustDashboardViewModel.onAddWeatherAdjustClickedFromHome();
                    }
                }
                break;
            }
        }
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
        flag 17 (0x20000L): an observed LiveData
    flag mapping end*/
}
