/*
 * Declares what a zones dashboard host must provide beyond the base fragment navigator. It must
 * refresh its state from a zone list response, and it must open the zone detail screen and several
 * setup, calibration and purchase screens.
 */
package com.drareria.iro.ui.controller.zones.dashboard.navigator

import android.view.View
import com.drareria.api.device.ListZonesResponse
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.zones.details.model.ZoneDetail

interface ZonesNavigator : BaseFragmentNavigator {
    fun updateFrom(response: ListZonesResponse)
    fun startZoneDetailActivity(zoneDetail: ZoneDetail, vararg sharedViews: View)
    fun startSetupZonesActivity()

    fun startCalibrateValveMonitoringActivity()
    fun startSoilHealthSetup()
    fun startWireStatusSettingsActivity(moduleInstalled: Boolean)
    fun startWireStatusPurchaseActivity(deviceId: String)
}
