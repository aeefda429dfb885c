/*
 * Hosts the rule creation flow. A NavHost inside the app theme maps three route strings to screens
 * and gives each screen the view model it needs, opening on schedule selection.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.drareria.iro.framework.jetpack.animations.horizontalSlideComposable
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesAddViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesViewModel

/**
 * Switches between views through nav controller
 */
@Composable
fun WeatherAdjustCreateRulesView(
    navController: NavHostController,
    model: WeatherAdjustRulesViewModel = WeatherAdjustRulesViewModel(),
    weatherAdjustRulesAddViewModel: WeatherAdjustRulesAddViewModel,
    weatherAdjustRulesEditViewModel: WeatherAdjustRulesModifyViewModel,
){
    DrareriaTheme {
        // The controller resolves destinations by these exact strings, so any navigate call to
        // reach the rule or modify screens must use the same text or no destination matches.
        NavHost(
            navController,
            startDestination = "SELECT_SCHEDULE_ROUTE",
        ) {
            // The schedule screen gets model, which is a fresh instance when the caller passes
            // none.
            horizontalSlideComposable("SELECT_SCHEDULE_ROUTE") {
                WeatherAdjustSelectScheduleCreateView(model)
            }

            horizontalSlideComposable("WEATHER_ADJUST_CREATE_RULE_ROUTE") {
                WeatherAdjustCreateRuleView(weatherAdjustRulesAddViewModel)
            }

            horizontalSlideComposable("WEATHER_ADJUST_CREATE_RULE_MODIFY_ROUTE") {
                WeatherAdjustCreateRuleModifyView(weatherAdjustRulesEditViewModel)
            }
        }
    }
}
