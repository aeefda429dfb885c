/*
 * Converts between the API's date messages, Calendar and Date, and java.time values, and builds
 * the day and month ranges the screens request. Calendar months run 0-11, while API and java.time
 * months run 1-12, so every crossing between them adds or subtracts one. The Calendar helpers
 * clear or reset time fields to reach midnight in a chosen zone, and the java.time helpers build
 * midnight directly.
 */
package com.drareria.iro.util;

import android.util.Pair;

import com.drareria.api.core.CalendarDate;

import java.time.OffsetDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Conversions between the API's dates ({@link com.drareria.api.core.Date}: year, month 1-12, day)
 * and the platform's, and the day and month ranges the screens load.
 */
public class DateUtil {

    /**
     * Midnight of the API date in the device's time zone.
     */
    public static Date fromDate(com.drareria.api.core.Date date) {
        return fromDate(date, TimeZone.getDefault());
    }

    /**
     * Midnight of the API date in the given time zone.
     */
    public static Date fromDate(com.drareria.api.core.Date date, TimeZone timeZone) {
        // API month 3 (March) becomes Calendar month 2.
        return fromYearMonthDay(date.getYear(), date.getMonth() - 1, date.getDay(), timeZone);
    }

    /**
     * Midnight of the given day; month counts from 0 as in {@link Calendar}.
     */
    public static Date fromYearMonthDay(int year, int month, int day, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // clear wipes the current time, so hours through milliseconds are zero and the result is
        // midnight; without it the time of day at the call would remain.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * Midnight of the yearly date in the current year, device time zone.
     */
    public static Date fromCalendarDate(CalendarDate date) {
        // Calendar is lenient by default, so 29 February in a common year comes out as 1 March.
        return fromYearMonthDay(Calendar.getInstance().get(Calendar.YEAR), date.getMonth() - 1, date.getDay(), TimeZone.getDefault());
    }

    /**
     * Start of the yearly date in the current year, in the given time zone.
     */
    public static ZonedDateTime fromCalendarDateV2(CalendarDate date, TimeZone timeZone) {
        ZoneId zone = timeZone.toZoneId();
        int year = ZonedDateTime.now(zone).getYear();
        // ZonedDateTime.of throws for 29 February in a common year, so that date moves to the
        // 28th; in 2024 it stays on the 29th.
        int day = date.getMonth() == 2 && date.getDay() == 29 && !Year.isLeap(year) ? 28 : date.getDay();
        return ZonedDateTime.of(year, date.getMonth(), day, 0, 0, 0, 0, zone);
    }

    /**
     * Start of the API date in the given zone.
     */
    public static ZonedDateTime fromDateToCalendarV2(com.drareria.api.core.Date date, ZoneId zone) {
        // java.time months run 1-12 like the API's, so there is no shift here.
        return ZonedDateTime.of(date.getYear(), date.getMonth(), date.getDay(), 0, 0, 0, 0, zone);
    }

    public static CalendarDate calendarDateFromCalendar(ZonedDateTime dateTime) {
        // The year is dropped; only month and day go into the yearly date.
        return CalendarDate.newBuilder().setMonth(dateTime.getMonthValue()).setDay(dateTime.getDayOfMonth()).build();
    }

    public static com.drareria.api.core.Date dateFromCalendar(Calendar calendar) {
        return com.drareria.api.core.Date.newBuilder()
                .setYear(calendar.get(Calendar.YEAR))
                .setMonth(calendar.get(Calendar.MONTH) + 1)
                .setDay(calendar.get(Calendar.DAY_OF_MONTH))
                .build();
    }

    public static com.drareria.api.core.Date dateFromCalendar(ZonedDateTime dateTime) {
        return com.drareria.api.core.Date.newBuilder()
                .setYear(dateTime.getYear())
                .setMonth(dateTime.getMonthValue())
                .setDay(dateTime.getDayOfMonth())
                .build();
    }

    /**
     * The moment as a date, through the calendar given (whose time zone it keeps).
     */
    public static Date dateFromMilliseconds(long millis, Calendar calendar) {
        // The calendar passed in is changed in place.
        calendar.setTimeInMillis(millis);
        return calendar.getTime();
    }

    /**
     * Whole days from the first date to the second.
     */
    public static long getDifferenceDays(Date from, Date to) {
        // Whole days, truncated toward zero: 36 hours gives 1, and a to before from gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    public static ZoneId convertTimeZoneToZoneID(TimeZone timeZone) {
        return timeZone.toZoneId();
    }

    public static OffsetDateTime getCurrentOffsetDateTime() {
        return OffsetDateTime.now();
    }

    /**
     * Today at midnight, device time zone.
     */
    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        setCalendarToStartOfDay(calendar);
        return calendar.getTime();
    }

    public static boolean isToday(TimeZone timeZone, Date date) {
        // Two moments fall on the same day exactly when their midnights in the zone are the same
        // millisecond.
        return getStartOfDay(timeZone, date) == getStartOfDay(timeZone, new Date());
    }

    public static boolean isDateTodayOrInFuture(Date date) {
        return getStartOfDay(TimeZone.getDefault(), date) >= getStartOfDay(TimeZone.getDefault(), new Date());
    }

    /**
     * Milliseconds of the midnight that starts the date's day in the time zone.
     */
    public static long getStartOfDay(TimeZone timeZone, Date date) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        setCalendarToStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static com.drareria.api.core.Date getStartOfDayDateFromDaysInFuture(TimeZone timeZone, int days) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // Adding to DAY_OF_YEAR carries into the month and year: 31 December plus 1 gives 1
        // January of the next year. The time of day stays as it was, but dateFromCalendar keeps
        // only year, month and day.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return dateFromCalendar(calendar);
    }

    public static com.drareria.api.core.Date getStartOfDayDateFromDaysInPast(TimeZone timeZone, int days) {
        // Past days are future days with the sign flipped: 7 days back becomes -7.
        return getStartOfDayDateFromDaysInFuture(timeZone, -days);
    }

    /**
     * The days from startDays to endDays away from today (negative for past days).
     */
    public static Pair<com.drareria.api.core.Date, com.drareria.api.core.Date> getStartEndDatePairInRange(TimeZone timeZone, int startDays, int endDays) {
        // Each end gets its own calendar, read at the moment of its call.
        return new Pair<>(getStartOfDayDateFromDaysInFuture(timeZone, startDays), getStartOfDayDateFromDaysInFuture(timeZone, endDays));
    }

    /**
     * The first and last day of the month (0-11) of the year.
     */
    public static Pair<com.drareria.api.core.Date, com.drareria.api.core.Date> getStartEndDatePairForMonth(TimeZone timeZone, int month, int year) {
        Calendar calendar = Calendar.getInstance(timeZone);
        // clear drops the current time, so only the year, the month and day 1 remain set.
        calendar.clear();
        calendar.set(year, month, 1);
        return getStartEndDatePairForGivenMonth(calendar);
    }

    public static Pair<com.drareria.api.core.Date, com.drareria.api.core.Date> getStartEndDatePairForCurrentMonth(TimeZone timeZone) {
        return getStartEndDatePairForGivenMonth(Calendar.getInstance(timeZone));
    }

    /**
     * The first and last day of the calendar's month; the calendar is left as it was.
     */
    public static Pair<com.drareria.api.core.Date, com.drareria.api.core.Date> getStartEndDatePairForGivenMonth(Calendar month) {
        // Works on a clone, so the caller's calendar stays unchanged.
        Calendar calendar = (Calendar) month.clone();
        setCalendarToStartOfMonth(calendar);
        com.drareria.api.core.Date start = dateFromCalendar(calendar);
        // getActualMaximum gives the month's real length: 29 for February 2024 and 28 for February
        // 2023.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new Pair<>(start, dateFromCalendar(calendar));
    }

    /**
     * A yearly date kept on 29 February falls back to the 28th, which every year has.
     */
    public static ZonedDateTime resolveLeapYear(ZonedDateTime dateTime) {
        // A null date is returned as null.
        if (dateTime != null && dateTime.getMonthValue() == 2 && dateTime.getDayOfMonth() == 29) {
            return dateTime.withDayOfMonth(28);
        }
        return dateTime;
    }

    public static void setCalendarToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setCalendarToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static void setCalendarToStartOfWeek(Calendar calendar) {
        setCalendarToStartOfDay(calendar);
        // The first day of the week comes from the calendar's locale (Sunday or Monday, for
        // instance), and the result can fall in the previous month.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
    }

    public static void setCalendarToStartOfMonth(Calendar calendar) {
        setCalendarToStartOfDay(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
    }
}
