/*
 * Converts between protobuf Timestamp and java.util.Date at whole-second resolution. Any
 * sub-second part is dropped in both directions.
 */
package com.drareria.iro.ui.utils;

import com.google.protobuf.Timestamp;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeStampUtils {
    public static long timeStampToMillis(Timestamp timestamp) {
        // Nanoseconds are ignored, e.g. seconds 1 and nanos 900000000 give 1000 ms.
        return timestamp.getSeconds() * 1000;
    }

    @Deprecated
    public static Date timeStampToDate(Timestamp timestamp) {
        return timeStampToDate(timestamp, TimeZone.getDefault());
    }

    public static Date timeStampToDate(Timestamp timestamp, TimeZone zone) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(zone);
        cal.setTimeInMillis(timeStampToMillis(timestamp));
        return cal.getTime();
    }

    public static Timestamp dateToTimeStamp(Date dateTime) {
        // Integer division truncates the milliseconds, e.g. 1500 ms becomes 1 second.
        return Timestamp.newBuilder().setSeconds(dateTime.getTime()/1000).build();
    }
}
