package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries only resourceId, which is set after construction; the parcel form does not hold it.
 */
class BaseStationReportedStateUpdateEvent : BaseEvent(Type.BASE_STATION_REPORTED_STATE_UPDATE_EVENT), Parcelable {
    lateinit var resourceId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a single int goes into the parcel, so resourceId does not survive parceling.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BaseStationReportedStateUpdateEvent> {
        override fun createFromParcel(source: Parcel): BaseStationReportedStateUpdateEvent {
            source.readInt()
            // Returned with resourceId unset, so reading it throws
            // UninitializedPropertyAccessException until it is assigned.
            return BaseStationReportedStateUpdateEvent()
        }

        override fun newArray(size: Int): Array<BaseStationReportedStateUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "BASE_STATION_REPORTED_STATE_UPDATE_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<BaseStationReportedStateUpdateEvent> = Creator()
    }
}
