/*
 * Backs the screen that adds, edits or removes a schedule's heat-wave and cold-wave watering
 * adjustment rules. setRules fills two editable working rules from the schedule's saved rules or
 * its defaults, and the click handlers change those working rules. onAddRulesClicked then saves
 * the heat rule and afterwards the cold rule. For each one, saveRule compares the working rule's
 * selected flag with the saved rule held in navigator.schedule and creates, updates, deletes or
 * does nothing. Each server reply is written back into the schedule's MutableStateFlow, so
 * isRulesExist and later saves see the server's state. setRules must run before anything reads
 * heatWaveRule or coldWaveRule.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel

import android.os.Bundle

import com.google.protobuf.BoolValue
import com.google.protobuf.DoubleValue
import com.google.protobuf.Int32Value
import com.drareria.apiv4.conditionmonitoring.grpc.CreateTemperatureMonitoringWateringAdjustmentRequest
import com.drareria.apiv4.conditionmonitoring.grpc.CreateTemperatureMonitoringWateringAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.DeleteTemperatureMonitoringWateringAdjustmentRequest
import com.drareria.apiv4.conditionmonitoring.grpc.DeleteTemperatureMonitoringWateringAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringType
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentRequest
import com.drareria.apiv4.conditionmonitoring.grpc.UpdateTemperatureMonitoringWateringAdjustmentResponse
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustment
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentCadence
import com.drareria.apiv4.conditionmonitoring.grpc.WateringAdjustmentResourceType
import com.drareria.core.UserState
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustCreateRulesActivity
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.navigator.WeatherAdjustRulesNavigator
import com.drareria.iro.util.UnitFormatter

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.flow.MutableStateFlow

import java.util.concurrent.TimeUnit

class WeatherAdjustRulesAddViewModel : RefreshableViewModel<WeatherAdjustRulesNavigator>() {

    /**
     * Working rules edited by the screen; being lateinit, reading them before setRules throws
     * UninitializedPropertyAccessException.
     */
    lateinit var heatWaveRule: WeatherAdjustRule
    lateinit var coldWaveRule: WeatherAdjustRule

    fun setRules(schedule: Schedule) {
        // Uses copy() of the saved rule when the flow holds one, otherwise copy() of the
        // schedule's defaults.
        heatWaveRule = schedule.heatWaveRule.value?.copy() ?: schedule.heatDefaults.copy()
        coldWaveRule = schedule.coldWaveRule.value?.copy() ?: schedule.coldDefaults.copy()
    }

    fun onAddRuleClicked(rule: WeatherAdjustRule) {
        rule.selected.value = true
    }

    fun onAddRulesClicked() {

        // The cold rule is sent only after the heat rule's Observable emits, so an error on heat
        // skips cold and goes to handleGenericError. busy is cleared by doFinally on both success
        // and error.
        saveRule(heatWaveRule)
                .flatMap { saveRule(coldWaveRule) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doOnNext { navigator.setResult() }
                .doOnComplete { popBackStack() }
                .doOnError { navigator.handleGenericError(it) }
                .doFinally { busy.value = false }
                .subscribe()
    }

    /**
     * Returns the live flow, not its value, so the save helpers can write the server result back
     * into it; every type other than HEAT maps to the cold rule.
     */
    private fun getSavedRule(type: TemperatureMonitoringType) =
            if (type == TemperatureMonitoringType.HEAT) {
                navigator.schedule.heatWaveRule
            } else {
                navigator.schedule.coldWaveRule
            }

    private fun saveRule(rule: WeatherAdjustRule): Observable<Boolean> {
        val savedRule = getSavedRule(rule.type)


        // Selected with nothing saved creates, selected with a saved rule updates, deselected with
        // a saved rule deletes; with neither it emits true without a request so the flatMap chain
        // still continues.
        return when {
            rule.selected.value -> {
                if (savedRule.value == null) {
                    createRule(rule, savedRule)
                } else {
                    updateRule(rule, savedRule)
                }
            }
            savedRule.value != null -> {
                deleteRule(savedRule)
            }
            else -> Observable.just(true)
        }
    }

    private fun generateWaterAdjustment(rule: WeatherAdjustRule): WateringAdjustment {
        // Turning waterEveryDay off sends NO_ADJUSTMENT rather than leaving the cadence unset.
        val waterEveryDay = if (rule.waterEveryDay.value) {
            WateringAdjustmentCadence.WATER_EVERY_DAY
        } else {
            WateringAdjustmentCadence.NO_ADJUSTMENT
        }

        return WateringAdjustment.newBuilder()
                .setResourceType(WateringAdjustmentResourceType.SCHEDULE)
                .setResourceId(navigator.schedule.id)
                .setWateringTimeMultiplier(generatePercentage(rule.percentChange.value, rule.type))
                .setWateringAdjustmentCadence(waterEveryDay)
                .setApplyAutomatically(rule.applyAutomatically.value)
                .build()
    }

    /**
     * Heat adds the percent and cold subtracts it from 100, then divides by 100: heat 20 gives
     * 1.2, cold 20 gives 0.8, and 0 gives 1.0 for either type.
     */
    private fun generatePercentage(percent: Int, type: TemperatureMonitoringType) : DoubleValue {
        val waterTime = if (type == TemperatureMonitoringType.HEAT) {
             percent.plus(100)
        } else {
            100.minus(percent)
        }
        return DoubleValue.of(waterTime.div(100.0))
    }

    /**
     * Unlike createRule, the update request wraps enabled, time and temperature in protobuf
     * wrapper types, and it targets the id of the saved rule.
     */
    private fun updateRule(rule: WeatherAdjustRule, savedRule: MutableStateFlow<WeatherAdjustRule?>): Observable<Boolean> {
        // Days become seconds through TimeUnit, for example 3 days gives 259200.
        val request = UpdateTemperatureMonitoringWateringAdjustmentRequest.newBuilder()
                .setId(savedRule.value?.id)
                .setEnabled(BoolValue.of(rule.enabled.value))
                .setWateringAdjustment(generateWaterAdjustment(rule))
                .setTimeThresholdSeconds(Int32Value.of(TimeUnit.DAYS.toSeconds(rule.days.value.toLong()).toInt()))
                .setTemperatureThresholdC(DoubleValue.of(generateTemperature(rule.temperature.value)))
                .build()

        // Storing the returned adjustment in the saved flow means a second save of this rule takes
        // the update path instead of creating it again.
        return RxUtil.wrapRequest<UpdateTemperatureMonitoringWateringAdjustmentResponse> { coreService.queueRequest(request, it) }
                .doOnNext { savedRule.value = navigator.populateWeatherAdjustment(it.temperatureMonitoringWateringAdjustment) }
                .doOnNext {
                    if (rule.type == TemperatureMonitoringType.HEAT) {
                        logEvent("weather_monitoring_heat_adjustment_edited")
                    } else {
                        logEvent("weather_monitoring_cool_adjustment_edited")
                    }
                }
                .map { true }
    }

    /**
     * With the US unit system the entered value is taken as Fahrenheit and converted by
     * UnitFormatter.fahrenheitToCelsius; any other system passes it through as Celsius.
     */
    private fun generateTemperature(temperature: Int): Double {
        return if (navigator.userState.unitSystem == UserState.UnitSystem.US) UnitFormatter.fahrenheitToCelsius(temperature) else temperature.toDouble()
    }

    /**
     * Builds the request from the same helpers as the update, but as plain values, and adds the
     * monitoring type, which the update request does not send.
     */
    private fun createRule(rule: WeatherAdjustRule, savedRule: MutableStateFlow<WeatherAdjustRule?>): Observable<Boolean> {
        val request: CreateTemperatureMonitoringWateringAdjustmentRequest = CreateTemperatureMonitoringWateringAdjustmentRequest.newBuilder()
                .setWateringAdjustment(generateWaterAdjustment(rule))
                .setTimeThresholdSeconds(TimeUnit.DAYS.toSeconds(rule.days.value.toLong()).toInt())
                .setTemperatureThresholdC(generateTemperature(rule.temperature.value))
                .setTemperatureMonitoringType(rule.type)
                .build()

        return RxUtil.wrapRequest<CreateTemperatureMonitoringWateringAdjustmentResponse> { coreService.queueRequest(request, it) }
                .doOnNext { savedRule.value = navigator.populateWeatherAdjustment(it.temperatureMonitoringWateringAdjustment) }
                .doOnNext {
                    val eventType = if (rule.type == TemperatureMonitoringType.HEAT) {
                        "weather_monitoring_heat_adjustment_added"
                    } else {
                        "weather_monitoring_cool_adjustment_added"
                    }
                    logEvent(eventType)
                }
                .doOnNext {
                    // The auto-apply event is logged only when the rule is created from
                    // WeatherAdjustCreateRulesActivity.
                    if (rule.applyAutomatically.value && navigator is WeatherAdjustCreateRulesActivity) {
                        logEvent("weather_monitoring_select_auto_apply")
                    }
                }
                .map { true }
    }

    /**
     * The entry_point parameter is "onboarding" when the navigator is
     * WeatherAdjustCreateRulesActivity and "schedule_settings" otherwise.
     */
    internal fun logEvent(eventName: String) {
        val bundle = Bundle().apply {
            putString("entry_point", if (navigator is WeatherAdjustCreateRulesActivity) "onboarding" else "schedule_settings")
        }
        navigator.logFirebaseEvent(eventName, bundle)
    }

    private fun deleteRule(savedRule: MutableStateFlow<WeatherAdjustRule?>): Observable<Boolean> {
        val request = DeleteTemperatureMonitoringWateringAdjustmentRequest.newBuilder()
                .setId(savedRule.value?.id)
                .build()

        // Clearing the saved flow after success makes isRulesExist and any later save treat this
        // rule as absent.
        return RxUtil.wrapRequest<DeleteTemperatureMonitoringWateringAdjustmentResponse> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext { savedRule.value = null }
                .map { true }
    }

    /**
     * Confirming only deselects the rule and resets the working rule to the defaults through
     * clone; nothing goes to the server until onAddRulesClicked, where a deselected rule that was
     * saved is deleted.
     */
    fun onCloseButtonClicked(rule: WeatherAdjustRule) {
        navigator.createDialogBuilder()
                .setTitle(R.string.weather_adjust_rules_close)
                .setPositiveButton(R.string.yes_delete) {
                    rule.selected.value = false
                    if (rule.type == TemperatureMonitoringType.HEAT) {
                        heatWaveRule.clone(navigator.schedule.heatDefaults)
                    } else {
                        coldWaveRule.clone(navigator.schedule.coldDefaults)
                    }
                }
                .setPositiveButtonTextColorList(R.color.drareria_palette_cancel_red)
                .setNegativeButton(R.string.no_cancel, null)
                .show()
    }

    /**
     * The rule is handed to the navigator before navigating, so the modify route can read it.
     */
    fun onEditClicked(rule: WeatherAdjustRule) {
        navigator.setEditRule(rule)
        navigator.navigateToModifyRuleRoute()
    }

    /**
     * Reads the saved flows, not the working rules, so unsaved selections do not count.
     */
    fun isRulesExist(): Boolean {
        return navigator.schedule.heatWaveRule.value != null || navigator.schedule.coldWaveRule.value != null
    }

    fun onCancelClicked() {
        popBackStack()
    }

    /**
     * With a scheduleId the whole activity is finished; without one only the navigation back stack
     * is popped.
     */
    private fun popBackStack() {
        if (navigator.scheduleId != null) {
            navigator.finish()
        } else {
            navigator.navController.popBackStack()
        }
    }

    companion object
}
