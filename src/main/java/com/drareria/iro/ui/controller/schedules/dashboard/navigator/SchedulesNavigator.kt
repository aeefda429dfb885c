/*
 * Declares what a schedules screen's host must provide: refreshing the list from a schedules
 * response, showing, hiding and feeding the remote player, reporting controller generation and
 * offline state, and opening create, edit, duplicate, offline and adjust-watering screens.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.navigator

import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import io.reactivex.rxjava3.core.Single

interface SchedulesNavigator : BaseNavigator {
    //List
    fun updateFrom(response: GetSchedulesResponse)

    //Remote
    fun hideRemote()
    fun showRemotePlayer()
    fun updateRemoteZones(zoneInfoList: List<*>, scheduleTypeId: String?)
    fun isRemoteIdle(): Boolean

    //Page events

    fun isGen1Controller(): Boolean
    fun isControllerOffline(): Boolean
    fun startCreateScheduleActivity()
    fun startEditScheduleActivity(scheduleTypeId: String)
    /**
     * Unlike the other start methods, duplication returns a Single, so the caller must subscribe
     * to receive the Intent.
     */
    fun startDuplicateScheduleActivity(scheduleTypeId: String, newName: String) : Single<android.content.Intent>
    fun showAdjustWateringBottomsheet(schedule: Schedule)
    fun showControllerOfflineDialog()
}
