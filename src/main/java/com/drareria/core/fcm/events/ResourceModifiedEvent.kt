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
        // Writes a marker int, then resourceId, resourceAction and resourceType (null when
        // unset).
        dest.writeInt(1)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
        dest.writeString(if (::resourceAction.isInitialized) resourceAction else null)
        dest.writeString(if (::resourceType.isInitialized) resourceType else null)
    }

    class Creator : Parcelable.Creator<ResourceModifiedEvent> {
        override fun createFromParcel(source: Parcel): ResourceModifiedEvent {
            source.readInt()
            // A field that was unset when parceled stays unset, so reading it throws until it is
            // assigned.
            val event = ResourceModifiedEvent()
            source.readString()?.let { event.resourceId = it }
            source.readString()?.let { event.resourceAction = it }
            source.readString()?.let { event.resourceType = it }
            return event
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
