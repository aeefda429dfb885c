/*
 * Gathers what the create-schedule flow needs for one controller by running five requests one
 * after another: device details, feature flags, time zone, existing schedules and the zone list.
 * Each step starts only after the previous one emits. Results go into view model state
 * (numberOfZones, isGen1Controller, hasFlexDailyFeatureFlag, zones, schedules), and the two
 * computed properties at the end read that state. On success the type-selection fragment is pushed
 * and busy is cleared. Any failure logs the error and finishes the screen, so the flow never opens
 * with partial data.
 */
package com.drareria.iro.ui.controller.schedules.create.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.drareria.api.device.Feature
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.ScheduleType
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity
import com.drareria.iro.ui.controller.schedules.create.navigator.CreateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import com.drareria.iro.ui.controller.schedules.create.activity.`CreateScheduleActivity$$TypeFragment` as TypeFragment

class CreateScheduleViewModel : BaseScheduleViewModel<CreateScheduleNavigator>() {
    /**
     * Holds one entry per zone in the zone list response, in response order; after loading, each
     * entry also records whether a flex daily schedule already holds it.
     */
    var zones: ArrayList<ScheduleZone> = arrayListOf()
    /**
     * Set from the device details and used only by isAllZonesInFlexDailySchedule as the total to
     * compare against.
     */
    private var numberOfZones: Int = 0
    var isGen1Controller: Boolean = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The whole load chain runs again on every onCreate call.
        load()
    }


    fun load() {
        val disposable = DeviceServiceHelper.getDeviceDetails(coreService, navigator.controllerId, false)
                .doOnNext {
                    // These values are stored before any later request starts, so every later step
                    // can read them.
                    numberOfZones = DeviceUtils.getNumberOfZones(it)
                    isGen1Controller = it.hasGen1IrrigationController()
                    navigator.setShowDelayCycleOption(DeviceUtils.getWellpumpDelayActive(it))
                }
                .flatMap {
                    MiscHelper.getFeatureFlag(coreService, navigator.controllerId, false).doOnNext {
                        // True when the flag list has any entry named FLEX_DAILY_SCHEDULE, and
                        // false for an empty list.
                        hasFlexDailyFeatureFlag = it.featuresList.firstOrNull { it.name == Feature.FeatureName.FLEX_DAILY_SCHEDULE } != null
                    }
                }
                .flatMap {
                    fetchTimeZone().doOnNext {
                        navigator.onTimeZoneUpdated()
                    }
                }
                .flatMap {
                    // The zone fetch is nested inside the schedule fetch so that scheduleResponse
                    // stays in scope when both responses are combined below.
                    ScheduleHelper.fetchSchedulesForDevice(coreService, navigator.controllerId, false)
                            .flatMap { scheduleResponse ->
                                ZoneHelper.fetchAllZones(coreService, navigator.controllerId, false)
                                        .doOnNext { zones = createScheduleZones(it) }
                                        .map { zonesResponse ->
                                            val schedules = arrayListOf<Schedule>()
                                            for (schedule in scheduleResponse.scheduleList) {
                                                val id = schedule.id
                                                val isEnabled = schedule.enabled
                                                val name = schedule.name
                                                val type = schedule.scheduleCriteria.scheduleType
                                                val colorHex = schedule.color.value
                                                val schedRestrictCriteria = schedule.scheduleRestrictionCriteria
                                                // Each schedule's zones are built from the same zone
                                                // response that filled the zones field.
                                                val scheduleZones = ScheduleZoneUtil.createZones(zonesResponse, schedule)
                                                val summary = schedule.scheduleCriteria
                                                val annualOn = schedule.annualStartOnNotificationsEnabled
                                                val annualOff = schedule.annualEndOnNotificationsEnabled
                                                schedules.add(Schedule(id, isEnabled, name, type, colorHex, schedRestrictCriteria, scheduleZones, summary, annualOn, annualOff))
                                            }
                                            // The schedule list is replaced as a whole rather than
                                            // appended to, so repeated loads do not duplicate
                                            // entries.
                                            this.schedules = schedules
                                        }
                                        .doOnNext {
                                            // This runs after both zones and schedules have been
                                            // replaced in this pass.
                                            checkIfZonesExistInSchedule(zones)
                                        }
                            }
                }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    navigator.pushFragment(TypeFragment.newInstance(), true)
                    busy.value = false
                }
                .doOnError { throwable ->
                    DrareriaLog.logE(this, throwable)
                    // A failure in any of the five requests ends up here.
                    navigator.finish()
                }
                .subscribe()

        registerLoader(disposable)
    }

    // Marks the zones that already belong to a flex daily schedule.
    private fun checkIfZonesExistInSchedule(scheduleZones: ArrayList<ScheduleZone>) {
        // Flex daily zones whose id matches no entry are skipped, and entries that are not matched
        // keep their current flag.
        for (flexDailyZone in getFlexDailyZones()) {
            scheduleZones.firstOrNull { it.id == flexDailyZone.id }?.existsInFlexDailySchedule = true
        }
    }

    private fun createScheduleZones(zonesResponse: ListZonesResponse): ArrayList<ScheduleZone> {
        val scheduleZones = ArrayList<ScheduleZone>()
        // The index is the zone's position in the response list and becomes the last ScheduleZone
        // argument.
        for ((index, zoneSummary) in zonesResponse.zoneSummaryList.withIndex()) {
            val id = zoneSummary.zoneDetail.id
            val zoneNumber = zoneSummary.zoneDetail.zoneNumber
            val name = zoneSummary.zoneDetail.name
            val enabled = zoneSummary.zoneDetail.enabled
            val photoId = zoneSummary.zoneDetail.photoId
            val cropType = zoneSummary.zoneDetail.cropType
            val scheduleZone = ScheduleZone(id, zoneNumber, name, enabled, photoId, cropType, index)
            scheduleZones.add(scheduleZone)
        }
        return scheduleZones
    }

    /**
     * Counts schedules whose restriction criteria set minimum interval hours; two or more such
     * schedules gives true and one gives false.
     */
    val isTwoHourlySchedulesAlreadyExist: Boolean
        get() {
            var count = 0
            for (schedule in schedules) {
                if (schedule.scheduleRestrictionCriteria.hasMinimumIntervalHours()) {
                    count++
                }
            }
            return count >= 2
        }


    /**
     * Adds up the selected zones across all FLEX_DAILY schedules and compares the sum with
     * numberOfZones. For example, 8 zones and flex daily schedules selecting 5 and 3 gives true.
     * With no zones and no flex daily schedules, 0 equals 0, so it is also true.
     */
    val isAllZonesInFlexDailySchedule: Boolean
        get() {
            var count = 0
            for (schedule in schedules) {
                if (schedule.scheduleCriteria.scheduleType == ScheduleType.FLEX_DAILY) {
                    for(scheduleZone in schedule.zones) {
                        if(scheduleZone.selected) count++
                    }
                }
            }
            return count == numberOfZones
        }
}
