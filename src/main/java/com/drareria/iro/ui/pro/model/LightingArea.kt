/*
 * Models a lighting area as an observable Device; ProProperty.getMovableDevices filters these out,
 * so they never appear in its result.
 */
package com.drareria.iro.ui.pro.model

import androidx.databinding.BaseObservable

data class LightingArea(
    override val id: String,
    override val name: String,
    override val icon: Int
): BaseObservable(), Device {
    /**
     * Read by equals and hashCode, which throw while it is unset; it and distance sit outside the
     * constructor, so copy does not carry them.
     */
    override lateinit var addressLine1: String
    override var distance: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LightingArea

        if (id != other.id) return false
        if (name != other.name) return false
        if (addressLine1 != other.addressLine1) return false

        return distance == other.distance
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }
}
