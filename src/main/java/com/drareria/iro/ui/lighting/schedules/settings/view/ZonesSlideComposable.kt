/*
 * Hands the single injected zones view model to LightScheduleSettingsTypeZonesView inside a
 * navigation destination lambda. The back stack entry is ignored, so each visit reuses that view
 * model and its state.
 */
package com.drareria.iro.ui.lighting.schedules.settings.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsTypeZonesViewModel

class ZonesSlideComposable(
	private val lightScheduleSettingsTypeZonesViewModel: LightScheduleSettingsTypeZonesViewModel,
) {
	// Destination content for the zones screen
	val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
		LightScheduleSettingsTypeZonesView(
			lightScheduleSettingsTypeZonesViewModel
		)
	}
}
