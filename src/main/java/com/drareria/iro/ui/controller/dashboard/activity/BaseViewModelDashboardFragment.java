/*
 * Gives dashboard screens a shared base. Fragments bind to one DashboardViewModel, and the nested
 * activity type owns the dashboard's child view models and reports the bottom navigation height.
 * The activity fills its protected view-model fields in one pass through loadChildViewModels, and
 * the final getters then hand those same instances to callers. Before that pass each field, and so
 * each getter, yields null. The activity also implements NavigationVisibilityView, so a
 * NavigationVisibilityPresenter can ask it how far to slide the bottom bar.
 */
package com.drareria.iro.ui.controller.dashboard.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.R;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.view.NavigationVisibilityView;
import com.drareria.iro.ui.controller.dashboard.viewmodel.CalendarViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.ControllerStateViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.ExtendedWarrantyViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.FeatureFlagViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.LocationViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.PromoCardViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.TempestControllerIntegrationViewModel;
import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel;
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel;
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel;
import com.drareria.iro.ui.controller.messages.viewmodel.MessagesViewModel;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel;
import com.drareria.iro.ui.controller.weather.viewmodel.WeatherViewModel;
import com.drareria.iro.ui.controller.weatheradjust.dashboard.viewmodel.WeatherAdjustDashboardViewModel;
import com.drareria.iro.ui.controller.zones.dashboard.viewmodel.ZonesViewModel;
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel;

/**
 * Fragment base with its view model type fixed to DashboardViewModel, so subclasses choose only
 * their data binding type.
 */
public abstract class BaseViewModelDashboardFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, DashboardViewModel> {
    /**
     * Host activity for dashboard fragments, typed so its fragments are
     * BaseViewModelDashboardFragment instances of any binding and its view model is
     * DashboardViewModel. Subclasses reach each child view model through a protected field, but
     * only some of these fields also have a public getter.
     */
    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDashboardFragment<?>, DashboardViewModel>
            implements NavigationVisibilityView {
        /**
         * Toolbar state has no public getter and is used only from subclasses.
         */
        protected ToolbarViewModel toolbarViewModel;

        /**
         * These fields are filled in loadChildViewModels and stay null until it has run.
         */
        protected LocationViewModel locationViewModel;
        protected ControllerStateViewModel controllerStateViewModel;
        protected WeatherViewModel weatherViewModel;
        protected TempestControllerIntegrationViewModel tempestControllerIntegrationViewModel;
        protected WeatherAdjustDashboardViewModel weatherAdjustDashboardViewModel;
        protected PromoCardViewModel promoCardViewModel;
        protected QuickStartGuideViewModel quickStartGuideViewModel;
        protected CalendarViewModel calendarViewModel;

        /**
         * The schedule and watering-adjustment view models have no public getters, so subclasses
         * use these fields directly.
         */
        protected SchedulesViewModel schedulesViewModel;
        protected AdjustWateringViewModel adjustWateringViewModel;
        protected AdjustWateringDurationViewModel adjustWateringDurationViewModel;
        protected AdjustWateringIntervalViewModel adjustWateringIntervalViewModel;

        protected ZonesViewModel zonesViewModel;
        protected FeatureFlagViewModel featureFlagViewModel;
        protected QuickRunViewModel quickRunViewModel;
        protected RemoteViewModel remoteViewModel;
        protected MessagesViewModel messagesViewModel;
        protected ControllerEventsViewModel controllerEventsViewModel;
        protected DayViewViewModel dayViewViewModel;
        protected UsageViewModel usageViewModel;
        protected ExtendedWarrantyViewModel extendedWarrantyViewModel;

        /**
         * Cached height in pixels of the bar plus its divider. A value of 0 means not yet
         * measured, and getBottomNavigationHeight treats it as a signal to measure again.
         */
        float bottomNavigationHeight;

        /**
         * Fetches each child view model by class through loadChildViewModel and stores it in the
         * matching field. It must run before any getter below is used, or those getters return
         * null. It is package-private, so only code in this package can call it.
         */
        void loadChildViewModels() {
            toolbarViewModel = loadChildViewModel(ToolbarViewModel.class);
            locationViewModel = loadChildViewModel(LocationViewModel.class);
            controllerStateViewModel = loadChildViewModel(ControllerStateViewModel.class);
            weatherViewModel = loadChildViewModel(WeatherViewModel.class);
            tempestControllerIntegrationViewModel = loadChildViewModel(TempestControllerIntegrationViewModel.class);
            weatherAdjustDashboardViewModel = loadChildViewModel(WeatherAdjustDashboardViewModel.class);
            promoCardViewModel = loadChildViewModel(PromoCardViewModel.class);
            quickStartGuideViewModel = loadChildViewModel(QuickStartGuideViewModel.class);
            calendarViewModel = loadChildViewModel(CalendarViewModel.class);
            schedulesViewModel = loadChildViewModel(SchedulesViewModel.class);
            adjustWateringViewModel = loadChildViewModel(AdjustWateringViewModel.class);
            adjustWateringDurationViewModel = loadChildViewModel(AdjustWateringDurationViewModel.class);
            adjustWateringIntervalViewModel = loadChildViewModel(AdjustWateringIntervalViewModel.class);
            zonesViewModel = loadChildViewModel(ZonesViewModel.class);
            featureFlagViewModel = loadChildViewModel(FeatureFlagViewModel.class);
            quickRunViewModel = loadChildViewModel(QuickRunViewModel.class);
            remoteViewModel = loadChildViewModel(RemoteViewModel.class);
            messagesViewModel = loadChildViewModel(MessagesViewModel.class);
            controllerEventsViewModel = loadChildViewModel(ControllerEventsViewModel.class);
            dayViewViewModel = loadChildViewModel(DayViewViewModel.class);
            usageViewModel = loadChildViewModel(UsageViewModel.class);
            extendedWarrantyViewModel = loadChildViewModel(ExtendedWarrantyViewModel.class);
        }

        /**
         * The getters are final, so subclasses cannot change which instance is handed out; each
         * returns whatever loadChildViewModels stored.
         */
        public final LocationViewModel getLocationViewModel() {
            return locationViewModel;
        }

        public final ControllerStateViewModel getControllerStateViewModel() {
            return controllerStateViewModel;
        }

        public final WeatherViewModel getWeatherViewModel() {
            return weatherViewModel;
        }

        public final TempestControllerIntegrationViewModel getTempestControllerIntegrationViewModel() {
            return tempestControllerIntegrationViewModel;
        }

        public final CalendarViewModel getCalendarViewModel() {
            return calendarViewModel;
        }

        public final ZonesViewModel getZonesViewModel() {
            return zonesViewModel;
        }

        public final FeatureFlagViewModel getFeatureFlagViewModel() {
            return featureFlagViewModel;
        }

        public final QuickRunViewModel getQuickRunViewModel() {
            return quickRunViewModel;
        }

        public final RemoteViewModel getRemoteViewModel() {
            return remoteViewModel;
        }

        public final MessagesViewModel getMessagesViewModel() {
            return messagesViewModel;
        }

        public final ControllerEventsViewModel getControllerEventsViewModel() {
            return controllerEventsViewModel;
        }

        public final DayViewViewModel getDayViewViewModel() {
            return dayViewViewModel;
        }

        public final UsageViewModel getUsageViewModel() {
            return usageViewModel;
        }

        public final ExtendedWarrantyViewModel getExtendedWarrantyViewModel() {
            return extendedWarrantyViewModel;
        }

        /**
         * Measures lazily. While the cached value is 0 it looks up the bar and its divider and
         * sums their heights, for example 56 + 1 = 57, and keeps that for later calls. If either
         * view is missing, or both still report 0 before layout, it returns 0 and the next call
         * measures again. Once the value is nonzero it no longer follows later size changes.
         */
        @Override
        public float getBottomNavigationHeight() {
            // Exact comparison with 0 is reliable here because the field is either its default 0
            // or a sum of integer view heights.
            if (bottomNavigationHeight == 0) {
                View bottomNavigationView = findViewById(R.id.bottom_navigation);
                View bottomNavigationDivider = findViewById(R.id.bottom_navigation_divider);
                // Both views must be found; if only one is present, the height stays 0.
                if (bottomNavigationView != null && bottomNavigationDivider != null) {
                    bottomNavigationHeight = bottomNavigationView.getHeight() + bottomNavigationDivider.getHeight();
                }
            }
            return bottomNavigationHeight;
        }
    }
}
