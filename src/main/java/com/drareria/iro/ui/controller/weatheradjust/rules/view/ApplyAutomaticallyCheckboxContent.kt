/*
 * Draws a Material 3 checkbox that mirrors the applyAutomatically flow of the view model's
 * editable rule. The flow is collected only while the lifecycle is active. Taps go to
 * ApplyAutomaticallyCheckedChange, and the box sits at the parent's top-start through the caller's
 * scope and reference.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class ApplyAutomaticallyCheckboxContent(
    private val viewModel: WeatherAdjustRulesModifyViewModel,
    private val scope: ConstraintLayoutScope,
    private val checkbox: ConstrainedLayoutReference): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The box is fully controlled by the flow: tapping changes nothing locally, so it flips
        // only after the view model emits a new applyAutomatically value.
        Checkbox(
            checked = viewModel.editableAdjustWeatherRule.applyAutomatically.collectAsStateWithLifecycle().value,
            onCheckedChange = ApplyAutomaticallyCheckedChange(viewModel),
            modifier = with(scope) { Modifier.constrainAs(checkbox, ApplyAutomaticallyCheckboxConstraints) }
        )
    }
}
