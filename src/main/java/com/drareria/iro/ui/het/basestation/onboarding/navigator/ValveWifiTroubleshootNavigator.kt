/*
 * Navigator contract for troubleshooting, exposing the base station id.
 */
package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

interface
ValveWifiTroubleshootNavigator : BaseFragmentNavigator {
    val baseStationId: String
}
