package com.drareria.iro.ui.devices.viewmodel

import com.drareria.iro.ui.devices.model.Controller
import com.drareria.iro.ui.devices.model.Property

import io.reactivex.rxjava3.functions.Consumer

/**
 * Whenever a [Controller] has been loaded, add it to its appropriate location in the
 * [List] of [Property] items
 */
internal class ControllerPropertyAdder(
    private val model: DevicesViewModel,
    private val properties: List<Property>
) : Consumer<Controller> {

    override fun accept(controller: Controller) {
        // The view model decides where the controller goes in the list, using the controller's id.
        model.addDeviceToProperty(properties, controller.id, controller)
    }
}
