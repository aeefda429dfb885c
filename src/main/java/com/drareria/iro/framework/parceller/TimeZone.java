/*
 * Parceler converter that writes a TimeZone as its ID string and looks it up again by that ID when
 * reading.
 */
package com.drareria.iro.framework.parceller;

import android.os.Parcel;

import org.parceler.ParcelConverter;

/**
 * Parcelable converters for TimeZones
 */
public class TimeZone {
	public static class TimeZoneConverter implements ParcelConverter<java.util.TimeZone> {

		@Override
		public void toParcel(java.util.TimeZone input, Parcel parcel) {
			parcel.writeString(input.getID());
		}

		@Override
		public java.util.TimeZone fromParcel(Parcel parcel) {
			// An unrecognised ID yields GMT rather than an error.
			return java.util.TimeZone.getTimeZone(parcel.readString());
		}
	}
}
