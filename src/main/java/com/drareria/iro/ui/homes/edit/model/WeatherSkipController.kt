/*
 * A plain Device that carries an id, a name and a generation string.
 */
package com.drareria.iro.ui.homes.edit.model

import com.drareria.iro.ui.devices.model.Device

class WeatherSkipController(override val id: String, val name: String, val generation: String) :
    Device
