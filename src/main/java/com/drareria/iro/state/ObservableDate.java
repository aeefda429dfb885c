/*
 * Observable holder of a Date that skips setting, and so skips notifying, when the new value
 * equals a non-null current value. Its Parceler converter writes a presence flag followed by epoch
 * milliseconds.
 */
package com.drareria.iro.state;

import android.databinding.ObservableField;
import android.os.Parcel;

import java.util.Calendar;
import java.util.Date;

import org.parceler.ParcelConverter;

public class ObservableDate extends ObservableField<Date> {

    @Override
    public void set(Date date) {
        Date currentValue = get();
        // The skip applies only when both values are non-null. Null to null, and any change to or
        // from null, still reach super.set.
        if (currentValue != null && date != null && currentValue.equals(date)) {
            // don't change if these are both non-null & equivalent
            return;
        }
        super.set(date);
    }

    public static class Converter implements ParcelConverter<ObservableDate> {

        @Override
        public void toParcel(ObservableDate observableDate, Parcel parcel) {
            Date date = observableDate.get();
            if (date != null) {
                // The null branch also writes a placeholder long, so both branches have the same
                // int-then-long layout that fromParcel always reads.
                parcel.writeInt(1);
                parcel.writeLong(date.getTime());
            } else {
                parcel.writeInt(0);
                parcel.writeLong(0);
            }
        }

        @Override
        public ObservableDate fromParcel(Parcel parcel) {
            int hasDate = parcel.readInt();
            // The long is always read, even when the flag says there is no date, so the parcel
            // position stays aligned.
            long timestamp = parcel.readLong();
            ObservableDate observableDate = new ObservableDate();
            // Any flag other than 1 leaves the new field holding null.
            if (hasDate == 1) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timestamp);
                observableDate.set(cal.getTime());
            }
            return observableDate;
        }
    }
}
