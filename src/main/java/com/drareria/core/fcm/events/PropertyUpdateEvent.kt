/*
 * Defines an event with no fields of its own, so its parcel form is one int that writeToParcel
 * writes and createFromParcel reads back and ignores before returning a fresh instance.
 */
package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class PropertyUpdateEvent : BaseEvent(Type.PROPERTY_UPDATE_EVENT), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<PropertyUpdateEvent> {
        override fun createFromParcel(source: Parcel): PropertyUpdateEvent {
            // Consumes the int written by writeToParcel, so the parcel position ends where the
            // write ended.
            source.readInt()
            return PropertyUpdateEvent()
        }

        override fun newArray(size: Int): Array<PropertyUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PropertyUpdateEvent> = Creator()
    }
}
