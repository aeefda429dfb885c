/*
 * Callback for when the user picks one of the already existing properties.
 */
package com.drareria.iro.ui.homes.create.handlers

import com.drareria.iro.ui.devices.model.Property

interface ExistingHomesHandler {
    fun onExistingPropertiesSelected(property: Property)
}
