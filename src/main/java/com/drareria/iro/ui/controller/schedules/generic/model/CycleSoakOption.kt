package com.drareria.iro.ui.controller.schedules.generic.model

/**
 * A cycle and soak option with its type and display title.
 */
data class CycleSoakOption(val type: CycleSoakType, val title: String)
