package com.drareria.iro.ui.soilhealth.dashboard.view

import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthTestKit
import com.drareria.iro.ui.soilhealth.dashboard.viewmodel.SoilHealthNutrientsViewModel

/**
 * Defaults the composables use when no view model or kit is passed in (previews).
 */
fun soilHealthNutrientsViewModelPreview(): SoilHealthNutrientsViewModel = SoilHealthNutrientsViewModel()

/**
 * The preview kit has an empty kit id and only a name.
 */
fun soilTestKit(): SoilHealthTestKit = SoilHealthTestKit(kitId = "", name = "Soil Test Kit")
