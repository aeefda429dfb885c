/*
 * Declares the navigator contract for duplicating a schedule: the name that was entered, the zones
 * that were picked, seeding the initial name, and an Observable that loads the zones.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.navigator

import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.iro.framework.navigator.BaseFragmentNavigator

import io.reactivex.rxjava3.core.Observable

interface DuplicateScheduleNavigator : BaseFragmentNavigator {
    val name : String
    val selectedZones : List<ScheduleZoneInfo>
    fun setInitialName(name : String)
    fun loadZones() : Observable<*>
}
