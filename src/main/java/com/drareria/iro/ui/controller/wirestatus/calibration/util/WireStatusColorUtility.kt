/*
 * Maps wire and calibration statuses to palette colors. Each status type has a resource-id variant
 * and a Context variant that turns that id into a packed color through ContextCompat.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.drareria.api.device.WireStatus
import com.drareria.iro.R
import com.drareria.iro.ui.controller.wirestatus.calibration.model.CalibrationStatus

object WireStatusColorUtility
{
    @JvmStatic
    @ColorRes
    fun getColor(status: WireStatus?): Int
    {
        // GOOD gives green and either CHECK value gives orange; any other value, null included,
        // falls through to red.
        return when (status)
        {
            WireStatus.GOOD       -> R.color.drareria_palette_success_green
            WireStatus.CHECK_LOW,
            WireStatus.CHECK_HIGH -> R.color.drareria_palette_warning_orange

            else                  -> R.color.drareria_palette_cancel_red
        }
    }//endfun

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, status: WireStatus?): Int
    {
        return ContextCompat.getColor(context, getColor(status))
    }//endfun

    @JvmStatic
    @ColorRes
    fun getColor(status: CalibrationStatus?): Int
    {
        // Only NORMAL is green; null or any other status is red.
        return if (status == CalibrationStatus.NORMAL)
            R.color.drareria_palette_success_green
        else
            R.color.drareria_palette_cancel_red
    }//endfun

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, status: CalibrationStatus?): Int
    {
        return ContextCompat.getColor(context, getColor(status));
    }//endfun
}
