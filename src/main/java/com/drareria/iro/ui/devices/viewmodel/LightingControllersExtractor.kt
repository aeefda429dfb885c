package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.lighting.grpc.LightingController
import com.drareria.apiv4.lighting.grpc.ListLightingControllersResponse

import io.reactivex.rxjava3.functions.Function

/**
 * Pull the list of lighting controllers out of a list lighting controllers response.
 */
internal object LightingControllersExtractor :
    Function<ListLightingControllersResponse, Iterable<LightingController>> {
    override fun apply(response: ListLightingControllersResponse): Iterable<LightingController> {
        // If the response has no controllers, the area gets an empty controller list rather than
        // an error.
        return response.lightingControllersList
    }
}
