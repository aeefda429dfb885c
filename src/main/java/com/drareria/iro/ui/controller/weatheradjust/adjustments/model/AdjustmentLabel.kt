package com.drareria.iro.ui.controller.weatheradjust.adjustments.model

/**
 * A section heading of the weather adjustments list (pending, applied, ignored).
 */
data class AdjustmentLabel(val title: String) : Adjustment
