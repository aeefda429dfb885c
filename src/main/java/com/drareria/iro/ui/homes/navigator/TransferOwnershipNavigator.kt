/*
 * Navigation the ownership transfer screen needs: relaunching the app and reading the chosen
 * property.
 */
package com.drareria.iro.ui.homes.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property

interface TransferOwnershipNavigator : BaseFragmentNavigator {
	fun relaunchApp()
	fun getSelectedProperty(): Property
}
