/*
 * Lets the user enter a utility account number for a chosen program and submits both in a
 * ResidentSubmissionRequest. showUtilityProgramScreen stores the program id and opens the entry
 * screen. The button then builds the request from that id and the typed number, shows an
 * interstitial and waits for the result. On success a completion state is shown for a few seconds;
 * on failure the number is marked invalid and the interstitial is cleared.
 */
package com.drareria.iro.ui.controller.onboarding.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.drareria.iro.BR
import com.google.protobuf.GeneratedMessageV3
import com.drareria.api.muni.ResidentSubmissionRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.handlers.ButtonHandlers
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.onboarding.fragment.`ControllerOnboardingFragment$$UtilityAccountEntryFragment`
import com.drareria.iro.ui.controller.onboarding.navigator.ControllerOnboardingNavigator
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UtilityProgramViewModel : BaseViewModel<ControllerOnboardingNavigator>() {

    // Reading the account number clears the invalid flag
    var utilityAccountNumber: String? = null
        get() = field.apply {
            // Because isNextEnabled reads this getter, every time the binding rechecks the next
            // button, the invalid flag is also reset.
            utilityAccountNumberInvalid.set(false)
        }
        set(value) {
            field = value
            // Makes the binding recheck isNextEnabled, so the next button follows the text: null
            // or empty disables it, and any other string enables it.
            notifyPropertyChanged(BR.nextEnabled)
        }
    private var utilityProgramId: String? = null

    val utilityAccountNumberInvalid: ObservableBoolean = ObservableBoolean()

    override fun isNextEnabled(): Boolean = !TextUtils.isEmpty(utilityAccountNumber)

    override fun onButtonClicked(buttonType: com.drareria.iro.handlers.ButtonHandlers.Type) {
        // The button type is ignored, so any button click submits.
        addUtilityProgramAccount()
    }

    private fun addUtilityProgramAccount() {
        setInterstitialState(navigator.getString(R.string.validating))
        busy.value = true
        // The interstitial is pushed before the request is built and sent, so it stays on screen
        // for the whole request.
        navigator.pushFadeFragment(InterstitialViewModelFragment(UtilityProgramViewModel::class.java))
        val addSubmissionRequest = ResidentSubmissionRequest.newBuilder()
            .setProgramId(utilityProgramId)
            .setAccountNumber(utilityAccountNumber)
            .build()

        // Wraps the callback-based queueRequest in a stream, and composeThreads sets its threads;
        // the subscription is then handed to registerLoader.
        val disposable: Disposable = RxUtil.wrapRequest<GeneratedMessageV3> { resultCallback ->
                coreService.queueRequest(addSubmissionRequest, true, resultCallback)
            }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                utilityAccountNumberInvalid.set(false)
                setInterstitialComplete(true)
                setInterstitialCompleteState(navigator.getString(R.string.success))
                setHasNext(false)
                viewModelScope.launch {
                    // After 3000 ms the completion flag is cleared again; the coroutine runs in
                    // viewModelScope, so it is cancelled if the ViewModel is cleared first.
                    delay(3000L)
                    setInterstitialComplete(false)
                }
            }
            .doOnError {
                // Marks the entered number invalid and undoes the interstitial and busy state set
                // at the start, so the user can edit the number and submit again.
                utilityAccountNumberInvalid.set(true)
                navigator.clearInterstitialOrError()
                resetInterstitial()
                busy.value = false
            }
            .subscribe()
        registerLoader(disposable)
    }

    fun showUtilityProgramScreen(programId: String) {

        // The id must be stored before any submit, because the request reads it from this field.
        this.utilityProgramId = programId
        navigator.pushForwardFragment(`ControllerOnboardingFragment$$UtilityAccountEntryFragment`.newInstance())
    }
}
