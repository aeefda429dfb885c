/*
 * Composable lambda that draws the overflow-menu drawable as a single icon.
 */
package com.drareria.iro.ui.lighting.schedules.dashboard.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.drareria.iro.R

val lightScheduleCardViewLambda = @Composable {
    // Color.Unspecified skips tinting, so the drawable keeps its own colors.
    Icon(
        painter = painterResource(id = R.drawable.ic_overflow_menu_circle_white),
        contentDescription = "expand/collapse icon",
        tint = Color.Unspecified
    )
}
