/*
 * Maps a loaded schedule onto the editor's own ScheduleType and gives each type a label colour and
 * label text for display. The API ScheduleType is imported by name, so the UI enum of the same
 * name is written fully qualified throughout.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import com.drareria.api.schedule.ScheduleType
import com.drareria.iro.R
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleTypeViewModel

class EditScheduleTypeViewModel : ScheduleTypeViewModel<EditScheduleNavigator>() {

    fun populate(schedule: Schedule) {

        val newType = when (schedule.type) {
            ScheduleType.FLEX_DAILY -> com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FLEX_DAILY
            ScheduleType.FLEX_MONTHLY -> com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FLEX_MONTHLY
            else -> if (schedule.scheduleRestrictionCriteria.hasMinimumIntervalHours()) {
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.GROW_IN
            } else {
                com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FIXED
            }
        }

        selectedType = newType
    }

    fun getLabelColor(type: com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType?): Int {
        // FLEX_MONTHLY, FIXED and null all fall to the default blue, and the navigator resolves
        // the resource id to a colour int.
        val colorRes = when (type) {
            com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FLEX_DAILY -> R.color.drareria_palette_bright_orange
            com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.GROW_IN -> R.color.drareria_palette_success_green
            else -> R.color.drareria_palette_blue_default
        }

        return navigator.getColorCompat(colorRes)
    }

    fun getLabelText(type: com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType?): String {
        val titleRes = when (type) {
            com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FLEX_DAILY -> R.string.createschedule_type_flexdaily_label
            com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.FLEX_MONTHLY -> R.string.createschedule_type_flexmonthly_label
            com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType.GROW_IN -> R.string.createschedule_type_grow_in_label

            else -> R.string.createschedule_type_fixed_label
        }

        // Joins the type label and the lowercased schedule label with a space, so labels "X" and
        // "Y" give "X y"; a null type gets the fixed label. lowercase() uses the root locale, so
        // the case change does not depend on the device language.
        return "${navigator.getString(titleRes)} ${navigator.getString(R.string.dashboard_label_schedule).lowercase()}"
    }
}
