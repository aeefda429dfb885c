/*
 * Starts the purchase of the station integration through the navigator's store flow, or checks and
 * redeems a typed activation code on the server. Either way, success hands over to
 * navigator.onboardTempest() to link the station. activationCode is written by the purchase
 * fragment's text field and read only at redemption, and busy marks the redemption as running.
 */
package com.drareria.iro.ui.tempestweather.onboarding.viewmodel

import com.drareria.apiv4.purchase.grpc.ActivationCode
import com.drareria.apiv4.purchase.grpc.GetActivationCodeRequest
import com.drareria.apiv4.purchase.grpc.GetActivationCodeResponse
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeRequest
import com.drareria.apiv4.purchase.grpc.RedeemActivationCodeResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.ui.tempestweather.onboarding.navigator.TempestOnboardingNavigator

/**
 * Buys the Tempest integration in the store (or takes an activation code), then links the station.
 */
class TempestPurchaseViewModel : BaseViewModel<TempestOnboardingNavigator>() {
    var activationCode: String = ""

    fun resetActivationCode() {
        activationCode = ""
    }

    fun onPurchaseClicked() {
        navigator.purchaseInAppIntegration(StoreProduct.TempestWeatherStation, { navigator.onboardTempest() }, { navigator.handleStorePurchaseError(it) })
    }

    /**
     * Redeems the activation code typed (one for the Tempest integration, still available), then
     * links the station.
     */
    fun onRedeemCodeClicked() {
        registerLoader(RxUtil.wrapRequest<GetActivationCodeResponse> {
            // The typed code is trimmed, so a pasted code with a trailing space is looked up
            // without it.
            coreService.queueRequest(GetActivationCodeRequest.newBuilder().setCode(activationCode.trim()).build(), it)
        }
                .map { response ->
                    if (response.activationCode.productId != StoreProduct.TempestWeatherStation.productIdentifier
                            || response.activationCode.status != ActivationCode.Status.AVAILABLE) {
                        // Throwing here ends the chain in the error callback, so
                        // handleGenericError receives this message. A code for another product, or
                        // one whose status is not AVAILABLE, never reaches the redeem request.
                        throw IllegalArgumentException(navigator.getString(R.string.tempest_enter_activation_code_invalid_code_label))
                    }
                    response.activationCode
                }
                .flatMap { code ->
                    RxUtil.wrapRequest<RedeemActivationCodeResponse> {
                        // Redeems the code as the server returned it, not the typed text.
                        coreService.queueRequest(RedeemActivationCodeRequest.newBuilder().setCode(code.code).build(), it)
                    }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ navigator.onboardTempest() }, { navigator.handleGenericError(it) }))
    }
}
