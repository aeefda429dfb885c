package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

/**
 * This event is generated when an entity the user could access got modified.
 */
class GenericCrudEvent : BaseEvent(Type.GENERIC_CRUD_EVENT), Parcelable {

    /**
     * Compared against ACTION_CREATED; all seven lateinit fields must be assigned before they are
     * read.
     */
    lateinit var action: String

    lateinit var entityId: String

    lateinit var entityName: String

    lateinit var resourceId: String

    lateinit var resourceType: String

    lateinit var id: String

    lateinit var routingId: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int is written and no fields are, so the seven strings are lost across a parcel
        // round trip.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<GenericCrudEvent> {
        override fun createFromParcel(source: Parcel): GenericCrudEvent {
            // Consumes the single int written by writeToParcel, keeping any following parcel data
            // aligned.
            source.readInt()
            return GenericCrudEvent()
        }

        override fun newArray(size: Int): Array<GenericCrudEvent?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Each constant below matches one field: entity_name, resource_type and action.
         */
        const val PARCELABLE_ID = "GENERIC_CRUD_EVENT"
        @JvmField val CREATOR: Parcelable.Creator<GenericCrudEvent> = Creator()

        // Values of entity_name field.
        const val DEVICE_FEATURE = "DeviceFeature"


        // Values of resource_type field.
        const val DEVICE_TYPE   = "DEVICE"


        // Values of action field.
        const val ACTION_CREATED   = "CREATED"
    }
}
