/*
 * Holds one weather station as a data-binding Device. Id, name and icon come from the constructor,
 * and the address line and distance are set later. Equality covers id, name and both location
 * fields.
 */
package com.drareria.iro.ui.pro.model

import androidx.databinding.BaseObservable

data class WeatherStation(
    override val id: String,
    override val name: String,
    override val icon: Int
) : BaseObservable(), Device {
    override lateinit var addressLine1: String
    override var distance: Double = 0.0

    // Equality ignores the icon but includes the location fields set after construction.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeatherStation
        if (id != other.id) return false
        if (name != other.name) return false
        if (addressLine1 != other.addressLine1) return false
        return distance == other.distance
    }

    /**
     * Built from the same four fields that equals compares, so equal stations always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }

}
