package com.drareria.iro.ui.het.valves.settings.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * Host of a valve's naming step.
 */
interface ValveNameNavigator : BaseFragmentNavigator {
    /**
     * Id of the valve this step is for.
     */
    val valveId: String
}
