/*
 * Maps a zone's wire status to the string resource for the title of its help dialog.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.util

import androidx.annotation.StringRes
import com.drareria.api.device.WireStatus
import com.drareria.iro.R

object WireStatusTextUtility
{
    /**
     * The title of the help dialog for a zone's wire status.
     */
    @JvmStatic
    @StringRes
    fun getDialogTitle(status: WireStatus?): Int
    {
        // Five statuses have titles of their own. Null and every other value fall through to the
        // good title, so a status read as null is shown as good.
        return when (status)
        {
            WireStatus.OPEN_LINE     -> R.string.wire_status_calibrate_open_line_detected_title
            WireStatus.OVER_CURRENT  -> R.string.wire_status_calibrate_over_current_title
            WireStatus.UNDER_CURRENT -> R.string.wire_status_calibrate_under_current_title
            WireStatus.CHECK_LOW     -> R.string.wire_status_calibrate_check_low_title
            WireStatus.CHECK_HIGH    -> R.string.wire_status_calibrate_check_high_title
            else                     -> R.string.wire_status_calibrate_good_title
        }
    }//endfun
}
