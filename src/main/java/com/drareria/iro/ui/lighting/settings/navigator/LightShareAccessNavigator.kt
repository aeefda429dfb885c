/*
 * Declares the action the shared-access screen calls to open the add-user flow.
 */
package com.drareria.iro.ui.lighting.settings.navigator

import com.drareria.iro.ui.lighting.scenes.generic.navigator.BaseLightNavigator

/**
 * Navigator for [LightShareAccessActivity]
 */

interface LightShareAccessNavigator : BaseLightNavigator {
    fun startShareAccessAddActivity()
}
