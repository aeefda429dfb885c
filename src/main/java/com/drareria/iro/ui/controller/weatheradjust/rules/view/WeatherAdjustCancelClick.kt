/*
 * Click handler that forwards each invocation to onCancelClicked on the given view model and keeps
 * no other state.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WeatherAdjustCancelClick(private val viewModel: WeatherAdjustRulesModifyViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onCancelClicked()
    }
}
