/*
 * Binds a time-of-day settings model to the generic sunset view, so the settings flow reuses that
 * screen from the generic schedules package.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesSunsetView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel

class SunsetSlide(
    private val lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleTimesSunsetView(lightScheduleSettingsTimeOfDayViewModel)
    }
}
