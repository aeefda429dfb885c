package com.drareria.iro.ui.soilhealth.dashboard.model

/**
 * A soil test kit registered to a home.
 */
data class SoilHealthTestKit(val kitId: String, val name: String)
