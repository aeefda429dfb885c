package com.drareria.iro.ui.het.firmwareupdate.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveFirmwareUpdateNavigator

/**
 * The valve troubleshooting steps.
 */
class ValveTroubleshootViewModel : BaseViewModel<ValveFirmwareUpdateNavigator>()
