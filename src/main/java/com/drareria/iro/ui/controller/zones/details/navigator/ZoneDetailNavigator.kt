/*
 * Declares what a zone detail screen needs from its host: two read-only flags, dialogs, activity
 * launches, the soil moisture graph, schedule and edit callbacks, and showing or hiding the remote
 * run panel. The chosen minutes come back as the value of a Single.
 */
package com.drareria.iro.ui.controller.zones.details.navigator

import com.drareria.api.device.DeviceType
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.controller.remote.model.RemoteRun

import io.reactivex.rxjava3.core.Single

import java.util.TimeZone

interface ZoneDetailNavigator : BaseFragmentNavigator {
    val isAnimateFromRight: Boolean
    val isControllerOffline: Boolean
    fun showMinutesDialog(): Single<Int>
    fun onScheduleSelected(scheduleId: String)
    fun startWireStatusSettingsActivity(zoneName: String, remoteEnabled: Boolean)
    fun startWireStatusPurchaseActivity()
    fun startSoilMoistureGraph(zoneId: String)
    fun onEditClicked(zoneId: String, timeZone: TimeZone)
    fun hideRemote()
    fun showRemote(remoteRun: RemoteRun)
    fun showControllerOfflineDialog(type: DeviceType)
}
