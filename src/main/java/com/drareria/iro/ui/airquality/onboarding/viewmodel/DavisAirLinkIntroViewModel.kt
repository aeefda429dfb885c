package com.drareria.iro.ui.airquality.onboarding.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.airquality.onboarding.navigator.DavisAirLinkOnboardingNavigator

/**
 * The intro screen: continuing picks the home the sensor belongs to.
 */
class DavisAirLinkIntroViewModel : BaseViewModel<DavisAirLinkOnboardingNavigator>() {
    /**
     * Nothing is checked here, because the host decides what follows the choice of home.
     */
    fun onContinueClicked() {
        navigator.selectProperty()
    }
}
