/*
 * Wraps a days view model in a callable slide; invoking it inside composition renders
 * LightScheduleSettingsDaysView bound to that model.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsDaysViewModel

class DaysSlide(
    private val lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleSettingsDaysView(lightScheduleSettingsDaysViewModel)
    }
}
