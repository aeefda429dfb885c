package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.device.ListZonesResponse
import com.drareria.iro.ui.devices.model.Controller

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles zone data for a controller.
 */
internal class ControllerZonesConsumer(
    private val controller: Controller,
    private val viewModel: DevicesViewModel
) : Consumer<ListZonesResponse> {

    @Throws(Exception::class)
    override fun accept(response: ListZonesResponse) {
        // Stored even when the quick run section is collapsed. That way the controller always
        // holds the latest zones, and the view only needs pushing while expanded.
        controller.zonesResponse = response

        // If the QuickRuns expandable is expanded for this controller, update this
        // data.
        if (viewModel.navigator.isControllerQuickRunExpanded(controller.id)) {
            viewModel.navigator.updateQuickRunZones(response)
        }
    }

}
