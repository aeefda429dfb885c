/*
 * Navigation contract for the weather-adjust purchase screens: it exposes the chosen controller
 * id, starts an in-app purchase as a transaction stream, logs the purchase and opens the rules
 * screen.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.navigator

import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.BasePurchaseNavigator

import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.core.Observable

interface WeatherAdjustPurchaseNavigator : BasePurchaseNavigator {
    val weatherAdjustControllerId: String?

    fun launchInAppPurchase(productId: String): Observable<StoreTransaction>

    fun logWeatherAdjustPurchasedEvent()

    fun startWeatherAdjustRulesActivity()
}
