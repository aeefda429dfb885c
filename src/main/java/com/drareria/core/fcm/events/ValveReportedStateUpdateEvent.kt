package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveReportedStateUpdateEvent : BaseEvent(Type.VALVE_STATE_UPDATE_EVENT), Parcelable {
    /**
     * Neither id is parceled, so both must be set again after an instance comes back from a
     * parcel.
     */
    lateinit var resourceId: String
    lateinit var valveConnectionId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int only; the matching readInt keeps the parcel cursor in step.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ValveReportedStateUpdateEvent> {
        override fun createFromParcel(source: Parcel): ValveReportedStateUpdateEvent {
            source.readInt()
            // Returned with resourceId and valveConnectionId unset, so reading either throws until
            // it is assigned.
            return ValveReportedStateUpdateEvent()
        }

        override fun newArray(size: Int): Array<ValveReportedStateUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_STATE_UPDATE_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveReportedStateUpdateEvent> = Creator()
    }
}
