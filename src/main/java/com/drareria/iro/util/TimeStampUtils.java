package com.drareria.iro.util;

import com.google.protobuf.Timestamp;

/**
 * Conversions between protobuf timestamps and dates (see {@link com.drareria.iro.ui.utils.TimeStampUtils}).
 */
public class TimeStampUtils extends com.drareria.iro.ui.utils.TimeStampUtils {
    /**
     * The timestamp of a point in time given in seconds.
     */
    public static Timestamp dateToTimeStamp(long seconds) {
        // Nanos stay 0, so fractions of a second are not kept.
        return Timestamp.newBuilder().setSeconds(seconds).build();
    }
}
