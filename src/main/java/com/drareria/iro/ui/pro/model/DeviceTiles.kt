/*
 * Wraps a list of device tiles as one property item, equal to another wrapper exactly when both
 * lists are equal element by element.
 */
package com.drareria.iro.ui.pro.model

import com.drareria.iro.ui.devices.model.DeviceTile

class DeviceTiles(val tiles: List<DeviceTile>): IProProperty {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceTiles

        if (tiles != other.tiles) return false

        return true
    }

    override fun hashCode(): Int {
        return tiles.hashCode()
    }
}
