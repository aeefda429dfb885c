package com.drareria.iro.util

import android.graphics.Color
import androidx.activity.SystemBarStyle

/**
 * The navigation bar the app draws edge to edge with.
 */
object SystemBarUtil {
    /**
     * Transparent, its icons following the system theme.
     */
    @JvmStatic
    fun getNavigationBarStyle(): SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
}
