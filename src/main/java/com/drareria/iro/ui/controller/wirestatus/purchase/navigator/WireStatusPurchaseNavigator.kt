/*
 * Navigator for the wire status purchase flow: it launches an in-app purchase for a SKU as an
 * Observable of store transactions, logs the purchase event, starts calibration and reports the
 * stored controller id.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.navigator

import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.core.Observable

interface WireStatusPurchaseNavigator : BasePurchaseNavigator {

    fun logValveMonitoringPurchasedEvent()
    fun startWireStatusCalibrationActivity(controllerId: String, filterOption: Boolean)
    fun launchInAppPurchase(sku: String) : Observable<StoreTransaction>
    fun getWireStatusControllerId() : String?
}
