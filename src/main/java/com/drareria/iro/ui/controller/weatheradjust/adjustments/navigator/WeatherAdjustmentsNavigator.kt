/*
 * Extends the base Compose navigator with one action for the edit-rules click.
 */
package com.drareria.iro.ui.controller.weatheradjust.adjustments.navigator

import com.drareria.iro.framework.navigator.BaseJetpackComposeNavigator

interface WeatherAdjustmentsNavigator : BaseJetpackComposeNavigator {
    fun onEditRulesClicked()
}
