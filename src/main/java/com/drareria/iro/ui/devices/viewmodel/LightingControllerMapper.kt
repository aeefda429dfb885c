/*
 * Converts a server lighting controller into the UI model.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.LightingController

import io.reactivex.rxjava3.functions.Function

/**
 * Map a lighting controller to the UI model
 */
internal object LightingControllerMapper :
    Function<com.drareria.apiv4.lighting.grpc.LightingController, LightingController> {
    override fun apply(controller: com.drareria.apiv4.lighting.grpc.LightingController): LightingController {
        // Only the reported connected flag is carried over. Every other field of the server
        // controller is dropped.
        return LightingController(controller.reportedState.connected)
    }
}
