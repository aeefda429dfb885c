/*
 * Provides two icon slots for the schedule times view: one for adding a time and one for removing
 * it.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

/**
 * Color.Unspecified applies no tint, so the drawable keeps its own colours; the start padding
 * spaces it from the content before it.
 */
internal val addTimeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_blue_18dp),
        contentDescription = "add",
        modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingHalf),
        tint = Color.Unspecified,
    )
}

/**
 * A null content description marks this icon as decorative, so accessibility services skip it.
 */
internal val removeTimeIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_circle_small),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}
