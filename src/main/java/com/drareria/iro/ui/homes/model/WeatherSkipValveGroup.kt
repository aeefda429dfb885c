/*
 * Valve group entry in the weather skip device list.
 */
package com.drareria.iro.ui.homes.model

import com.drareria.iro.ui.devices.model.Device

class WeatherSkipValveGroup(override val id: String, val valves: String) : Device
