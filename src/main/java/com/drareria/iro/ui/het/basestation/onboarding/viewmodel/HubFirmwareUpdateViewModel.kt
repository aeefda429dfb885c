package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HubFirmwareUpdateNavigator

/**
 * The base station's firmware update step of onboarding.
 */
class HubFirmwareUpdateViewModel : BaseViewModel<HubFirmwareUpdateNavigator>()
