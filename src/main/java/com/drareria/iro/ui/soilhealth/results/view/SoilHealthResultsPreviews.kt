package com.drareria.iro.ui.soilhealth.results.view

import com.drareria.iro.ui.soilhealth.results.viewmodel.SoilHealthResultsViewModel

/**
 * The view model the results composables use when none is passed in (previews).
 */
fun soilHealthResultsViewModelPreview(): SoilHealthResultsViewModel = SoilHealthResultsViewModel()
