/*
 * Wraps the four schedule-type view models in a composable lambda that has an AnimatedContentScope
 * receiver and takes a NavBackStackEntry, which is the shape a navigation destination expects. The
 * lambda ignores the back stack entry and passes the same injected view models to
 * LightScheduleSettingsTypeView each time it runs. Screen state therefore lives in those view
 * models rather than in the entry.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeAreasViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeScenesViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeViewModel
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel

/**
 * The view models are held for the life of this object, so every composition of content shares the
 * same instances.
 */
class TypeSlideComposable(
	private val lightScheduleSettingsTypeViewModel: LightScheduleSettingsTypeViewModel,
	private val lightScheduleSettingsTypeZonesViewModel: LightScheduleSettingsTypeZonesViewModel,
	private val lightScheduleSettingsTypeAreasViewModel: LightScheduleSettingsTypeAreasViewModel,
	private val lightScheduleSettingsTypeScenesViewModel: LightScheduleSettingsTypeScenesViewModel
) {
	// Destination content for the schedule type screen
	val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
		LightScheduleSettingsTypeView(
			lightScheduleSettingsTypeViewModel,
			lightScheduleSettingsTypeZonesViewModel,
			lightScheduleSettingsTypeAreasViewModel,
			lightScheduleSettingsTypeScenesViewModel
		)
	}
}
