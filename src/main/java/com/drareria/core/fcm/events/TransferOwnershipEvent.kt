package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * This event is generated when ownership of a device is transferred.
 */
class TransferOwnershipEvent: BaseEvent(Type.TRANSFER_OWNERSHIP_EVENT), Parcelable {

    /**
     * Must be assigned after construction; the parcel form does not hold it.
     */
    lateinit var deviceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single int is the whole parcel payload, and readInt in Creator must mirror it.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<TransferOwnershipEvent> {
        override fun createFromParcel(source: Parcel): TransferOwnershipEvent {
            source.readInt()
            // deviceId is left unset here, so reading it throws
            // UninitializedPropertyAccessException.
            return TransferOwnershipEvent()
        }

        override fun newArray(size: Int): Array<TransferOwnershipEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransferOwnershipEvent> = Creator()
    }
}
