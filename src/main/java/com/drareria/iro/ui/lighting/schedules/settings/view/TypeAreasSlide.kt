/*
 * Renders LightScheduleSettingsTypeAreasView bound to the view model given at construction,
 * through a composable operator invoke.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel

class TypeAreasSlide(
    private val lightScheduleSettingsTypeAreasViewModel: LightScheduleSettingsTypeAreasViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        LightScheduleSettingsTypeAreasView(lightScheduleSettingsTypeAreasViewModel)
    }
}
