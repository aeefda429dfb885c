/*
 * Handles code redemption for weather adjust. The Next button redeems a code against the
 * weather-adjust product for the controller id the navigator holds. Once the base class reports
 * redemption complete, the view model pushes the purchased fragment.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel

import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$PurchasedFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.navigator.WeatherAdjustPurchaseNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BaseEnterCodeViewModel
import com.drareria.iro.ui.devicesetup.model.StoreProduct

class WeatherAdjustEnterCodeViewModel : BaseEnterCodeViewModel<WeatherAdjustPurchaseNavigator>() {
    fun onNextClicked() {
        attemptRedeemCode(StoreProduct.WeatherAdjust.productIdentifier)
    }

    /**
     * This id comes from the navigator and is null until a controller has been chosen on the list
     * screen.
     */
    override fun getDeviceId(): String? {
        return getNavigator().weatherAdjustControllerId
    }

    override fun onRedemptionComplete() {
        getNavigator().pushForwardFragment(`WeatherAdjustPurchaseActivity$$PurchasedFragment`.newInstance())
    }
}
