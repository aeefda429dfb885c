/*
 * Holds a base station's name, connection state, firmware flags, sharing flag and firmware
 * versions. equals and hashCode are written out over all ten constructor fields.
 */
package com.drareria.iro.ui.devices.model

/**
 * connected is the only mutable field; changing it changes equals and hashCode, so an instance
 * must not be mutated while it is stored in a hash set or used as a map key.
 */
data class BaseStation(override val id: String,
                       val name: String,
                       var connected: Boolean,
                       val firmwareUpgradeRequired: Boolean,
                       val firmwareRetryRequired: Boolean,
                       val firmwareUpgradeInProgress: Boolean,
                       val firmwareUpgradeAvailable: Boolean,
                       val shared: Boolean,
                       val wifiFirmwareVersion: String,
                       val bleFirmwareVersion: String
) : Device {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an object of any other class is never equal, even if it is a
        // Device with the same id.
        if (javaClass != other?.javaClass) return false

        other as BaseStation

        if (id != other.id) return false
        if (name != other.name) return false
        if (connected != other.connected) return false
        if (firmwareUpgradeRequired != other.firmwareUpgradeRequired) return false
        if (firmwareRetryRequired != other.firmwareRetryRequired) return false
        if (firmwareUpgradeInProgress != other.firmwareUpgradeInProgress) return false
        if (firmwareUpgradeAvailable != other.firmwareUpgradeAvailable) return false
        if (shared != other.shared) return false
        if (wifiFirmwareVersion != other.wifiFirmwareVersion) return false
        if (bleFirmwareVersion != other.bleFirmwareVersion) return false

        return true
    }

    /**
     * Combines each field's hash in equals order with the factor 31, so objects that are equal
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + connected.hashCode()
        result = 31 * result + firmwareUpgradeRequired.hashCode()
        result = 31 * result + firmwareRetryRequired.hashCode()
        result = 31 * result + firmwareUpgradeInProgress.hashCode()
        result = 31 * result + firmwareUpgradeAvailable.hashCode()
        result = 31 * result + shared.hashCode()
        result = 31 * result + wifiFirmwareVersion.hashCode()
        result = 31 * result + bleFirmwareVersion.hashCode()
        return result
    }
}
