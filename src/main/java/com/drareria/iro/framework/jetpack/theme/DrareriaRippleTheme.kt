/*
 * Gives ripples a fixed color and opacity through the RippleTheme interface, whose deprecation
 * error is suppressed for this file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.drareria.iro.framework.jetpack.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DrareriaRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color {
        // lightTheme is fixed to true, so the color does not follow the system theme.
        return RippleTheme.defaultRippleColor(
            contentColor = DrareriaTheme.colors.drareriaBlack,
            lightTheme = true
        )
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        // Positional order is dragged, focused, hovered, pressed.
        return RippleAlpha(
            0.2f,
            0.4f,
            0.1f,
            0.4f
        )
    }

}
