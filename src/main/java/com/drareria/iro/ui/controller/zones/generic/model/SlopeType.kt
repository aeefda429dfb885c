package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.SlopeType as ApiSlopeType

/**
 * A slope choice with its label and icon.
 */
data class SlopeType(val type: ApiSlopeType, val name: String, val icon: Int)
