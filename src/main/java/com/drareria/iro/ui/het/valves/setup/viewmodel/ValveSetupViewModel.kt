package com.drareria.iro.ui.het.valves.setup.viewmodel

import com.drareria.apiv4.valve.grpc.Valve
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivityTestFragment
import com.drareria.iro.ui.het.valves.setup.navigator.ValveSetupNavigator

/**
 * The valve being set up: pairing it with the base station, then its test run.
 */
class ValveSetupViewModel : BaseViewModel<ValveSetupNavigator>() {
    var valve: Valve = Valve.getDefaultInstance()

    fun startPairing() {
        navigator.pushForwardFragment(ValveSetupActivityTestFragment.newInstance())
    }

    fun onResetValve() {
        startPairing()
    }
}
