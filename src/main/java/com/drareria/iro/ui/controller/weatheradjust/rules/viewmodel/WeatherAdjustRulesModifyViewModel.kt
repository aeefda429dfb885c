/*
 * Backs a screen for editing one weather adjust rule. Every picker and toggle writes to the
 * editable rule, and the saved rule changes only when the user saves. Each picker first gets
 * formatted text from the editable rule, and a flag is raised to show its bottom sheet. Its save
 * handler then reads digits back out of that text. Both lateinit rules must be assigned before any
 * handler runs, and onCreate must run before dayValues is read.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.navigator.WeatherAdjustRulesNavigator
import com.drareria.iro.util.UnitFormatter
import kotlinx.coroutines.flow.MutableStateFlow

class WeatherAdjustRulesModifyViewModel : RefreshableViewModel<WeatherAdjustRulesNavigator>() {

    /**
     * Every edit lands here, so cancelling leaves savedAdjustWeatherRule untouched.
     */
    lateinit var editableAdjustWeatherRule: WeatherAdjustRule
    lateinit var savedAdjustWeatherRule: WeatherAdjustRule
    /**
     * Seven labels, one for each day count from 1 to 7, each formatted by UnitFormatter.formatDay.
     */
    lateinit var dayValues: List<String>

    /**
     * The click handlers set these flags to true, and nothing in this class sets them back to
     * false.
     */
    val showTemperatureBottomSheet = MutableStateFlow(false)
    val showDaysBottomSheet = MutableStateFlow(false)
    val showPercentageBottomSheet = MutableStateFlow(false)

    /**
     * These hold display text rather than numbers, and the matching save handlers parse it back
     * into an Int.
     */
    val temperaturePickerValue = MutableStateFlow("")
    val daysPickerValue = MutableStateFlow("")
    val percentagePickerValue = MutableStateFlow("")

    override fun onCreate() {
        dayValues = (1..7).map { UnitFormatter.formatDay(DrareriaApplication.getInstance(), it) }
    }

    fun getSchedule(): Schedule {
        return navigator.schedule
    }

    fun onCancelClicked() {
        // The stack is popped without copying, so the saved rule keeps its previous values.
        navigator.navController.popBackStack()
    }

    fun onSaveClicked() {
        // The copy runs before the pop, so the rule is updated by the time the previous screen
        // shows again.
        savedAdjustWeatherRule.clone(editableAdjustWeatherRule)
        navigator.navController.popBackStack()
    }

    fun onTemperatureClicked() {
        temperaturePickerValue.value = UnitFormatter.formatTemperature(editableAdjustWeatherRule.temperature.value)
        showTemperatureBottomSheet.value = true
    }

    fun onDaysClicked() {
        daysPickerValue.value = UnitFormatter.formatDay(DrareriaApplication.getInstance(), editableAdjustWeatherRule.days.value)
        showDaysBottomSheet.value = true
    }

    fun onPercentChangeClicked() {
        // The text matches an entry of PERCENTAGE_VALUES. For example, 15 becomes "15%", and
        // onSavePercentageClicked filters it back to 15.
        percentagePickerValue.value = "${editableAdjustWeatherRule.percentChange.value}%"
        showPercentageBottomSheet.value = true
    }

    fun getTemperatureValues() : IntRange {
        // Any type other than HEAT falls to the cold defaults.
        return if (editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
            val heatTemperature = getSchedule().heatDefaults.temperature.value

            // The range spans 20 degrees either side of the schedule default. For example, a heat
            // default of 90 gives 70..110.
            IntRange(heatTemperature - 20, heatTemperature + 20)
        }
        else {
            val coldTemperature = getSchedule().coldDefaults.temperature.value

            IntRange(coldTemperature - 20, coldTemperature + 20)
        }
    }

    fun onSaveTemperatureClicked() {
        // Picker text is formatted, so only its sign and digits are parsed. It must contain at least one
        // digit or toInt throws.
        editableAdjustWeatherRule.temperature.value = temperaturePickerValue.value.filter { it.isDigit() || it == '-' }.toInt()
    }

    fun onSaveDaysClicked() {
        // Only digits are kept, so a day label with no digit makes toInt throw.
        editableAdjustWeatherRule.days.value = daysPickerValue.value.filter { it.isDigit() }.toInt()
    }

    fun onSavePercentageClicked() {
        // The '%' sign is dropped, so "15%" becomes 15. A minus sign would be dropped too.
        editableAdjustWeatherRule.percentChange.value = percentagePickerValue.value.filter { it.isDigit() }.toInt()
    }

    fun onRestoreDefaultClicked() {
        // The defaults are chosen by type, the same way getTemperatureValues chooses them, and
        // only the editable copy is changed.
        val defaultRule = if (editableAdjustWeatherRule.type == TemperatureMonitoringType.HEAT) {
            getSchedule().heatDefaults
        }
        else {
            getSchedule().coldDefaults
        }

        editableAdjustWeatherRule.clone(defaultRule)
    }

    fun onWaterEveryDayClicked() {
        // These toggles flip the current value in place and are not checked against anything else.
        editableAdjustWeatherRule.waterEveryDay.value = !editableAdjustWeatherRule.waterEveryDay.value
    }

    fun onApplyAutomaticallyClicked() {
        editableAdjustWeatherRule.applyAutomatically.value = !editableAdjustWeatherRule.applyAutomatically.value
    }

    fun onEnabledClicked() {
        editableAdjustWeatherRule.enabled.value = !editableAdjustWeatherRule.enabled.value
    }

    companion object {
        /**
         * Fifty labels, "1%" through "50%", matching the text that onPercentChangeClicked
         * produces.
         */
        val PERCENTAGE_VALUES = (1..50).map { "$it%" }
    }
}
