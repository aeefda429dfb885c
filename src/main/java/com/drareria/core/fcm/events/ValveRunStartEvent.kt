package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveRunStartEvent : BaseEvent(Type.VALVE_RUN_START_EVENT), Parcelable {

    /**
     * Set after construction; an instance rebuilt from a parcel has it as it was parceled.
     */
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with the readInt and readString in createFromParcel.
        dest.writeInt(1)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
    }

    class Creator : Parcelable.Creator<ValveRunStartEvent> {
        override fun createFromParcel(source: Parcel): ValveRunStartEvent {
            source.readInt()
            // If resourceId was unset when parceled, it stays unset, so reading it throws
            // UninitializedPropertyAccessException.
            val event = ValveRunStartEvent()
            source.readString()?.let { event.resourceId = it }
            return event
        }

        override fun newArray(size: Int): Array<ValveRunStartEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_RUN_START_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveRunStartEvent> = Creator()
    }
}
