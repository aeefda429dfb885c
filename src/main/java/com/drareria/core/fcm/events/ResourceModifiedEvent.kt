package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * A resource event occurs when a Resource is created or changed in the cloud.
 */
class ResourceModifiedEvent: BaseEvent(Type.RESOURCE_MODIFIED_EVENT), Parcelable {
    /**
     * Compared against the resource_type constants below; must be assigned before any read.
     */
    lateinit var resourceId: String

    /**
     * Compared against ACTION_UPDATED and ACTION_CREATED.
     */
    lateinit var resourceAction: String

    lateinit var resourceType: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only a marker int, so resourceId, resourceAction and resourceType are not
        // preserved.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ResourceModifiedEvent> {
        override fun createFromParcel(source: Parcel): ResourceModifiedEvent {
            source.readInt()
            // The result has all three fields unset, so reading any of them throws until it is
            // assigned.
            return ResourceModifiedEvent()
        }

        override fun newArray(size: Int): Array<ResourceModifiedEvent?> = arrayOfNulls(size)
    }

    companion object {
        const val PARCELABLE_ID = "RESOURCE_MODIFIED_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<ResourceModifiedEvent> = Creator()


        // Constants for resource_type
        const val PROPERTY_TYPE     = "PROPERTY"
        /**
         * Matched against resourceType, so the value must equal the sent string exactly, including
         * case.
         */
        const val PROGRAM_TYPE      = "PROGRAM"
        const val VALVE_TYPE        = "VALVE"
        const val BASE_STATION_TYPE = "BASE_STATION"


        // Constants for resource_action
        const val ACTION_UPDATED = "UPDATED"
        /**
         * The same text as GenericCrudEvent.ACTION_CREATED, but the two are separate constants.
         */
        const val ACTION_CREATED = "CREATED"
    }
}
