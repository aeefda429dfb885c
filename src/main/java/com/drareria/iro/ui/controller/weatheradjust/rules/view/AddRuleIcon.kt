/*
 * Draws the add glyph as an Icon from a vector drawable, offset from what precedes it by half the
 * theme padding.
 */
package com.drareria.iro.ui.controller.weatheradjust.rules.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

@Composable
private fun AddRuleIcon() {
    val modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingHalf)
    // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
    // content color.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_add_blue_18dp),
        contentDescription = "add",
        modifier = modifier,
        tint = Color.Unspecified
    )
}
