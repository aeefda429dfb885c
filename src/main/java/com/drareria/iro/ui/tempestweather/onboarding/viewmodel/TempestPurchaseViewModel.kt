package com.drareria.iro.ui.tempestweather.onboarding.viewmodel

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
}
