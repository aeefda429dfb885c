/*
 * Actions the quick start guide can request: one starter per setup step or add-on, a wire-status
 * check, and an in-app purchase, on top of BasePurchaseNavigator.
 */
package com.drareria.iro.ui.controller.quickstartguide.navigator

import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.BasePurchaseNavigator
import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.core.Observable

/**
 * The screen showing the quick start guide: the setup steps and add-ons the guide opens.
 */
interface QuickStartGuideNavigator : BasePurchaseNavigator {
    fun startSetupZonesActivity()
    fun startCreateScheduleActivity()
    fun startShareAccessActivity()
    fun startCalibrateValveMonitoringActivity()
    fun startWireStatusPurchaseActivity(source: String)
    fun startWeatherAdjustCreateRulesActivity()
    fun startPurchaseWeatherAdjustActivity(source: String)
    fun isWireStatusEnabledInZones(): Boolean
    /**
     * Emits the StoreTransaction of a purchase of productId.
     */
    fun launchInAppPurchase(productId: String): Observable<StoreTransaction>
}
