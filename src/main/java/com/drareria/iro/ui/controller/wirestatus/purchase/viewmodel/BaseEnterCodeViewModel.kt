/*
 * Shared view model for entering and redeeming an activation code for a device. The code is stored
 * upper-cased and enables Next once non-empty. Redemption first looks up the trimmed code, accepts
 * it only when its product matches the given SKU and its status is AVAILABLE, then redeems it for
 * the subclass's device id and calls onRedemptionComplete. Not-found errors and rejected codes
 * show an invalid-code dialog; other errors go to the navigator's generic handler.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.drareria.apiv4.purchase.grpc.ActivationCode
import com.drareria.apiv4.purchase.grpc.GetActivationCodeRequest
import com.drareria.apiv4.purchase.grpc.GetActivationCodeResponse
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeRequest
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.navigator.BaseNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseEnterCodeViewModel<T : BaseNavigator> : BaseViewModel<T>() {

    @Bindable
    var code = ""
        set(value) {
            // Example: typing "ab12cd" stores "AB12CD"; whitespace is kept here and only trimmed
            // when the lookup request is built.
            field = value.uppercase()

            notifyPropertyChanged(BR.code)
        }

    abstract fun getDeviceId(): String?

    override fun isNextEnabled(): Boolean {
        // Checks the stored value as is, so a code made only of spaces also counts as non-empty.
        return code.isNotEmpty()
    }

    fun attemptRedeemCode(sku: String) {
        RxUtil.wrapRequest<GetActivationCodeResponse> {
                callback -> coreService.queueRequest(GetActivationCodeRequest.newBuilder()
            .setCode(code.trim())
            .build(),
            callback)
        }
            .map { response ->
                if (response.activationCode.productId != sku) {
                    throw IllegalArgumentException()
                }
                if (response.activationCode.status != ActivationCode.Status.AVAILABLE) {
                    throw IllegalArgumentException()
                }

                response.activationCode
            }
            .flatMap { activationCode ->
                RxUtil.wrapRequest<RedeemActivationCodeResponse> {
                        // Redeems the code returned by the lookup, not the typed text, for the
                        // device id the subclass provides.
                        callback -> coreService.queueRequest(RedeemActivationCodeRequest.newBuilder()
                    .setCode(activationCode.code)
                    .setDeviceId(getDeviceId())
                    .build(),
                    callback)
                }
            }
            .compose(RxUtil.composeThreads())
            .doOnNext { onRedemptionComplete() }
            .doOnError {
                // Clears the busy flag set on subscribe so the screen is usable again after a
                // failure.
                busy.value = false

                if (MiscServerUtils.isNotFoundError(it) || it is IllegalArgumentException) {
                    // Only these expected invalid-code cases are logged before the dialog; any
                    // other error is left to handleGenericError.
                    DrareriaLog.logE(this, it)

                    navigator.createDialogBuilder()
                        .setTitle(R.string.tempest_enter_activation_code_invalid_code_label)
                        .setMessage(R.string.wire_status_enter_code_error)
                        .setPositiveButton(R.string.got_it, null)
                        .show()
                } else {
                    navigator.handleGenericError(it)
                }
            }
            .doOnSubscribe { busy.value = true }
            .doOnComplete {
                viewModelScope.launch {
                    delay(2000)

                    busy.value = true
                }
            }
            .subscribe()
    }


    /**
     * Shows a dialog explaining the activation code; its button has no listener of its own.
     */
    fun onWhatsThisClicked() {
        navigator.createDialogBuilder()
            .setTitle(R.string.wire_status_enter_code_whats_this_title)
            .setMessage(R.string.wire_status_enter_code_whats_this_message)
            .setPositiveButton(R.string.got_it, null)
            .show()
    }

    abstract fun onRedemptionComplete()
}
