package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse

import io.reactivex.rxjava3.functions.Function

/**
 * Pull the list of areas out of a list lighting areas response.
 */
internal object LightingAreasExtractor : Function<ListLightingAreasResponse, Iterable<*>> {
    override fun apply(response: ListLightingAreasResponse): Iterable<*> {
        // Returned as an Iterable so that each area can be emitted on its own.
        return response.lightingAreasList
    }
}
