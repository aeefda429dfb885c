/*
 * Click handler that forwards each invocation to onEnabledClicked on the given view model and
 * keeps no other state.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WeatherAdjustEnabledClick(private val viewModel: WeatherAdjustRulesModifyViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onEnabledClicked()
    }
}
