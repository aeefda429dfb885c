package com.drareria.iro.util;

import android.text.format.DateUtils;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and times as the screens show them, in the device's locale; without a time zone, in the
 * device's.
 */
public class DateFormatter {
    /**
     * A year that stands for "no date" (a schedule that never ends).
     */
    public static final int NEVER = -1;

    /**
     * Returns null for a null date.
     */
    protected static String format(String skeleton, Date date, TimeZone timeZone) {
        if (date == null) {
            return null;
        }
        // ICU's formatter: best patterns use ICU letters such as 'c' (standalone day of week).
        android.icu.text.SimpleDateFormat format = new android.icu.text.SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton), Locale.getDefault());
        // The ICU zone is matched by the ID of the java.util zone. A null zone means the device's
        // zone.
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone((timeZone == null ? TimeZone.getDefault() : timeZone).getID()));
        return format.format(date);
    }

    /** "Jun 5, 2024". */
    public static String date(Date date) {
        return date(date, TimeZone.getDefault());
    }

    public static String date(Date date, TimeZone timeZone) {
        return format("yMMMd", date, timeZone);
    }

    /**
     * With the year only when asked for: "Jun 5" or "Jun 5, 2024"; no date, an end that never
     * comes: "Never".
     */
    public static String date(Date date, TimeZone timeZone, boolean withYear) {
        if (date == null) return DrareriaApplication.getInstance().getString(R.string.valve_programs_ends_never);
        return format(withYear ? "yMMMd" : "MMMd", date, timeZone);
    }

    /**
     * The day given by year, month (0-11) and day in the time zone.
     */
    public static String date(int year, int month, int day, TimeZone timeZone) {
        // clear() drops the current time of day, so the result is midnight.
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        // Calendar is lenient, so day 31 of month 5 (June) becomes July 1.
        calendar.set(year, month, day);
        return date(calendar.getTime(), timeZone);
    }

    /** "Jun 5 – Jul 1, 2024". */
    public static String dateRange(Date start, Date end, TimeZone timeZone) {
        // Only the end shows a year, so a range across years reads "Dec 30 – Jan 2, 2025". A null
        // start reads "Never".
        return date(start, timeZone, false) + " – " + date(end, timeZone);
    }

    /** "Wednesday, June 5". */
    public static String dateHeader(Date date, TimeZone timeZone) {
        return format("EEEEMMMMd", date, timeZone);
    }

    /** "Wednesday, June 5, 6:00 AM". */
    public static String dateTimeHeader(Date date, TimeZone timeZone) {
        return dateHeader(date, timeZone) + ", " + time(date, timeZone);
    }

    /** "June 5". */
    public static String dayOfMonth(Date date) {
        return format("MMMMd", date, null);
    }

    /** "Jun 5". */
    public static String dayOfMonthShort(Date date) {
        return format("MMMd", date, null);
    }

    /** "6/5". */
    public static String dayOfMonthNumeric(Date date, TimeZone timeZone) {
        return format("Md", date, timeZone);
    }

    /** "Wednesday". */
    public static String dayOfWeek(Date date) {
        return format("EEEE", date, null);
    }

    /** "Wed". */
    public static String dayOfWeekShort(Date date, TimeZone timeZone) {
        return format("EEE", date, timeZone);
    }

    /** "6:00 AM" or "06:00", as the device is set. */
    public static String time(Date date) {
        return time(date, TimeZone.getDefault());
    }

    public static String time(Date date, TimeZone timeZone) {
        if (date == null) {
            return null;
        }
        // Follows the device's 12/24-hour setting.
        DateFormat format = android.text.format.DateFormat.getTimeFormat(DrareriaApplication.getInstance());
        format.setTimeZone(timeZone == null ? TimeZone.getDefault() : timeZone);
        return format.format(date);
    }

    /**
     * The time of day given by hour (0-23) and minute.
     */
    public static String formatTime(int hour, int minute) {
        // The time falls on today's date in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return time(calendar.getTime());
    }

    /** The time for a moment of today, else the date. */
    public static String timeOrDate(Date date, TimeZone timeZone) {
        // "Today" is judged in the given zone, not the device's.
        return DateUtil.isToday(timeZone, date) ? time(date, timeZone) : date(date, timeZone, false);
    }

    /** "Jun 5, 2024, 6:00 AM". */
    public static String fullDateAndTime(Date date, TimeZone timeZone) {
        return date(date, timeZone) + ", " + time(date, timeZone);
    }

    public static String fullDateAndTime(Date date, String timeZoneId) {
        // An unknown ID gives GMT (TimeZone.getTimeZone's rule).
        return fullDateAndTime(date, TimeZone.getTimeZone(timeZoneId));
    }

    /** "5 min. ago", "Yesterday", or the date for older moments. */
    public static String elapsedTime(Date date, TimeZone timeZone) {
        long now = System.currentTimeMillis();
        // A future date also passes this check and reads as relative, for example "In 2 days".
        if (now - date.getTime() < DateUtils.WEEK_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        }
        return date(date, timeZone, false);
    }

    /**
     * Whether the device shows times on the 24-hour clock.
     */
    public static boolean is24HourFormat() {
        return android.text.format.DateFormat.is24HourFormat(DrareriaApplication.getInstance());
    }
}
