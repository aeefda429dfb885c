/*
 * Pairs a name with a valve brand and offers a no-argument constructor.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.model

import com.drareria.api.device.ValveBrand

data class ValveType(val name: String,
                     val valveBrand: ValveBrand
) {
    /**
     * Sets an empty name and the UNRECOGNIZED brand.
     */
    constructor() : this("", ValveBrand.UNRECOGNIZED)
}
