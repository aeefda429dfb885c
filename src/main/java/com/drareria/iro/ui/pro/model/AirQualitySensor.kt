/*
 * Models an air quality sensor as an observable Device, with equality resting on id, name, address
 * line and distance.
 */
package com.drareria.iro.ui.pro.model

import androidx.databinding.BaseObservable
import com.drareria.apiv4.integrations.grpc.PartnerDeviceType

data class AirQualitySensor(
    override val id: String,
    override val name: String,
    val type: PartnerDeviceType,
    override val icon: Int
): BaseObservable(), Device {
    /**
     * Must be assigned before equals or hashCode run, or they throw; because it and distance sit
     * outside the constructor, copy and toString leave them out.
     */
    override lateinit var addressLine1: String
    override var distance: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AirQualitySensor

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
