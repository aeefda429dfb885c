package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveRunEndEvent : BaseEvent(Type.VALVE_RUN_END_EVENT), Parcelable {
    /**
     * Must be assigned before it is read; the parcel carries it when set.
     */
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A marker int is written, followed by resourceId (null when unset).
        dest.writeInt(1)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
    }

    class Creator : Parcelable.Creator<ValveRunEndEvent> {
        override fun createFromParcel(source: Parcel): ValveRunEndEvent {
            source.readInt()
            // Reads back the marker int, then resourceId, which stays unset if it was unset.
            val event = ValveRunEndEvent()
            source.readString()?.let { event.resourceId = it }
            return event
        }

        override fun newArray(size: Int): Array<ValveRunEndEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_RUN_END_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveRunEndEvent> = Creator()
    }
}
