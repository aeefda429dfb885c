package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * This event is generated when ownership of a device is transferred.
 */
class TransferOwnershipEvent: BaseEvent(Type.TRANSFER_OWNERSHIP_EVENT), Parcelable {

    /**
     * Must be assigned after construction; the parcel form holds it when set.
     */
    lateinit var deviceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int, then deviceId (null when unset); Creator must read them in this order.
        dest.writeInt(1)
        dest.writeString(if (::deviceId.isInitialized) deviceId else null)
    }

    class Creator : Parcelable.Creator<TransferOwnershipEvent> {
        override fun createFromParcel(source: Parcel): TransferOwnershipEvent {
            source.readInt()
            // deviceId stays unset if it was unset when parceled, so reading it throws
            // UninitializedPropertyAccessException.
            val event = TransferOwnershipEvent()
            source.readString()?.let { event.deviceId = it }
            return event
        }

        override fun newArray(size: Int): Array<TransferOwnershipEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferOwnershipEvent> = Creator()
    }
}
