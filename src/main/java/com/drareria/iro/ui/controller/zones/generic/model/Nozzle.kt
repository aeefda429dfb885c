package com.drareria.iro.ui.controller.zones.generic.model

import com.drareria.api.device.NozzleType

/**
 * A nozzle that can be chosen for a zone.
 */
interface Nozzle {
    val type: NozzleType
    val name: String
    val grassNozzle: Boolean
    /**
     * Null unless an implementer overrides it; such a nozzle falls in no group.
     */
    val category: NozzleCategory?
        get() = null
}
