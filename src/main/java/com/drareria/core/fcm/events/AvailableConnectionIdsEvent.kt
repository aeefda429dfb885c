package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields are filled in after construction, and the parcel form carries those that are set.
 */
class AvailableConnectionIdsEvent : BaseEvent(Type.AVAILABLE_CONNECTION_IDS_EVENT), Parcelable {
    lateinit var connectionIds: List<String>
    lateinit var baseStationId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int followed by the fields; createFromParcel must read them in the same
        // order to keep the parcel position aligned.
        dest.writeInt(1)
        dest.writeStringList(if (::connectionIds.isInitialized) connectionIds else null)
        dest.writeString(if (::baseStationId.isInitialized) baseStationId else null)
    }

    class Creator : Parcelable.Creator<AvailableConnectionIdsEvent> {
        override fun createFromParcel(source: Parcel): AvailableConnectionIdsEvent {
            source.readInt()
            // Fields that were unset when written stay unset on the rebuilt instance.
            val event = AvailableConnectionIdsEvent()
            source.createStringArrayList()?.let { event.connectionIds = it }
            source.readString()?.let { event.baseStationId = it }
            return event
        }

        override fun newArray(size: Int): Array<AvailableConnectionIdsEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "AVAILABLE_CONNECTION_IDS_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<AvailableConnectionIdsEvent> = Creator()
    }
}
