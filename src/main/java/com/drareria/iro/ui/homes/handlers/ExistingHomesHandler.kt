/*
 * Callback for a user picking one of the existing properties.
 */
package com.drareria.iro.ui.homes.handlers

import com.drareria.iro.ui.devices.model.Property

interface ExistingHomesHandler {
	fun onExistingPropertiesSelected(property: Property)
}
