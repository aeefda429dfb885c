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
        // One int is written, followed by the seven strings in declaration order (null when a
        // push left one out).
        dest.writeInt(1)
        dest.writeString(if (::action.isInitialized) action else null)
        dest.writeString(if (::entityId.isInitialized) entityId else null)
        dest.writeString(if (::entityName.isInitialized) entityName else null)
        dest.writeString(if (::resourceId.isInitialized) resourceId else null)
        dest.writeString(if (::resourceType.isInitialized) resourceType else null)
        dest.writeString(if (::id.isInitialized) id else null)
        dest.writeString(if (::routingId.isInitialized) routingId else null)
    }

    class Creator : Parcelable.Creator<GenericCrudEvent> {
        override fun createFromParcel(source: Parcel): GenericCrudEvent {
            // Consumes the single int written by writeToParcel, keeping any following parcel data
            // aligned.
            source.readInt()
            // Fields that were unset when written stay unset on the rebuilt instance.
            return GenericCrudEvent().apply {
                source.readString()?.let { action = it }
                source.readString()?.let { entityId = it }
                source.readString()?.let { entityName = it }
                source.readString()?.let { resourceId = it }
                source.readString()?.let { resourceType = it }
                source.readString()?.let { id = it }
                source.readString()?.let { routingId = it }
            }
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
