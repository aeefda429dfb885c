/*
 * Turns a list lighting zones response into a mutable list of UI zones, each with its id and an on
 * flag.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.lighting.grpc.LightingZoneReportedState
import com.drareria.apiv4.lighting.grpc.ListLightingZonesResponse
import com.drareria.iro.ui.devices.model.LightingZone

import io.reactivex.rxjava3.functions.Function

/**
 * Map list lighting zones response to list of lighting zones UI model
 */
internal object LightingZoneMapper :
    Function<ListLightingZonesResponse, MutableList<LightingZone>?> {
    /**
     * Returns a non-null list even though the interface allows null. An empty response gives an
     * empty list.
     */
    override fun apply(response: ListLightingZonesResponse): MutableList<LightingZone> {
        return response.lightingZonesList.map {
            // toggledOn is true only for the ON state. Any other reported state counts as off.
            LightingZone(it.id, it.reportedState.state == LightingZoneReportedState.LightingZoneState.ON)
        }.toMutableList()
    }
}
