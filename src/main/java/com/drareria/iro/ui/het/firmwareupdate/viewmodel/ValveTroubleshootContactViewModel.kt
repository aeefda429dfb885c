package com.drareria.iro.ui.het.firmwareupdate.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveFirmwareUpdateNavigator

/**
 * The last troubleshooting step: writing to support about the valve.
 */
class ValveTroubleshootContactViewModel : BaseViewModel<ValveFirmwareUpdateNavigator>()
