package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.ExposureType as ApiExposureType

/**
 * A sun exposure choice with its label, description and icon.
 */
data class ExposureType(val type: ApiExposureType, val name: String, val description: Int, val icon: Int)
