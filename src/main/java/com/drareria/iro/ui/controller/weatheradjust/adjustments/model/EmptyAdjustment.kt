package com.drareria.iro.ui.controller.weatheradjust.adjustments.model

/**
 * The placeholder row of a section that holds no adjustments.
 */
data class EmptyAdjustment(val text: String) : Adjustment
