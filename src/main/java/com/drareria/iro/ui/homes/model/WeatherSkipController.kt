/*
 * Controller entry in the weather skip device list, with a name and a generation.
 */
package com.drareria.iro.ui.homes.model

import com.drareria.iro.ui.devices.model.Device

class WeatherSkipController(override val id: String,
																																															val name: String,
																																															val generation: String) : Device
