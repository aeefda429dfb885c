package com.drareria.iro.ui.het.valves.settings.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.settings.navigator.ValveNameNavigator

/**
 * A valve's naming step.
 */
class ValveNameViewModel : BaseViewModel<ValveNameNavigator>()
