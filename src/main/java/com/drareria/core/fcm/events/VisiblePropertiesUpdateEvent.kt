/*
 * Defines a field-less event of type VISIBLE_PROPERTIES_UPDATE_EVENT whose parcel form is a single
 * int; Creator reads that int back, discards its value and returns a new instance.
 */
package com.drareria.core.fcm.events

import android.os.Parcel
import android.os.Parcelable

class VisiblePropertiesUpdateEvent : BaseEvent(Type.VISIBLE_PROPERTIES_UPDATE_EVENT), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<VisiblePropertiesUpdateEvent> {
        override fun createFromParcel(source: Parcel): VisiblePropertiesUpdateEvent {
            source.readInt()
            return VisiblePropertiesUpdateEvent()
        }

        override fun newArray(size: Int): Array<VisiblePropertiesUpdateEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<VisiblePropertiesUpdateEvent> = Creator()
    }
}
