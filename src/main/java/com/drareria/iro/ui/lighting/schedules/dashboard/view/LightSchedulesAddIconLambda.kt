/*
 * Composable lambda that renders the add icon from a vector resource, padded on its end side by
 * the theme's normal padding.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

val lightSchedulesAddIconLambda = @Composable {
    // Color.Unspecified replaces Icon's default LocalContentColor tint, so the vector keeps its
    // own colors; the end padding spaces it from what follows.
    Icon(
        modifier = Modifier.padding(end = DrareriaTheme.dimensions.paddingNormal),
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_blue_18dp),
        contentDescription = "add",
        tint = Color.Unspecified
    )
}
