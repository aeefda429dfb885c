package com.drareria.iro.util;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * {@link DateFormatter}'s day formats for java.time dates, in the date's own zone.
 */
public class DateFormatterV2 {

    private static String format(String skeleton, ZonedDateTime dateTime) {
        // java.time reads this ICU pattern. Keep to skeletons whose letters mean the same in both;
        // month, day and year do.
        return DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)).format(dateTime);
    }

    /** "June 5". */
    public static String dayOfMonth(ZonedDateTime dateTime) {
        return format("MMMMd", dateTime);
    }

    /** "June 5, 2024". */
    public static String dayOfMonthWithYear(ZonedDateTime dateTime) {
        return format("yMMMMd", dateTime);
    }
}
