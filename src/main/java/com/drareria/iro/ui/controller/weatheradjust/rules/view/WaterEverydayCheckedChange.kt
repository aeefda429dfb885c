/*
 * Forwards each checkbox tap to onWaterEveryDayClicked and drops the new checked value the
 * checkbox passes in.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import com.drareria.iro.ui.controller.weatheradjust.rules.viewmodel.WeatherAdjustRulesModifyViewModel

internal class WaterEverydayCheckedChange(private val viewModel: WeatherAdjustRulesModifyViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        viewModel.onWaterEveryDayClicked()
    }
}
