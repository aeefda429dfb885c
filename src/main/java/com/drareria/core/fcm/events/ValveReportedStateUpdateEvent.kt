package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveReportedStateUpdateEvent : BaseEvent(Type.VALVE_STATE_UPDATE_EVENT), Parcelable {
    /**
     * Both ids are parceled when set.
     */
    lateinit var resourceId: String
    lateinit var valveConnectionId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int, then both ids (null when unset); the matching reads keep the parcel
        // cursor in step.
        dest.writeInt(1)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
        dest.writeString(if (::valveConnectionId.isInitialized) valveConnectionId else null)
    }

    class Creator : Parcelable.Creator<ValveReportedStateUpdateEvent> {
        override fun createFromParcel(source: Parcel): ValveReportedStateUpdateEvent {
            source.readInt()
            // An id that was unset when parceled stays unset, so reading it throws until it is
            // assigned.
            val event = ValveReportedStateUpdateEvent()
            source.readString()?.let { event.resourceId = it }
            source.readString()?.let { event.valveConnectionId = it }
            return event
        }

        override fun newArray(size: Int): Array<ValveReportedStateUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_STATE_UPDATE_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveReportedStateUpdateEvent> = Creator()
    }
}
