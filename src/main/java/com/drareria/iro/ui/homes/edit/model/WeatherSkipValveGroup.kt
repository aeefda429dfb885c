/*
 * A plain Device that carries an id, a name and a valves value kept as one string.
 */
package com.drareria.iro.ui.homes.edit.model

import com.drareria.iro.ui.devices.model.Device

class WeatherSkipValveGroup(override val id: String, val name: String, val valves: String) :
    Device
