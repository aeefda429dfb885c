package com.drareria.iro.ui.het.valves.setup.viewmodel

import com.drareria.apiv4.valve.grpc.Valve
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.firmwareupdate.activity.ValveFirmwareUpdateActivityUpdatingFirmwareFragment
import com.drareria.iro.ui.het.valves.setup.activity.ValveSetupActivityTestFragment
import com.drareria.iro.ui.het.valves.setup.navigator.ValveSetupNavigator

/**
 * The valve being set up: pairing it with the base station, then its test run.
 */
class ValveSetupViewModel : BaseViewModel<ValveSetupNavigator>() {
    /**
     * The default instance until pairing succeeds.
     */
    var valve: Valve = Valve.getDefaultInstance()

    /**
     * The valve, its batteries in, pairs with the hub, which reports it to the server; its test run
     * follows, after its firmware update when it reports one required.
     */
    fun startPairing() {
        // Calls are passed through RxUtil.composeThreads, and the result is handled in subscribe.
        registerLoader(navigator.baseStationProvisioning.pairValve(navigator.baseStationId)
            .compose(RxUtil.composeThreads())
            .subscribe({
                valve = it
                // A required firmware update comes before the test run. Otherwise setup goes
                // straight to the test.
                if (it.state.reportedState.firmwareUpgradeRequired) {
                    navigator.pushForwardFragment(ValveFirmwareUpdateActivityUpdatingFirmwareFragment.newInstance())
                } else {
                    navigator.pushForwardFragment(ValveSetupActivityTestFragment.newInstance())
                }
            }, {
                DrareriaLog.logE(this, it)
                // On failure no page is pushed, so the batteries page stays and Next can try
                // again.
                navigator.handleGenericError(it)
            }))
    }

    /**
     * After a reset the valve is paired again from the start.
     */
    fun onResetValve() {
        startPairing()
    }
}
