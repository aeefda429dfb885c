/*
 * Holds the schedule type the user picked as a bindable property and copies it into a
 * ScheduleCriteria.Builder. It converts the UI ScheduleType into the API's ScheduleType of the
 * same name.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import androidx.databinding.Bindable
import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType

abstract class ScheduleTypeViewModel<T : BaseFragmentNavigator>: BaseViewModel<T>() {
    @get:Bindable
    var selectedType: ScheduleType? = null
        set(value) {
            field = value
            notifyPropertyChanged(439)
        }

    fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
        // Any other value, including a null selection, maps to FIXED, so the builder always
        // receives some schedule type.
        when (selectedType) {
            ScheduleType.FLEX_MONTHLY -> criteriaBuilder.setScheduleType(com.drareria.api.schedule.ScheduleType.FLEX_MONTHLY)
            ScheduleType.FLEX_DAILY -> criteriaBuilder.setScheduleType(com.drareria.api.schedule.ScheduleType.FLEX_DAILY)
            else -> criteriaBuilder.setScheduleType(com.drareria.api.schedule.ScheduleType.FIXED)
        }
    }

}
