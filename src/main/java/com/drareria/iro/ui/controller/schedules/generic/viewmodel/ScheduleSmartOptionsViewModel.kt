/*
 * Builds the list of toggleable weather and seasonal options offered for a schedule, using the
 * subclass-supplied type and intervalType. It lets the user flip each option and writes the chosen
 * states into a ScheduleCriteria.Builder. setupSmartOptions must run before buildCriteria, because
 * buildCriteria sets a flag only for options present in the list; an option that is absent leaves
 * the builder untouched.
 */
package com.drareria.iro.ui.controller.schedules.generic.viewmodel

import com.drareria.api.schedule.ScheduleCriteria
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOption
import com.drareria.iro.ui.controller.schedules.generic.model.SmartOptionType

abstract class ScheduleSmartOptionsViewModel<T : BaseFragmentNavigator>: BaseViewModel<T>() {
    abstract val type: ScheduleType?
    abstract val intervalType: IntervalType?

    var options = mutableListOf<SmartOption>()

    protected fun setupSmartOptions() {
        // Clearing first makes a repeated call rebuild the list instead of appending to it.
        options.clear()

        // Hourly intervals get no options at all, so buildCriteria sets no per-option flags (only
        // the flex monthly seasonal shift still applies).
        if (intervalType == IntervalType.HOURLY) {
            return
        }

        // Example: FLEX_DAILY yields only freeze and wind; FIXED yields rain, freeze, wind,
        // saturation and seasonal shift; FLEX_MONTHLY or a null type yields the same minus
        // seasonal shift.
        if (type != ScheduleType.FLEX_DAILY) {
            options.add(SmartOption(SmartOptionType.RAIN_SKIP, navigator.getString(R.string.createschedule_smartoption_rainskip), true))
        }
        options.add(SmartOption(SmartOptionType.FREEZE_SKIP, navigator.getString(R.string.createschedule_smartoption_freezeskip), true))
        options.add(SmartOption(SmartOptionType.WIND_SKIP, navigator.getString(R.string.createschedule_smartoption_windskip), true))

        if (type != ScheduleType.FLEX_DAILY) {
            options.add(SmartOption(SmartOptionType.SATURATION_SKIP, navigator.getString(R.string.createschedule_smartoption_saturationskip), true))
        }

        // Seasonal shift is offered only for FIXED; flex monthly gets it forced in buildCriteria
        // instead.
        if (type == ScheduleType.FIXED) {
            options.add(SmartOption(SmartOptionType.SEASONAL_SHIFT, navigator.getString(R.string.createschedule_smartoption_seasonalshift), true))
        }
    }

    fun onSmartOptionClicked(smartOption: SmartOption) {
        // Mutates the passed option; buildCriteria sees the change only if this object is an
        // element of options.
        smartOption.selected = !smartOption.selected
    }

    fun buildCriteria(criteriaBuilder: ScheduleCriteria.Builder) {
        // Each lookup takes the first option of one type; if none exists the setter is skipped and
        // the builder keeps whatever value it already had.
        options.firstNotNullOfOrNull { option -> if (option.type == SmartOptionType.RAIN_SKIP) option else null }?.let { option ->
            criteriaBuilder.setRainDelayEnabled(option.selected)
        }
        options.firstNotNullOfOrNull { option -> if (option.type == SmartOptionType.FREEZE_SKIP) option else null }?.let { option ->
            criteriaBuilder.setFreezeDelayEnabled(option.selected)
        }
        options.firstNotNullOfOrNull { option -> if (option.type == SmartOptionType.WIND_SKIP) option else null }?.let { option ->
            criteriaBuilder.setWindDelayEnabled(option.selected)
        }
        // Saturation skip is mapped onto the builder's climate-skip flag.
        options.firstNotNullOfOrNull { option -> if (option.type == SmartOptionType.SATURATION_SKIP) option else null }?.let { option ->
            criteriaBuilder.setClimateSkip(option.selected)
        }
        options.firstNotNullOfOrNull { option -> if (option.type == SmartOptionType.SEASONAL_SHIFT) option else null }?.let { option ->
            criteriaBuilder.setSeasonalShift(option.selected)
        }

        // Runs after the option lookups, so for FLEX_MONTHLY this value wins over anything set
        // above.
        if (type == ScheduleType.FLEX_MONTHLY) {
            // Flex monthly always get seasonal shift.
            criteriaBuilder.setSeasonalShift(true)
        }
    }
}
