package com.drareria.iro.util;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;

import java.util.Calendar;

/**
 * Days for the bounds of the date pickers.
 */
public final class DatePickerUtils {
    private DatePickerUtils() {
    }

    /** The day after today, in the device's time zone. */
    public static MonthAdapter.CalendarDay tomorrow() {
        Calendar calendar = Calendar.getInstance();
        // Keeps the current time of day. Adding rolls over months and years, so Dec 31 becomes Jan
        // 1.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new MonthAdapter.CalendarDay(calendar);
    }
}
