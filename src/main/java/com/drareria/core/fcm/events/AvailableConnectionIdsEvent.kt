package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are filled in after construction, and the parcel form carries none of them.
 */
class AvailableConnectionIdsEvent : BaseEvent(Type.AVAILABLE_CONNECTION_IDS_EVENT), Parcelable {
    lateinit var connectionIds: List<String>
    lateinit var baseStationId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only one int; createFromParcel must read exactly one int to keep the parcel
        // position aligned.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<AvailableConnectionIdsEvent> {
        override fun createFromParcel(source: Parcel): AvailableConnectionIdsEvent {
            source.readInt()
            // The rebuilt instance has connectionIds and baseStationId unset, so reading either
            // throws UninitializedPropertyAccessException.
            return AvailableConnectionIdsEvent()
        }

        override fun newArray(size: Int): Array<AvailableConnectionIdsEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "AVAILABLE_CONNECTION_IDS_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<AvailableConnectionIdsEvent> = Creator()
    }
}
