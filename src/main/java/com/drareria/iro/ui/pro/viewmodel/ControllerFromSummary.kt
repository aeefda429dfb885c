/*
 * Combines a location summary and one of its devices into a controller model.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.api.location.DeviceInfo
import com.drareria.api.location.LocationSummary
import com.drareria.iro.R
import com.drareria.iro.ui.pro.model.Controller
import io.reactivex.rxjava3.functions.BiFunction

class ControllerFromSummary(
        private val viewModel: ProPropertiesViewModel
) : BiFunction<LocationSummary, DeviceInfo, Controller> {

    /**
     * Online is the inverse of the view model's offline check on the summary state; alerts are
     * flagged when any alert type is active.
     */
    override fun apply(s: LocationSummary, d: DeviceInfo)
            = Controller(s.location.id, d.id, d.name, R.drawable.ic_controller_18dp,
                          !viewModel.isControllerOffline(s.state.state),
                          !s.activeAlertTypesList.isEmpty(), s.location.owner, s.state.state)
}
