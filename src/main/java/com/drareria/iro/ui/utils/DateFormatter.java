package com.drareria.iro.ui.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * The older name of {@link com.drareria.iro.util.DateFormatter}, with the two forms only the older
 * screens use.
 */
public class DateFormatter extends com.drareria.iro.util.DateFormatter {

    /**
     * "Wednesday, June 5, 6:00 AM"; withEnd adds the end time: "..., 6:00 AM – 6:30 AM".
     */
    public static String dateAtTime(Date start, Date end, TimeZone timeZone, boolean withEnd) {
        // Both times are in the given zone.
        String text = dateTimeHeader(start, timeZone);
        // A null end, or withEnd false, gives the header alone.
        return withEnd && end != null ? text + " – " + time(end, timeZone) : text;
    }

    /** "6:00 AM, Jun 5, 2024". */
    public static String timeAndDate(Date date) {
        // Uses the device's time zone.
        return time(date) + ", " + date(date);
    }
}
