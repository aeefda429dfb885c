/*
 * Runs the wire-status purchase flow in an activity that starts on the intro fragment. It records
 * the controller id from the launching intent, logs a viewed event and asks the shared purchase
 * view model to load. It implements several navigator interfaces, so view models reach prices, the
 * controller id, the store purchase call, the billing client builder and the calibration screen
 * through this activity. A store purchase is wrapped as an Observable that emits one transaction
 * and completes, or fails with the store error. The companion starters put ids and a source tag
 * into the intent and return a Single for the result.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.android.billingclient.api.BillingClient
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.ui.controller.wirestatus.calibration.activity.WireStatusCalibrationActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.BundlePurchaseListNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseListNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity
import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single

@EntryPoint
class WireStatusPurchaseActivity :
    BaseViewModelWireStatusPurchaseFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromBottom,
    WireStatusPurchaseNavigator,
    WireStatusPurchaseListNavigator,
    BundlePurchaseListNavigator {
    /**
     * Controller id for the purchase. It is null until onCreate copies EXTRA_CONTROLLERID or a
     * caller uses the navigator setter.
     */
    private var wireStatusControllerId: String? = null

    override fun getWireStatusPrice(): String {
        // Falls back to an empty string while the view model has no price yet, so callers never
        // get null.
        return getViewModel().price.value ?: ""
    }

    override fun getWireStatusControllerId(): String? {
        return wireStatusControllerId
    }

    override fun setWireStatusControllerId(wireStatusControllerId: String?) {
        this.wireStatusControllerId = wireStatusControllerId
    }

    override fun getBundlePrice(): String? {
        // Unlike getWireStatusPrice, this passes null through while the bundle price is not
        // loaded.
        return getViewModel().bundlePrice.value
    }

    override fun completeBundlePurchase(deviceId: String?) {
        // A null device id returns early, and the view model is not called.
        getViewModel().completeBundlePurchase(deviceId ?: return)
    }

    override fun completeWireStatusPurchase(deviceId: String?) {
        // completePurchase takes no arguments, so the deviceId parameter does not reach the view
        // model here.
        getViewModel().completePurchase()
    }

    override fun getSnackbarAnchorView(): Int {
        return R.id.buttons
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `WireStatusPurchaseActivity$$IntroFragment`.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged only when the intent carries a source extra (see logEvent).
        logEvent("valve_monitoring_purchase_viewed")
        loadChildViewModels()
        // The id is stored before load() runs, so it can already be read through
        // getWireStatusControllerId when loading starts.
        if (intent.hasExtra(EXTRA_CONTROLLERID)) {
            setWireStatusControllerId(intent.getStringExtra(EXTRA_CONTROLLERID))
        }
        getViewModel().load()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> {
                // With fragments on the back stack, closing asks for confirmation first. On the
                // first screen the activity just finishes. Either way the item counts as handled.
                if (backStackCount > 0) {
                    showCloseDialog()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logEvent(eventName: String) {
        // Events are sent only when the intent has a source extra, passed on as entry_point. For
        // example, startWithPropertyId sets "pro_view", so the viewed event carries
        // entry_point=pro_view. start may put a null source, which still counts as present, so the
        // event is logged with a null entry_point.
        if (intent.hasExtra("source")) {
            val entryPoint = intent.getStringExtra("source")
            val params = Bundle()
            params.putString("entry_point", entryPoint)
            logFirebaseEvent(eventName, params)
        }
    }

    override fun launchInAppPurchase(productId: String): Observable<StoreTransaction> {
        // The Observable is cold, so the store purchase begins only on subscription, and each new
        // subscription starts another purchase. Success emits the one transaction and then
        // completes. Failure passes the StoreError to onError.
        return Observable.create { emitter: ObservableEmitter<StoreTransaction> ->
            StoreServiceHelper.purchase(this, productId, { storeTransaction: StoreTransaction ->
                emitter.onNext(storeTransaction)
                emitter.onComplete()
            }) { storeError: StoreError -> emitter.onError(storeError) }
        }
    }

    override fun logValveMonitoringPurchasedEvent() {
        logEvent("valve_monitoring_purchase")
    }

    override fun startWireStatusCalibrationActivity(deviceId: String, newWireStatus: Boolean) {
        WireStatusCalibrationActivity.start(this, deviceId, newWireStatus)
    }

    override fun getBillingClient(): BillingClient.Builder {
        // Returns an unbuilt builder bound to this activity; the caller configures and builds it.
        return BillingClient.newBuilder(this)
    }

    companion object {
        /**
         * @param activity the BaseActivity to start from, will be used for startActivityForResult
         * @param controllerId the controller to open the purchase flow for
         * @param source the source analytics string
         * @param zoneId an optional zone to pass along
         */
        fun start(
            activity: BaseActivity,
            controllerId: String,
            source: String?,
            zoneId: String?
        ): Single<Intent> {
            val i = Intent(activity, WireStatusPurchaseActivity::class.java)
            // The zone id is added only when non-null, but the source is put even when it is null.
            BaseActivity.putControllerId(i, controllerId)
            i.putExtra("source", source)
            if (zoneId != null) {
                BaseActivity.putZoneId(i, zoneId)
            }
            return activity.startActivityForResult<Intent>(i)
        }

        fun startWithPropertyId(activity: ProPropertiesActivity, propertyId: String): Single<Intent> {
            // This path puts a property id and no controller id into the intent, and it fixes the
            // source to "pro_view".
            val i = Intent(activity, WireStatusPurchaseActivity::class.java)
            i.putExtra("source", "pro_view")
            BaseActivity.putPropertyId(i, propertyId)
            return activity.startActivityForResult<Intent>(i)
        }
    }
}
