/*
 * Hosts the Compose screens for creating and editing weather-adjust rules. The activity owns the
 * main rules view model plus separate add and modify child view models and passes all three to the
 * composable view. It also acts as the rules navigator, so those view models call back into it to
 * seed rules, convert server adjustments and switch routes. Child view models must be loaded
 * before the content is set, and the nav controller exists only once composition has run.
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
import com.drareria.iro.ui.controller.weatheradjust.rules.view.WeatherAdjustCreateRulesView
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

import io.reactivex.rxjava3.core.Single

class WeatherAdjustCreateRulesActivity : BaseViewModelActivity<WeatherAdjustRulesViewModel>(),
    BaseActivity.AnimatesInFromRight, WeatherAdjustRulesNavigator {
    /**
     * Lateinit; the composable reads these, so they are assigned in onCreate before setContent.
     */
    private lateinit var weatherAdjustRulesAddViewModel: WeatherAdjustRulesAddViewModel
    private lateinit var weatherAdjustRulesEditViewModel: WeatherAdjustRulesModifyViewModel

    /**
     * Assigned during composition. Calling either navigate method before setContent has composed
     * throws an uninitialized-property error.
     */
    override lateinit var navController: NavHostController

    override val schedule: Schedule
        get() = getViewModel().selectedSchedule

    /**
     * New-rule setup goes only to the add view model; the schedule itself comes from the main view
     * model.
     */
    override fun setRules(schedule: Schedule) {
        weatherAdjustRulesAddViewModel.setRules(schedule)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContent, because the view receives both child view models.
        loadChildViewModels()

        setContent {
            // rememberNavController keeps the same controller across recompositions, so
            // reassigning here does not reset the back stack.
            navController = rememberNavController()
            WeatherAdjustCreateRulesView(
                navController = navController,
                model = getViewModel(),
                weatherAdjustRulesAddViewModel = weatherAdjustRulesAddViewModel,
                weatherAdjustRulesEditViewModel = weatherAdjustRulesEditViewModel
            )
        }
    }

    private fun loadChildViewModels() {
        weatherAdjustRulesAddViewModel = loadChildViewModel(WeatherAdjustRulesAddViewModel::class.java)
        weatherAdjustRulesEditViewModel = loadChildViewModel(WeatherAdjustRulesModifyViewModel::class.java)
    }

    override fun setEditRule(rule: WeatherAdjustRule) {
        // The saved rule stays as it was given, while edits go to a separate copied instance, so
        // the two can be compared or the edit discarded.
        weatherAdjustRulesEditViewModel.savedAdjustWeatherRule = rule
        weatherAdjustRulesEditViewModel.editableAdjustWeatherRule = rule.copy()
    }

    override fun populateWeatherAdjustment(rule: TemperatureMonitoringWateringAdjustment): WeatherAdjustRule {
        return getViewModel().populateWeatherAdjustment(rule)
    }

    override fun navigateToRuleRoute() {
        // Route strings must match the destinations declared in the composable view's nav graph.
        navigateOnce(navController, "WEATHER_ADJUST_CREATE_RULE_ROUTE")
    }

    override fun navigateToModifyRuleRoute() {
        navigateOnce(navController, "WEATHER_ADJUST_CREATE_RULE_MODIFY_ROUTE")
    }

    companion object {
        /**
         * The controller id travels in the intent extras, and the returned Single stands for the
         * result of the started activity.
         */
        fun start(activity: BaseActivity, controllerId: String): Single<*> {
            val intent = Intent(activity, WeatherAdjustCreateRulesActivity::class.java)
            BaseActivity.putControllerId(intent, controllerId)
            return activity.startActivityForResult<Intent>(intent)
        }

    }
}
