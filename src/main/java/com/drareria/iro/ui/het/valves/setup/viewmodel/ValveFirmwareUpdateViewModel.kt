package com.drareria.iro.ui.het.valves.setup.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveFirmwareUpdateNavigator

/**
 * A valve's firmware update step of setup.
 */
class ValveFirmwareUpdateViewModel : BaseViewModel<ValveFirmwareUpdateNavigator>()
