/*
 * Contract for driving the weather-adjust rules screens: it moves between the rule and modify-rule
 * routes, holds the current schedule and the rule being edited, and maps server watering
 * adjustments into rules.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.navigator

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment
import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule

interface WeatherAdjustRulesNavigator : BaseJetpackComposeNavigator {
    fun navigateToRuleRoute()

    fun navigateToModifyRuleRoute()

    fun setRules(
        schedule: Schedule
    )

    fun setEditRule(
        editRule: WeatherAdjustRule
    )

    val schedule: Schedule

    /**
     * Builds an editable WeatherAdjustRule from a TemperatureMonitoringWateringAdjustment.
     */
    fun populateWeatherAdjustment(weatherAdjustment: TemperatureMonitoringWateringAdjustment) : WeatherAdjustRule
}
