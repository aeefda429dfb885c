/*
 * Holds a time-of-day settings model and, when invoked in composition, renders the generic
 * LightScheduleTimeOfDayView with it.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimeOfDayView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel

/**
 * The model type matches the one the start-time, sunrise and sunset slides take.
 */
class TimeOfDaySlide(
    private val lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleTimeOfDayView(lightScheduleSettingsTimeOfDayViewModel)
    }
}
