package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel

/**
 * The base station's power supply troubleshooting step.
 */
class HetPowerSupplyIssueViewModel : BaseViewModel<BaseFragmentNavigator>()
