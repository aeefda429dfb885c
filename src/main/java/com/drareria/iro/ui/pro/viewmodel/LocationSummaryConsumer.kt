/*
 * Copies a location summary's name, connection state, alerts and ownership onto a controller
 * device, then raises one change notification.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.api.location.LocationSummary
import com.drareria.iro.ui.pro.model.Controller
import com.drareria.iro.ui.pro.model.Device

import io.reactivex.rxjava3.functions.Consumer

internal class LocationSummaryConsumer(private val device: Device,
                                       private val viewModel: ProPropertiesViewModel) : Consumer<LocationSummary> {
    override fun accept(locationSummary: LocationSummary) {
        (device as Controller).name = locationSummary.location.name
        (device as Controller).online = !viewModel.isControllerOffline(locationSummary.state.state)
        (device as Controller).hasZoneAlert = !locationSummary.activeAlertTypesList.isEmpty()
        (device as Controller).owned = locationSummary.location.owner
        (device as Controller).state = locationSummary.state.state
        (device as Controller).notifyChange()
    }
}
