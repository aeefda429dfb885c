/*
 * Holds one valve group as a data-binding Device. Identity, connection and sharing flags come from
 * the constructor, while the address line and distance are assigned afterwards. Equals and
 * hashCode are written by hand so those later fields count too.
 */
package com.drareria.iro.ui.pro.model

import androidx.databinding.BaseObservable

data class ValveGroup(
    override val id: String,
    override val name: String,
    override val icon: Int,
    var connected: Boolean,
    val shared: Boolean
) : BaseObservable(), Device {
    /**
     * Must be assigned before equals or hashCode runs, since both read it and reading an unset
     * lateinit throws.
     */
    override lateinit var addressLine1: String
    override var distance: Double = 0.0

    // Equality ignores the icon but includes the location fields set after construction.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ValveGroup
        if (id != other.id) return false
        if (name != other.name) return false
        if (connected != other.connected) return false
        if (shared != other.shared) return false
        if (addressLine1 != other.addressLine1) return false
        return distance == other.distance
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + connected.hashCode()
        result = 31 * result + shared.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }

}
