package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveRunEndEvent : BaseEvent(Type.VALVE_RUN_END_EVENT), Parcelable {
    /**
     * Must be assigned before it is read; the parcel does not carry it.
     */
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker int is written, so resourceId is dropped when the event is parceled.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ValveRunEndEvent> {
        override fun createFromParcel(source: Parcel): ValveRunEndEvent {
            source.readInt()
            // Reads back the single marker int and returns an instance with resourceId unset.
            return ValveRunEndEvent()
        }

        override fun newArray(size: Int): Array<ValveRunEndEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_RUN_END_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveRunEndEvent> = Creator()
    }
}
