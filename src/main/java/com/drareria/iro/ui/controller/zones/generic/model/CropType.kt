package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.CropType as CropTypeProto

/**
 * A zone type as shown in the lists; a null type stands for the grass varieties.
 */
data class CropType(
    val type: CropTypeProto? = null,
    val name: String = "",
    val icon: Int = 0,
    val image: Int = 0,
    val description: String? = null
)
