/*
 * Runs the step where the user picks a source to copy controller settings from and then performs
 * the copy. The chosen source is held in selectedCopySource. onTransferSettingsClicked shows a
 * "transferring" interstitial and then takes one of two paths. On an emulator it waits one second
 * and moves on to the transfer-complete screen. Otherwise it calls
 * DeviceServiceHelper.copyController with the source id and the navigator's controller id, and
 * pushes the transfer-complete or failure screen. The skip and "next after transfer" actions both
 * lead to the same complete screen.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import androidx.lifecycle.viewModelScope
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.interstitials.FailureViewModelFragment
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$CompleteFragment`
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$TransferCompleteFragment`
import com.drareria.iro.ui.controller.onboarding.model.CopySource
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerOnboardingNavigator
import com.drareria.iro.util.EmulatorUtils
import com.drareria.core.rx.RxUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CopySettingsViewModel : BaseViewModel<ControllerOnboardingNavigator>() {
    /**
     * Null until a source is chosen. In that case the copy request gets a null source id. The
     * setter stores the value first and then notifies the binding, so observers read the new
     * value.
     */
    var selectedCopySource: CopySource? = null
        set(value) {
            field = value;
            notifyPropertyChanged(419)
        }

    /**
     * Returns the navigator's list as is, without filtering or ordering.
     */
    fun getCopySources(): List<CopySource> {
        return navigator.controllerCopySources
    }

    fun onCopySourceSelected(source: CopySource) {
        this.selectedCopySource = source
    }

    fun onTransferSettingsClicked() {
        // Busy is raised before anything else. The previous interstitial and error are cleared so
        // leftover state does not show on the new transferring screen.
        busy.value = true
        resetInterstitial()
        resetError()

        setInterstitialState(navigator.getString(R.string.devicesetup_interstitial_transferring))
        navigator.pushFragment(InterstitialViewModelFragment.newInstance())

        // The emulator path never contacts the service. It stands in one second of work for a
        // successful copy. The return keeps the real request from also running.
        if (EmulatorUtils.isEmulator()) {
            viewModelScope.launch {
                delay(1000)
                busy.value = false
                navigator.pushForwardFragment(`ControllerOnboardingFragment$$TransferCompleteFragment`.newInstance())
            }
            return
        }

        // doFinally clears busy after either success or error. doOnNext advances once for each
        // emitted result. doOnError logs the throwable and pushes the failure screen instead.
        val disposable =
                DeviceServiceHelper.copyController(coreService, selectedCopySource?.id, navigator.controllerId)
                    .compose(RxUtil.composeThreads())
                    .doFinally { busy.value = false }
                    .doOnNext { navigator.pushForwardFragment(`ControllerOnboardingFragment$$TransferCompleteFragment`.newInstance()) }
                    .doOnError {
                        DrareriaLog.logE(this, it)
                        navigator.pushFragment(FailureViewModelFragment.newInstance())
                    }.subscribe()
        // The subscription is passed to registerLoader rather than kept in this class.
        registerLoader(disposable)
    }

    fun onSkipClicked() {
        navigator.pushForwardFragment(`ControllerOnboardingFragment$$CompleteFragment`.newInstance())
    }

    fun onTransferCompleteNextClicked() {
        navigator.pushForwardFragment(`ControllerOnboardingFragment$$CompleteFragment`.newInstance())
    }
}
