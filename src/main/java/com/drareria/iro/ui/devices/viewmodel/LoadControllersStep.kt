/*
 * Ignores the incoming controller list and returns a new view model load of controllers for the
 * held properties, honouring skipCache as given at construction.
 */
package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.Controller
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoadControllersStep(private val model: DevicesViewModel, private val properties: MutableList<Property>, private val skipCache: Boolean) : Function<List<Controller>, ObservableSource<List<Controller>>> {

    override fun apply(it: List<Controller>): ObservableSource<List<Controller>> {
        return model.loadControllers(properties, skipCache)
    }
}
