/*
 * Click handler that forwards each invocation to onRestoreDefaultClicked on the given view model
 * and keeps no other state of its own.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WeatherAdjustRestoreDefaultClick(private val viewModel: WeatherAdjustRulesModifyViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onRestoreDefaultClicked()
    }
}
