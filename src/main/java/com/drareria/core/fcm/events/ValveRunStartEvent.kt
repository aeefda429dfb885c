package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class ValveRunStartEvent : BaseEvent(Type.VALVE_RUN_START_EVENT), Parcelable {

    /**
     * Set after construction; an instance rebuilt from a parcel has it uninitialized.
     */
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with the one readInt in createFromParcel.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ValveRunStartEvent> {
        override fun createFromParcel(source: Parcel): ValveRunStartEvent {
            source.readInt()
            // resourceId is unset on the returned instance, so reading it throws
            // UninitializedPropertyAccessException.
            return ValveRunStartEvent()
        }

        override fun newArray(size: Int): Array<ValveRunStartEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "VALVE_RUN_START_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ValveRunStartEvent> = Creator()
    }
}
