/*
 * Parceler converter that stores a java.util.Date as its epoch-millisecond value and rebuilds a
 * Date from that long.
 */
package com.drareria.iro.framework.parceller;

import android.os.Parcel;

import java.util.Calendar;

import org.parceler.ParcelConverter;

/**
 * Parcelable converters for Dates
 */
public class Date {
	public static class DateConverter implements ParcelConverter<java.util.Date> {

		@Override
		public void toParcel(java.util.Date input, Parcel parcel) {
			// Input must be non-null, and only the instant is kept.
			parcel.writeLong(input.getTime());
		}

		@Override
		public java.util.Date fromParcel(Parcel parcel) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(parcel.readLong());
			return calendar.getTime();
		}
	}
}
