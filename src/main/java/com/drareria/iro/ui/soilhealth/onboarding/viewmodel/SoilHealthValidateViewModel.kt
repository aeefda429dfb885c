package com.drareria.iro.ui.soilhealth.onboarding.viewmodel

import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.soilhealth.onboarding.navigator.SoilHealthOnboardingNavigator

/**
 * Holds the kit's test number; a valid one (letters and digits, at least six) goes on to
 * registering the kit when asked to.
 */
class SoilHealthValidateViewModel : BaseViewModel<SoilHealthOnboardingNavigator>() {
    var soilTestNumber: String = ""

    fun validateTestNumber(test: String, onboard: Boolean) {
        // Whitespace around the number is dropped first, so " ab12cd " passes and is stored as
        // "ab12cd", while "ab-12cd" fails on the hyphen.
        val number = test.trim()
        if (number.length < 6 || !number.all { it.isLetterOrDigit() }) {
            navigator.showSnackBar(navigator.getString(R.string.devicesetup_soil_invalid_number))
            return
        }
        // Stored only when valid; a rejected entry leaves the earlier number in place.
        soilTestNumber = number
        if (onboard) navigator.onboardSoilHealth()
    }
}
