package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.NozzleType

/**
 * A nozzle kind with its icon and the video that explains it.
 */
data class GenericNozzleType(
    override val type: NozzleType = NozzleType.FIXED_SPRAY_HEAD,
    override val name: String = "",
    override val category: NozzleCategory? = null,
    val icon: Int = 0,
    val video: Int = 0,
    override val grassNozzle: Boolean = false
) : Nozzle
