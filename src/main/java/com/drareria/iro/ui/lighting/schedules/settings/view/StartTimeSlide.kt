/*
 * Renders the generic LightScheduleTimesStartTimeView against a time-of-day settings model
 * supplied at construction.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesStartTimeView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel

/**
 * The sunrise, sunset and time-of-day slides take this same model type.
 */
class StartTimeSlide(
    private val lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleTimesStartTimeView(lightScheduleSettingsTimeOfDayViewModel)
    }
}
