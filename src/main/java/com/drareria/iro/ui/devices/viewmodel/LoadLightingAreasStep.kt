/*
 * Turns an upstream Boolean, whatever its value, into the view model's lighting area load for the
 * held properties and cache flag.
 */
package com.drareria.iro.ui.devices.viewmodel

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadLightingAreasStep(private val model: DevicesViewModel, private val properties: List<Property>, private val skipCache: Boolean) : Function<Boolean, ObservableSource<List<Area>>> {

    override fun apply(it: Boolean): ObservableSource<List<Area>> {
        return model.loadLightingAreas(properties, skipCache)
    }
}
