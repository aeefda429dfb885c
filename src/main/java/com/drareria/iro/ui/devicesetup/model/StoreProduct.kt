/*
 * Six store products, each bound to a reverse-domain product identifier string; StoreItem refers
 * to its product through this enum.
 */
package com.drareria.iro.ui.devicesetup.model

enum class StoreProduct(val productIdentifier: String) {
    TempestWeatherStation("com.drareria.iro.integration.tempest"),
    LeakDetection("com.drareria.iro.integration.leakdetection"),
    WireStatus("com.drareria.iro.premiumwirestatus"),
    WeatherAdjust("com.drareria.iro.weatheradjust"),
    DavisAirLink("com.drareria.iro.integration.davis"),
    BundleVMHWB("com.drareria.iro.bundle_vm_hwb")
}
