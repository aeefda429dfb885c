/*
 * Hosts a themed navigation graph of three rule-editing screens, each entered with a horizontal
 * slide. The start route is the rule editor when a schedule exists, otherwise the schedule picker.
 * The shared rules view model serves both of those screens, while the add and modify view models
 * each serve one.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.drareria.iro.framework.jetpack.animations.horizontalSlideComposable
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

@Composable
fun WeatherAdjustEditRulesView(
    navController: NavHostController,
    scheduleExists: Boolean,
    viewModel: WeatherAdjustRulesViewModel = WeatherAdjustRulesViewModel(),
    weatherAdjustRulesAddViewModel: WeatherAdjustRulesAddViewModel,
    weatherAdjustRulesEditViewModel: WeatherAdjustRulesModifyViewModel
) {
    // The graph builder lambda is remembered with the three view models as keys, so it is reused
    // across recompositions until one of them changes.
    DrareriaTheme {
        // Skip schedule selection when a schedule is already known
        NavHost(navController, if (scheduleExists) "WEATHER_ADJUST_EDIT_RULE_ROUTE" else "WEATHER_ADJUST_EDIT_RULE_SELECT_SCHEDULE_ROUTE", builder = remember<NavGraphBuilder.() -> Unit>(
            viewModel,
            weatherAdjustRulesAddViewModel,
            weatherAdjustRulesEditViewModel
        ) {
            {
                // These route strings must match the start destination literals exactly.
                horizontalSlideComposable(
                    "WEATHER_ADJUST_EDIT_RULE_SELECT_SCHEDULE_ROUTE"
                ) {
                    WeatherAdjustSelectScheduleEditView(viewModel)
                }

                horizontalSlideComposable(
                    "WEATHER_ADJUST_EDIT_RULE_ROUTE"
                ) {
                    // The editor receives the same rules view model instance as the schedule
                    // picker.
                    WeatherAdjustEditRuleView(weatherAdjustRulesAddViewModel, viewModel)
                }

                horizontalSlideComposable(
                    "WEATHER_ADJUST_EDIT_RULE_MODIFY_ROUTE"
                ) {
                    WeatherAdjustEditRuleModifyView(weatherAdjustRulesEditViewModel)
                }
            }
        })
    }
}
