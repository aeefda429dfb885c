package com.drareria.iro.ui.testpreferences.viewmodel

import com.drareria.iro.ui.testpreferences.model.DrareriaSlider

/**
 * A view model showing test-preference sliders: told when a slider's value button is tapped.
 */
interface BaseSliderViewModel {
    /**
     * Receives the whole slider, so its title, state, decimals and maximum are all at hand.
     */
    fun onSliderValueClicked(drareriaSlider: DrareriaSlider)
}
