/*
 * Holds one temperature-based watering adjustment rule, keeping each editable setting in a
 * MutableStateFlow so UI code can observe and change it. The type is fixed per rule while the
 * flows carry live values. copy produces an independent rule for editing, and clone writes an
 * edited rule's values back into this rule's existing flows, so anything already collecting them
 * sees the change.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.model

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import kotlinx.coroutines.flow.MutableStateFlow

data class WeatherAdjustRule(
    public var id: String? = null,
    var type: TemperatureMonitoringType,
    var selected: MutableStateFlow<Boolean> = MutableStateFlow(false),
    var temperature: MutableStateFlow<Int>,
    var days: MutableStateFlow<Int>,
    var percentChange: MutableStateFlow<Int>,
    var waterEveryDay: MutableStateFlow<Boolean> = MutableStateFlow(false),
    var applyAutomatically: MutableStateFlow<Boolean> = MutableStateFlow(false),
    var enabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
) {
    /**
     * Each setting gets a new flow seeded with the current value, so edits made through the
     * returned rule never reach this one.
     */
    fun copy() : WeatherAdjustRule {
        return WeatherAdjustRule(
            id = this.id,
            type = this.type,
            selected = MutableStateFlow(this.selected.value),
            temperature = MutableStateFlow(this.temperature.value),
            days = MutableStateFlow(this.days.value),
            percentChange = MutableStateFlow(this.percentChange.value),
            waterEveryDay = MutableStateFlow(this.waterEveryDay.value),
            applyAutomatically = MutableStateFlow(this.applyAutomatically.value),
            enabled = MutableStateFlow(this.enabled.value)
        )
    }

    /**
     * Assigns into this rule's own flows instead of replacing them, and leaves id, type and
     * selected unchanged.
     */
    fun clone(rule: WeatherAdjustRule) {
        this.temperature.value = rule.temperature.value
        this.days.value = rule.days.value
        this.percentChange.value = rule.percentChange.value
        this.waterEveryDay.value = rule.waterEveryDay.value
        this.applyAutomatically.value = rule.applyAutomatically.value
        this.enabled.value = rule.enabled.value
    }
}
