package com.drareria.iro.util;

import com.drareria.apiv4.core.grpc.Date;
import com.drareria.apiv4.core.grpc.Time;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Conversions for the v4 API's dates ({@link Date}: year, month 1-12, day) and times of day
 * ({@link Time}: hour, minute).
 */
public class DateUtilV4 {

    /**
     * Midnight of the v4 date in the zone.
     */
    public static java.util.Date fromDate(Date date, ZoneId zone) {
        // LocalDate.of throws for an out-of-range value, such as month 0.
        return java.util.Date.from(LocalDate.of(date.getYear(), date.getMonth(), date.getDay()).atStartOfDay(zone).toInstant());
    }

    /**
     * The date in UTC at midnight, or null for an unset date.
     */
    public static java.util.Date convertV4DateToJavaDate(Date date) {
        // Year 0 is the unset value of the message.
        if (date == null || date.getYear() == 0) {
            return null;
        }
        // Midnight UTC, shown in a zone west of UTC, falls on the previous day.
        return fromDate(date, ZoneId.of("UTC"));
    }

    /**
     * The day of the date in the device's time zone.
     */
    public static Date convertJavaDateToV4Date(java.util.Date date) {
        return convertJavaDateToV4Date(date, ZoneId.systemDefault());
    }

    /**
     * The day of the date in the zone.
     */
    public static Date convertJavaDateToV4Date(java.util.Date date, ZoneId zone) {
        // The day depends on the zone: 2024-06-05T02:00Z is June 4 in New York.
        LocalDate day = date.toInstant().atZone(zone).toLocalDate();
        return Date.newBuilder().setYear(day.getYear()).setMonth(day.getMonthValue()).setDay(day.getDayOfMonth()).build();
    }

    /**
     * Both APIs count months 1-12, so the values are copied as they are.
     */
    public static Date convertV3DateToV4Date(com.drareria.api.core.Date date) {
        return Date.newBuilder().setYear(date.getYear()).setMonth(date.getMonth()).setDay(date.getDay()).build();
    }

    /**
     * Today at the time of day.
     */
    public static Calendar convertV4TimeToCalendar(Time time) {
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are zeroed first, so only hour and minute remain.
        DateUtil.setCalendarToStartOfDay(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
        calendar.set(Calendar.MINUTE, time.getMinute());
        return calendar;
    }

    public static Time convertCalendarToV4Time(Calendar calendar) {
        // Seconds are dropped.
        return Time.newBuilder().setHour(calendar.get(Calendar.HOUR_OF_DAY)).setMinute(calendar.get(Calendar.MINUTE)).build();
    }

    /**
     * Epoch milliseconds of the moment.
     */
    public static long getEpochTimeForZonedDate(ZonedDateTime dateTime) {
        return dateTime.toInstant().toEpochMilli();
    }

    /**
     * Epoch milliseconds of the midnight starting the moment's day in the time zone.
     */
    public static long getEpochTimeForZoneDateAtStartOfDay(ZonedDateTime dateTime, TimeZone timeZone) {
        ZoneId zone = timeZone.toZoneId();
        // Moves to the zone before taking the date. For example, 2024-06-05T02:00Z with New York
        // gives June 4 00:00 EDT.
        return dateTime.withZoneSameInstant(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
