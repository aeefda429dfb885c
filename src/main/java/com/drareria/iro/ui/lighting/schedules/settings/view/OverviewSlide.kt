/*
 * Gathers the general schedule settings view model and the five per-step models (name, color,
 * days, times, type) so one composable call can render the overview screen over all of them.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsDaysViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsNameViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTimesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsViewModel

/**
 * The models arrive through the constructor and stay fixed for the slide's lifetime, so the screen
 * reads whatever state each model holds when it recomposes.
 */
class OverviewSlide (
    private val viewModel: LightScheduleSettingsViewModel,
    private val lightScheduleSettingsNameViewModel: LightScheduleSettingsNameViewModel,
    private val lightScheduleSettingsColorViewModel: LightScheduleSettingsColorViewModel,
    private val lightScheduleSettingsDaysViewModel: LightScheduleSettingsDaysViewModel,
    private val lightScheduleSettingsTimesViewModel: LightScheduleSettingsTimesViewModel,
    private val lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Forwards all six models positionally in constructor order, so adding a step model means
        // changing both the constructor and this call.
        OverviewScreen(viewModel, lightScheduleSettingsNameViewModel, lightScheduleSettingsColorViewModel, lightScheduleSettingsDaysViewModel, lightScheduleSettingsTimesViewModel, lightScheduleSettingsTypeViewModel)
    }
}
