/*
 * Wraps a times settings view model so a composable invoke call renders
 * LightScheduleSettingsTimesView for it.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimesViewModel

class TimesSlide(
    private val lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleSettingsTimesView(lightScheduleSettingsTimesViewModel)
    }
}
