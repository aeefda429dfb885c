/*
 * Defines three composable icon slots for the schedule type choices, each passing a different 48px
 * drawable to TypeIcon.
 */
package com.drareria.iro.ui.lighting.schedules.create.view

import androidx.compose.runtime.Composable

import com.drareria.iro.R

internal val lightsTypeIcon: @Composable () -> Unit = {
    TypeIcon(R.drawable.ic_lights_48px)
}

internal val areasTypeIcon: @Composable () -> Unit = {
    TypeIcon(R.drawable.ic_areas_48px)
}

internal val scenesTypeIcon: @Composable () -> Unit = {
    TypeIcon(R.drawable.ic_scenes_48px)
}
