/*
 * A device's id and name, made Parcelable so a selection can be written to and rebuilt from a
 * Parcel.
 */
package com.drareria.iro.ui.devices.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceSelection(
	val id: String,
	val name: String
) : Parcelable {
	
	override fun describeContents() = 0
	
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(id)
		writeString(name)
	}

	companion object CREATOR : Parcelable.Creator<DeviceSelection> {
		/**
		 * Reads id then name, the same order writeToParcel writes them; a null string fails the !!
		 * check and throws.
		 */
		override fun createFromParcel(source: Parcel) = DeviceSelection(
			source.readString()!!,
			source.readString()!!
		)
		
		override fun newArray(size: Int) = arrayOfNulls<DeviceSelection>(size)
	}
}
