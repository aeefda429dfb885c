package com.drareria.iro.ui.het.valves.setup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.prov.valves.BaseStationProvisioning

/**
 * Host of a valve's setup: batteries, pairing with the base station and a test run.
 */
interface ValveSetupNavigator : BaseFragmentNavigator {
    val valveId: String
    val baseStationId: String
    /**
     * Pairs the valve with the base station named by baseStationId.
     */
    val baseStationProvisioning: BaseStationProvisioning
}
