package com.drareria.core.util;

import io.github.welrivel.sntp.SNTP;

/**
 * Network time, so schedules and timers don't follow a wrong device clock.
 */
public class TimeUtil {
    public static long getTrueTime() {
        return SNTP.safeCurrentTimeMillis();
    }
}
