/*
 * Declares the screen actions the device setup view model calls on its host. These include
 * choosing a property, type-specific onboarding and purchase checks, and whether adding a property
 * is offered.
 */
package com.drareria.iro.ui.devicesetup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface DeviceSetupNavigator : BaseFragmentNavigator {
    fun selectProperty()
    fun addOrSelectExistingBaseStation()
    fun onWireStatusSelected()
    fun onHeatWaveBoostSelected()
    fun checkIfTempestPurchased()
    fun checkIfDavisAirLinkPurchased()
    fun startSoilHealthOnboarding(property: Property)
    fun onboardLightingController()
    fun showAddProperty(): Boolean
}
