package com.drareria.iro.ui.soilhealth.onboarding.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.soilhealth.onboarding.navigator.SoilHealthOnboardingNavigator

/**
 * The name given to the soil test kit.
 */
class SoilHealthNameViewModel : BaseViewModel<SoilHealthOnboardingNavigator>() {
    /**
     * Starts empty; this class applies no length or content rule to it.
     */
    var name: String = ""
}
