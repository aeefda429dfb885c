package com.drareria.iro.ui.testpreferences.model

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One test-preference slider: its title, its current value (written by the slider, read by its label),
 * how many decimals the label shows and the upper end of its range.
 */
class DrareriaSlider(
    val title: String,
    val state: MutableStateFlow<Float>,
    val decimalPoints: Int,
    val maxValue: Float
)
