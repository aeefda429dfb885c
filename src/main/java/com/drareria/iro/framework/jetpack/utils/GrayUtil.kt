package com.drareria.iro.framework.jetpack.utils

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/**
 * Grays images out, e.g. for what no longer applies.
 */
object GrayUtil {
    /**
     * Saturation 0 turns every color into its gray luminance and keeps alpha.
     */
    val composeColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
}
