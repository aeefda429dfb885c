package com.drareria.iro.ui.tempestweather.onboarding.navigator

import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Host of the Tempest weather station steps: buying the integration, linking the station and
 * opening its dashboard.
 */
interface TempestOnboardingNavigator : BaseFragmentNavigator {
    fun onboardTempest()
    fun resetTempestActivationCode()
    /**
     * Starts the store purchase. The purchase view model goes on to onboardTempest on success and
     * to handleStorePurchaseError on error.
     */
    fun purchaseInAppIntegration(
            storeProduct: StoreProduct,
            onSuccess: (transaction: StoreTransaction) -> Unit,
            onError: (error: StoreError) -> Unit
    )
    fun handleStorePurchaseError(error: StoreError)
    fun startTempestDashboardActivity(weatherStationId: String)
    /** The home the station joins. */
    val property: Property
}
