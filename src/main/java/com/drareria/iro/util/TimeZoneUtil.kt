package com.drareria.iro.util

import java.util.TimeZone

/**
 * Time zones the screens share.
 */
object TimeZoneUtil {
    /**
     * UTC, the zone the date pickers work in.
     */
    @JvmStatic
    val utcTimeZone: TimeZone
        get() = TimeZone.getTimeZone("UTC")
}
