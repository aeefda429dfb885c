package com.drareria.iro.ui.toolbar.navigator

import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.ui.accountsettings.activity.AccountSettingsActivity
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity
import com.drareria.iro.ui.toolbar.fragment.DevicesSwitcherBottomsheetFragment
import com.drareria.iro.framework.navigator.BaseNavigator

/**
 * Host of the device toolbar: names the device shown and opens the one picked in the switcher.
 */
interface ToolbarNavigator : BaseNavigator {
    /**
     * Both the toolbar title and the "already shown" check in the switcher read this id.
     */
    fun getResourceId(): ResourceId

    fun showDeviceSwitcherFragment() {
        // Every host gets the same sheet, and the sheet finds its view model through the host
        // activity.
        showDialogFragment(DevicesSwitcherBottomsheetFragment.newInstance())
    }

    /**
     * The switcher dismisses itself; hosts that keep their own instance dismiss it here.
     */
    fun dismissDeviceSwitcherFragment() {}

    fun startControllerDashboardActivity(selectedId: String) {
        // Started from the application context, not the host activity.
        startActivity(DashboardActivity.createIntent(DrareriaApplication.getInstance(), selectedId))
    }

    /**
     * The switcher lists controllers only; hosts that open valve dashboards override it.
     */
    fun startValvesDashboardActivity(selectedId: String) {}

    /**
     * The id may be null.
     */
    fun startTempestWeatherActivity(selectedId: String?) {
        startActivity(TempestWeatherActivity.createIntent(DrareriaApplication.getInstance(), selectedId, false))
    }

    fun startAccountSettingsActivity() {
        // Both flags are passed as false.
        AccountSettingsActivity.start(DrareriaApplication.getInstance(), false, false)
    }

    /**
     * Does nothing by default, so the toolbar's settings action has no effect unless the host
     * overrides this.
     */
    fun onToolbarSettingsClicked() {}
}
