package com.drareria.iro.ui.soilhealth.onboarding.navigator

import com.drareria.apiv4.soil.grpc.CreateSoilTestKitRequest
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthTestKit

/**
 * Host of the soil test kit steps: choosing the home, registering the kit and opening its
 * dashboard.
 */
interface SoilHealthOnboardingNavigator : BaseFragmentNavigator {
    fun selectProperty()
    fun validateTestNumber(test: String)
    fun onboardSoilHealth()
    /**
     * Builds the registration request; its kitId and name also make the SoilHealthTestKit that the
     * dashboard opens with.
     */
    fun createSoilHealthRequest(): CreateSoilTestKitRequest
    fun startSoilHealthDashBoard(soilHealthTestKit: SoilHealthTestKit)
}
