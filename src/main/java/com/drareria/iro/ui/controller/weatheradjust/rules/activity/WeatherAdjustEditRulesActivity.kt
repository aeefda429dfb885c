/*
 * Hosts the Compose screen for adding or editing a schedule's weather-adjust rules, and acts as
 * the navigator the views call back into. The main view model supplies the selected schedule, the
 * add view model receives a schedule's rules, and the modify view model holds the single rule
 * being edited. Both child view models are loaded before the content is set, and the nav
 * controller exists only once composition has run. Add or edit mode depends on whether a schedule
 * id was passed to start.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.drareria.apiv4.conditionmonitoring.grpc.TemperatureMonitoringWateringAdjustment
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.activity.BaseViewModelActivity
import com.drareria.iro.framework.jetpack.utils.navigateOnce
import com.drareria.iro.ui.controller.weatheradjust.rules.model.Schedule
import com.drareria.iro.ui.controller.weatheradjust.rules.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.weatheradjust.rules.navigator.WeatherAdjustRulesNavigator
import com.drareria.iro.ui.controller.weatheradjust.rules.view.WeatherAdjustEditRulesView
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

import io.reactivex.rxjava3.core.Single

class WeatherAdjustEditRulesActivity : BaseViewModelActivity<WeatherAdjustRulesViewModel>(),
    BaseActivity.AnimatesInFromRight, WeatherAdjustRulesNavigator {

    private lateinit var weatherAdjustRulesAddViewModel: WeatherAdjustRulesAddViewModel
    private lateinit var weatherAdjustRulesEditViewModel: WeatherAdjustRulesModifyViewModel
    override lateinit var navController: NavHostController

    /**
     * Read from the main view model on every access, so it always reflects the current selection
     * rather than a cached value.
     */
    override val schedule: Schedule get() = viewModel.selectedSchedule

    override fun setRules(schedule: Schedule) {
        // Only the add view model receives the schedule here; the modify view model is filled per
        // rule through setEditRule.
        weatherAdjustRulesAddViewModel.setRules(schedule)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because the lateinit child view models are passed into the
        // view and reading them unassigned throws.
        loadChildViewModels()
        setContent {
            // Assigned during composition, so calling the navigate methods before the first
            // composition would hit an uninitialized lateinit.
            navController = rememberNavController()
            val modelAddNew = viewModel
            // For example, start(activity, controllerId, null) leaves the schedule id absent and
            // gives add mode, while passing an id gives edit mode.
            val isEdit = scheduleId != null
            WeatherAdjustEditRulesView(navController, isEdit, modelAddNew, weatherAdjustRulesAddViewModel, weatherAdjustRulesEditViewModel)
        }
    }

    private fun loadChildViewModels() {
        weatherAdjustRulesAddViewModel = loadChildViewModel(WeatherAdjustRulesAddViewModel::class.java)
        weatherAdjustRulesEditViewModel = loadChildViewModel(WeatherAdjustRulesModifyViewModel::class.java)
    }

    override fun setEditRule(rule: WeatherAdjustRule) {
        weatherAdjustRulesEditViewModel.savedAdjustWeatherRule = rule
        // The saved field keeps the passed rule and the editable field gets a separate copy, so
        // edits to the editable rule never replace the saved instance.
        weatherAdjustRulesEditViewModel.editableAdjustWeatherRule = rule.copy()
    }

    override fun populateWeatherAdjustment(it: TemperatureMonitoringWateringAdjustment): WeatherAdjustRule {
        return viewModel.populateWeatherAdjustment(it)
    }

    override fun navigateToRuleRoute() {
        navController.navigateOnce("WEATHER_ADJUST_EDIT_RULE_ROUTE")
    }

    override fun navigateToModifyRuleRoute() {
        navController.navigateOnce("WEATHER_ADJUST_EDIT_RULE_MODIFY_ROUTE")
    }

    companion object {
        /**
         * The schedule id extra is written only when it is non-null, and that choice is what later
         * selects add or edit mode.
         */
        fun start(activity: BaseActivity, controllerId: String, scheduleId: String?): Single<*> {
            val intent = Intent(activity, WeatherAdjustEditRulesActivity::class.java)
            putControllerId(intent, controllerId)
            if (scheduleId != null) {
                putScheduleId(intent, scheduleId)
            }

            return activity.startActivityForResult<Intent>(intent)
        }
    }
}
