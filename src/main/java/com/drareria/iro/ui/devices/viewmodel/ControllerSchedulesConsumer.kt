package com.drareria.iro.ui.devices.viewmodel

import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.iro.ui.devices.model.Controller

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles schedule data for a controller.
 */
internal class ControllerSchedulesConsumer(
    private val controller: Controller,
    private val viewModel: DevicesViewModel
) : Consumer<GetSchedulesResponse> {

    @Throws(Exception::class)
    override fun accept(response: GetSchedulesResponse) {
        // Stored even when the quick run section is collapsed. That way the controller always
        // holds the latest schedules, and the view only needs pushing while expanded.
        controller.scheduleResponse = response

        // If the QuickRuns expandable is expanded for this controller, update this
        // data.
        if (viewModel.navigator.isControllerQuickRunExpanded(controller.id)) {
            viewModel.navigator.updateQuickRunSchedules(response)
        }
    }

}
