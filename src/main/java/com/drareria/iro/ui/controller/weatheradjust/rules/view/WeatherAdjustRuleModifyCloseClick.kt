/*
 * Close handler that forwards the tap to the view model's onCancelClicked and passes no arguments.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WeatherAdjustRuleModifyCloseClick(private val viewModel: WeatherAdjustRulesModifyViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onCancelClicked()
    }
}
