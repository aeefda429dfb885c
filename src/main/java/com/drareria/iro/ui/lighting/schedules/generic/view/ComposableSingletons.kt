/*
 * Holds two ready-made icon lambdas that take no arguments and can be passed wherever a composable
 * slot is expected. Each one draws a vector drawable with Color.Unspecified, so the drawable keeps
 * its own colors instead of taking a tint.
 */
package com.drareria.iro.ui.lighting.schedules.generic.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.drareria.iro.R
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme

object ComposableSingletons {
    object LightScheduleTimesViewKt {
        val lambda1915076108: @Composable () -> Unit = 
            @Composable {
                // With a null contentDescription, accessibility services treat this close icon as
                // decorative and skip it.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_circle_small), contentDescription = null, tint = Color.Unspecified)
            }
        val lambda443769907: @Composable () -> Unit = 
            @Composable {
                // Unlike the close icon, this one is announced as "add" and gets the theme's half
                // padding on its start side.
                Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_blue_18dp), contentDescription = "add", modifier = Modifier.padding(start = DrareriaTheme.dimensions.paddingHalf), tint = Color.Unspecified)
            }
    }
}
