/*
 * Holds one zone's display and monitoring values so that Android can pass a zone between
 * components as a Parcel. writeToParcel writes the eleven fields in a fixed order, and CREATOR
 * reads them back in that same order, so the two must always change together. Booleans are sent as
 * ints and wireStatus is sent as its enum name.
 */
package com.drareria.iro.ui.controller.zones.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.drareria.api.device.WireStatus

data class Zone (
    val id: String,
    val name: String,
    val photoId: String,
    val enabled: Boolean,
    val alert : String,
    var wireStatus: WireStatus,
    val amperageMonitoringEnabled: Boolean,
    val hasSoilMoisture : Boolean,
    val soilMoisturePct : Double,
    val lastRun: String,
    var nextRun : String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(photoId)
        writeInt((if (enabled) 1 else 0))
        writeString(alert)
        // The enum is written as its name, so valueOf on the read side throws if the name no
        // longer matches a WireStatus constant.
        writeString(wireStatus.name)
        writeInt((if (amperageMonitoringEnabled) 1 else 0))
        writeInt((if (hasSoilMoisture) 1 else 0))
        writeDouble(soilMoisturePct)
        writeString(lastRun)
        writeString(nextRun)
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                // The !! calls expect every string to have been written non-null, which the
                // non-null field types guarantee on the write side.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val photoId = parcel.readString()!!
                // Any nonzero int reads as true, which matches the 1 or 0 written for each flag.
                val enabled = parcel.readInt() != 0
                val alert = parcel.readString()!!
                val wireStatus = WireStatus.valueOf(parcel.readString()!!)
                val amperageMonitoringEnabled = parcel.readInt() != 0
                val hasSoilMoisture = parcel.readInt() != 0
                val soilMoisturePct = parcel.readDouble()
                val lastRun = parcel.readString()!!
                val nextRun = parcel.readString()!!
                return Zone(
                    id,
                    name,
                    photoId,
                    enabled,
                    alert,
                    wireStatus,
                    amperageMonitoringEnabled,
                    hasSoilMoisture,
                    soilMoisturePct,
                    lastRun,
                    nextRun
                )
            }

            override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
        }
    }
}
