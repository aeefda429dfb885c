/*
 * Draws a Material 3 checkbox that mirrors the waterEveryDay flow of the view model's editable
 * rule. The flow is collected only while the lifecycle is active. Taps go to
 * WaterEverydayCheckedChange, and the box is centred on the parent's start edge through the
 * caller's scope and reference.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WaterEverydayCheckboxContent(
    private val viewModel: WeatherAdjustRulesModifyViewModel,
    private val scope: ConstraintLayoutScope,
    private val checkbox: ConstrainedLayoutReference): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The checked value comes only from the flow, so a tap shows no change until the view
        // model emits an updated waterEveryDay.
        Checkbox(
            checked = viewModel.editableAdjustWeatherRule.waterEveryDay.collectAsStateWithLifecycle().value,
            onCheckedChange = WaterEverydayCheckedChange(viewModel),
            modifier = with(scope) { Modifier.constrainAs(checkbox, WaterEverydayCheckboxConstraints) }
        )
    }
}
