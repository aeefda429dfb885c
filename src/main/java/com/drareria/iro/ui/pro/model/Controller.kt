/*
 * Models a controller as an observable Device carrying online, zone alert, ownership and location
 * state, with equality over every field except icon.
 */
package com.drareria.iro.ui.pro.model

import androidx.databinding.BaseObservable
import com.drareria.api.location.LocationState

data class Controller(
    override val id: String,
    val deviceId: String,
    override var name: String,
    override val icon: Int,
    var online: Boolean,
    var hasZoneAlert: Boolean,
    var owned: Boolean,
    var state: LocationState.State
): BaseObservable(), Device {
    /**
     * Must hold a value before equals, hashCode or any read, all of which otherwise throw.
     */
    override lateinit var addressLine1: String
    override var distance: Double = 0.0

    /**
     * Replaces the generated equality so the body fields addressLine1 and distance also count;
     * icon is skipped, so controllers that differ only in icon are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Controller

        if (id != other.id) return false
        if (deviceId != other.deviceId) return false
        if (name != other.name) return false
        if (online != other.online) return false
        if (hasZoneAlert != other.hasZoneAlert) return false
        if (owned != other.owned) return false
        if (state != other.state) return false
        if (addressLine1 != other.addressLine1) return false

        return distance == other.distance
    }

    /**
     * Mixes in the mutable fields, so changing name, online or state while the object is a hash
     * set member or map key makes it unreachable there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + online.hashCode()
        result = 31 * result + hasZoneAlert.hashCode()
        result = 31 * result + owned.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + addressLine1.hashCode()
        result = 31 * result + distance.hashCode()
        return result
    }
}
