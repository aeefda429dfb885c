/*
 * Holds one zone's identity, schedule text, moisture, flow and amperage settings so they can be
 * bound to views and passed between Android components in a Parcel. The creator rebuilds an
 * instance by reading values in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both together. Only the enabled property notifies data-binding
 * listeners; the other mutable fields change silently.
 */
package com.drareria.iro.ui.controller.zones.details.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.drareria.api.device.WireStatus

data class ZoneDetail(
    val id: String,
    val name: String,
    val zoneNumber: Int,
    val photoId: String,
    var _enabled: Boolean,
    val alert: String,
    val hasSoilMoisture: Boolean,
    val soilMoisturePct: Double,
    val lastRun: String,
    var nextRun: String,
    var flowCalibrated: Boolean,
    var flowBaseLine: Double,
    var amperageMonitoringEnabled: Boolean,
    var wireStatus: WireStatus,
    var amperageAutoShutOffEnabled: Boolean,
    var lastCurrentReadingMilliamps: Int
) : BaseObservable(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZoneDetail> {
            // Booleans come back as ints, where any nonzero value is true; each !! throws if a
            // string was written as null.
            override fun createFromParcel(parcel: Parcel): ZoneDetail {
                return ZoneDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    WireStatus.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ZoneDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writing _enabled directly skips the notification below, so views bound to enabled would not
     * refresh.
     */
    var enabled: Boolean
        get() = _enabled
        set(value) {
            _enabled = value
            // data-binding id of the enabled property
            notifyPropertyChanged(166)
        }

    override fun describeContents(): Int {
        // Zero means no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(zoneNumber)
        dest.writeString(photoId)
        // Written as 1 or 0 so the creator's nonzero test restores it.
        dest.writeInt(if (_enabled) 1 else 0)
        dest.writeString(alert)
        dest.writeInt(if (hasSoilMoisture) 1 else 0)
        dest.writeDouble(soilMoisturePct)
        dest.writeString(lastRun)
        dest.writeString(nextRun)
        dest.writeInt(if (flowCalibrated) 1 else 0)
        dest.writeDouble(flowBaseLine)
        dest.writeInt(if (amperageMonitoringEnabled) 1 else 0)
        dest.writeString(wireStatus.name)
        dest.writeInt(if (amperageAutoShutOffEnabled) 1 else 0)
        dest.writeInt(lastCurrentReadingMilliamps)
    }

    /**
     * Chains into the seven-argument constructor with empty strings and false for enabled.
     */
    constructor(): this("", "", "", false, "", "", "")

    /**
     * Sets zoneNumber, soilMoisturePct, flowBaseLine and lastCurrentReadingMilliamps to -1 or
     * -1.0, the other flags to false, and wireStatus to UNRECOGNIZED.
     */
    constructor(
        id: String,
        name: String,
        photoId: String,
        enabled: Boolean,
        alert: String,
        lastRun: String,
        nextRun: String
    ) : this(id, name, -1, photoId, enabled, alert, false, -1.0, lastRun, nextRun, false, -1.0, false, WireStatus.UNRECOGNIZED, false, -1)
}
