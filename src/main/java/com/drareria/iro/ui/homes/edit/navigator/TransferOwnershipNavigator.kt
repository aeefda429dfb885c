/*
 * Navigator for the transfer-ownership screen, which adds the Property whose ownership is being
 * transferred.
 */
package com.drareria.iro.ui.homes.edit.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface TransferOwnershipNavigator : BaseFragmentNavigator {

    val selectedProperty: Property
}
