/*
 * Lists the navigation actions that the devices screen hands off to its host. Most actions launch
 * a dashboard, setup or firmware flow by device id. A few return values to the caller: the valve
 * quick-run sheet returns a subject that yields the chosen valves, location distances come back as
 * an Observable, and the busy dialogs return their fragment.
 */
package com.drareria.iro.ui.devices.navigator

import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devices.model.ValveGroup
import com.drareria.iro.ui.het.quickrun.model.QuickRunValve
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.SingleSubject

interface DevicesNavigator : BaseFragmentNavigator {
    fun startSoilHealthDashboardActivity()
    fun startControllerDashboardActivity(controllerId: String)
    fun startValvesDashboardActivity(controllerId: String)
    fun startLightingDashboardActivity(controllerId: String)
    fun startTempestWeatherActivity(weatherStationId: String)
    fun startAirQualityDashboardActivity(airQualitySensorId: String)
    fun startDeviceSetup()
    fun startHubFirmwareUpdateActivity(controllerId: String, areAllDevicesOnFirmwareVersion: Boolean)
    fun startValveFirmwareUpdateActivity(currentScreen: String, failureToCommunicate: Boolean)
    fun checkNewAccountAdded()
    fun startAccountSettingsActivity()
    fun startWifiTroubleShooting(controller: Controller)
    fun showQuickRun(controller: Controller)
    /**
     * The caller subscribes to the returned SingleSubject to receive the valves picked in the
     * quick-run UI.
     */
    fun showValveQuickRun(valveGroup: ValveGroup): SingleSubject<List<QuickRunValve>>
    /**
     * The locations are returned through an Observable rather than changed in place, so callers
     * must subscribe to get them.
     */
    fun updateLocationDistances(locations: List<Property>): Observable<List<Property>>
    fun hideNavigationBar()
    fun showNavigationBar()
    fun updateQuickRunSchedules(schedulesResponse: GetSchedulesResponse)
    fun updateQuickRunZones(listZonesResponse: ListZonesResponse)
    /**
     * Reports whether the controller's quick-run section is currently expanded.
     */
    fun isControllerQuickRunExpanded(controllerId: String): Boolean
    /**
     * Returns the dialog so the caller can dismiss it; ttuSeconds is passed as a count of seconds.
     */
    fun startHubFirmwareBusyDialog(baseStationId: String, ttuSeconds: Long): DrareriaDialogFragment
    fun startValveFirmwareBusyDialog(valveId: String, ttuSeconds: Long): DrareriaDialogFragment
}
