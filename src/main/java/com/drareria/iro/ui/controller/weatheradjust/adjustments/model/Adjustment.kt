package com.drareria.iro.ui.controller.weatheradjust.adjustments.model

/**
 * Marker interface for the weather adjustment models.
 */
interface Adjustment
