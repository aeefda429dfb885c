/*
 * Navigation contract for the create-or-select step, adding a callback that reports the chosen
 * property.
 */
package com.drareria.iro.ui.homes.create.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface CreateOrSelectPropertyNavigator : BaseFragmentNavigator {
    fun onPropertySelected(property: Property)

}
