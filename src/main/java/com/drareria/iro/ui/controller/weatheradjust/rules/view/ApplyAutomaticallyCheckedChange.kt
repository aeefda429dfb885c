/*
 * Adapts the checkbox callback to the view model by dropping the new checked value and forwarding
 * each tap as onApplyAutomaticallyClicked.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class ApplyAutomaticallyCheckedChange(private val viewModel: WeatherAdjustRulesModifyViewModel): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.onApplyAutomaticallyClicked()
    }
}
