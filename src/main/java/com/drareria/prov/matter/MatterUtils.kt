/*
 * Exposes commissioningMatterDevice, whose getter always returns null.
 */
package com.drareria.prov.matter

import com.drareria.matter.model.MatterDevice

abstract class MatterUtils {
    companion object {
        val commissioningMatterDevice: MatterDevice?
            get() = null
    }
}
