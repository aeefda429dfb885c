package com.drareria.iro.util;

import android.content.Context;

/**
 * Durations as text at a chosen length ("1h 5m", "1 hr 5 min", "1 hour 5 minutes").
 */
public final class TimeFormatterUtil {
    public enum Level {
        SHORT,
        MEDIUM,
        LONG
    }

    private TimeFormatterUtil() {
    }

    /**
     * Seconds as hours and minutes. roundUp counts a begun minute as whole (else its seconds are
     * dropped); skipZeroMinutes leaves out the minutes of whole hours ("2h", not "2h 0m").
     */
    public static CharSequence formatDuration(Context context, int seconds, Level level, boolean roundUp, boolean skipZeroMinutes) {
        // With roundUp, 61 seconds gives 2 minutes; without it, 1.
        int minutes = roundUp ? (seconds + 59) / 60 : seconds / 60;
        String text = UnitFormatter.formatDuration(context, minutes * 60, UnitFormatter.Level.valueOf(level.name()));
        // Cuts at the last " 0", which for whole hours is the zero-minute part: "2h 0m" becomes
        // "2h".
        if (skipZeroMinutes && minutes >= 60 && minutes % 60 == 0 && text.lastIndexOf(" 0") > 0) {
            text = text.substring(0, text.lastIndexOf(" 0"));
        }
        return text;
    }
}
