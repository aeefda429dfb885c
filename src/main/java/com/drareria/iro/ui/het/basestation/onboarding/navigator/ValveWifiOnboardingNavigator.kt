/*
 * Adds a property and a QR-scan reset to the base Wi-Fi navigator contract.
 */
package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.iro.ui.devices.model.Property

interface
ValveWifiOnboardingNavigator : BaseValveWifiNavigator {
    fun resetQRScan()
    val property: Property
}
