package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.SoilType as ApiSoilType

/**
 * A soil choice with its label.
 */
data class SoilType(val type: ApiSoilType, val name: String)
