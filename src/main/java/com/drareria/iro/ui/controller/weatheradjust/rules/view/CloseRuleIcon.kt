/*
 * Draws the close glyph from a vector drawable in its own colors, with a null content description
 * so accessibility services treat it as decorative.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.drareria.iro.R

@Composable
private fun CloseRuleIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_close_bold_18dp),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
