package com.drareria.iro.ui.airquality.onboarding.navigator

import com.drareria.apiv4.airquality.grpc.AirQualitySensor
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

/**
 * Host of the Davis AirLink steps: choosing the home, buying the integration, linking the account
 * and opening the sensor's dashboard.
 */
interface DavisAirLinkOnboardingNavigator : BaseFragmentNavigator {
    fun selectProperty()
    fun onboardAirLink()
    /**
     * The outcome comes back through the callbacks rather than a return value. The purchase view
     * model links the account from onSuccess.
     */
    fun purchaseInAppIntegration(
            storeProduct: StoreProduct,
            onSuccess: (transaction: StoreTransaction) -> Unit,
            onError: (error: StoreError) -> Unit
    )
    fun handleStorePurchaseError(error: StoreError)
    /**
     * The onboarding view model calls this with the sensor that has just moved into the chosen
     * home.
     */
    fun startDavisAirLinkDashboardActivity(airQualitySensor: AirQualitySensor)
    /** The home the sensor joins. */
    val property: Property
}
