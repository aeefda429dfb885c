package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries only resourceId, which is set after construction; the parcel form holds it when set.
 */
class BaseStationReportedStateUpdateEvent : BaseEvent(Type.BASE_STATION_REPORTED_STATE_UPDATE_EVENT), Parcelable {
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int goes into the parcel, followed by resourceId (null when unset).
        dest.writeInt(1)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
    }

    class Creator : Parcelable.Creator<BaseStationReportedStateUpdateEvent> {
        override fun createFromParcel(source: Parcel): BaseStationReportedStateUpdateEvent {
            source.readInt()
            // If resourceId was unset when parceled, it stays unset, so reading it throws
            // UninitializedPropertyAccessException until it is assigned.
            val event = BaseStationReportedStateUpdateEvent()
            source.readString()?.let { event.resourceId = it }
            return event
        }

        override fun newArray(size: Int): Array<BaseStationReportedStateUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "BASE_STATION_REPORTED_STATE_UPDATE_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<BaseStationReportedStateUpdateEvent> = Creator()
    }
}
