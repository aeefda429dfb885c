/*
 * Supplies what the onboarding view model needs from its host: the Matter commissioning service
 * and client, the home to join, and opening the new area's dashboard.
 */
package com.drareria.iro.ui.lighting.onboarding.navigator

import android.content.ComponentName

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property
import com.google.android.gms.home.matter.commissioning.CommissioningClient

/**
 * Host of the lighting controller's Matter onboarding.
 */
interface LightingOnboardingNavigator : BaseFragmentNavigator {
    fun onboardLightingController()
    fun getCommissioningService(): ComponentName
    fun getCommissioningClient(): CommissioningClient
    fun startLightingDashboardActivity(areaId: String)
    /** The home the controller joins. */
    val property: Property
}
