package com.drareria.iro.ui.devices.viewmodel

import com.drareria.apiv4.lighting.grpc.LightingArea
import com.drareria.iro.ui.devices.model.LightingController
import com.drareria.iro.ui.devices.model.LightingZone

import io.reactivex.rxjava3.functions.Function

/**
 * Build the lighting area UI model; the area counts as on when any of its zones is toggled on.
 */
internal class LightingAreaMapper(private val area: LightingArea, private val zones: List<LightingZone>) :
    Function<List<LightingController>, com.drareria.iro.ui.devices.model.LightingArea> {
    /**
     * An area with no zones is always off, because any() is false on an empty list.
     */
    override fun apply(controllers: List<LightingController>) =
        com.drareria.iro.ui.devices.model.LightingArea(
            area.id, zones, controllers,
            zones.any { it.toggledOn }
        )
}
