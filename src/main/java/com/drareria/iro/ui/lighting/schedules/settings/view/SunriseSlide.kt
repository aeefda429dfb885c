/*
 * Binds a time-of-day settings model to the generic sunrise view, so the settings flow reuses the
 * sunrise screen from the generic schedules package.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.generic.view.LightScheduleTimesSunriseView
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimeOfDayViewModel

class SunriseSlide(
    private val lightScheduleSettingsTimeOfDayViewModel: LightScheduleSettingsTimeOfDayViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleTimesSunriseView(lightScheduleSettingsTimeOfDayViewModel)
    }
}
