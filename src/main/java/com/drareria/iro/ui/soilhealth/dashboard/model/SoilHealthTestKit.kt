package com.drareria.iro.ui.soilhealth.dashboard.model

/**
 * A soil test kit registered to a home, with its results once the test is read.
 */
data class SoilHealthTestKit(val kitId: String, val name: String, val results: SoilHealthResults = SoilHealthResults())
