/*
 * Ignores the incoming controllers and returns the view model's valve load, whose Boolean output
 * type matches what LoadLightingAreasStep accepts.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.Controller
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadValvesStep(private val model: DevicesViewModel, private val properties: List<Property>, private val skipCache: Boolean) : Function<List<Controller>, ObservableSource<Boolean>> {
    override fun apply(t: List<Controller>): ObservableSource<Boolean> {
        return model.loadValves(properties, skipCache)
    }
}
