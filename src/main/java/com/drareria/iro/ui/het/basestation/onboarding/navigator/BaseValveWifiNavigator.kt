/*
 * Declares what a navigator must supply to the base station Wi-Fi onboarding steps: a credentials
 * builder and a provisioning object.
 */
package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.firmware.provision.Credentials
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.prov.valves.BaseStationProvisioning

interface
BaseValveWifiNavigator : BaseFragmentNavigator {
    val wifiCredentials: Credentials.Builder
    val baseStationProvisioning: BaseStationProvisioning
}
