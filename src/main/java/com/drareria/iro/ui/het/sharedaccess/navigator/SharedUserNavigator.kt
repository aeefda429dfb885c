package com.drareria.iro.ui.het.sharedaccess.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator

/**
 * The hub it shows; it types SharedUserViewModel's navigator.
 */
interface SharedUserNavigator : BaseFragmentNavigator {
    /**
     * The hub whose access is shared.
     */
    val baseStationId: String?
}
