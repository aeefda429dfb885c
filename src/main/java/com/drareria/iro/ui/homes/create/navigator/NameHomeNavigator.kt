/*
 * Navigation contract for the naming step, reporting the new property once the user confirms its
 * name.
 */
package com.drareria.iro.ui.homes.create.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface NameHomeNavigator : BaseFragmentNavigator {
    fun onHomeAdded(property: Property)
}
