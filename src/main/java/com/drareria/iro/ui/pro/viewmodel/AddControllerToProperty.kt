/*
 * Rx consumer that hands each emitted controller to the view model's addDeviceToProperty, passing
 * the held property list and the controller's own id.
 */
package com.drareria.iro.ui.pro.viewmodel

import com.drareria.iro.ui.pro.model.Controller
import com.drareria.iro.ui.pro.model.ProProperty
import io.reactivex.rxjava3.functions.Consumer

class AddControllerToProperty(
        private val viewModel: ProPropertiesViewModel,
        private val properties: List<ProProperty>
) : Consumer<Controller> {
    override fun accept(controller: Controller) {
        viewModel.addDeviceToProperty(properties, controller.id, controller)
    }
}
