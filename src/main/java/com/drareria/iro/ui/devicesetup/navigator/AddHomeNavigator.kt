/*
 * Callback through which a home-setup screen hands its finished Property to the host.
 */
package com.drareria.iro.ui.devicesetup.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface AddHomeNavigator : BaseFragmentNavigator {

    fun onHomeAdded(property: Property)
}
