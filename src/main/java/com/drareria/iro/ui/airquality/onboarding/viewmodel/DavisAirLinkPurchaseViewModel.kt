/*
 * Turns the purchase button into a store purchase of the AirLink integration.
 */
package com.drareria.iro.ui.airquality.onboarding.viewmodel

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.airquality.onboarding.navigator.DavisAirLinkOnboardingNavigator
import com.drareria.iro.ui.devicesetup.model.StoreProduct

/**
 * Buys the AirLink integration in the store, then links the account.
 */
class DavisAirLinkPurchaseViewModel : BaseViewModel<DavisAirLinkOnboardingNavigator>() {
    fun onPurchaseClicked() {
        // The success lambda doesn't read the transaction; it only calls onboardAirLink. Any
        // StoreError goes to handleStorePurchaseError.
        navigator.purchaseInAppIntegration(StoreProduct.DavisAirLink, { navigator.onboardAirLink() }, { navigator.handleStorePurchaseError(it) })
    }
}
