/*
 * Hosts the wire status purchase flow. It opens on the intro fragment, runs the store purchase as
 * an Rx Single, and on success pushes the purchased fragment. The same activity also acts as the
 * navigator for the calibration, firmware update and controller list steps, so those fragments
 * call back here to move forward or finish. Callers start it through the companion helpers, which
 * put a location or property id and a "source" extra; logEvent sends that source as "entry_point"
 * with each analytics event.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.android.billingclient.api.BillingClient
import com.revenuecat.purchases.models.StoreTransaction
import com.drareria.android.compiler.annotations.EntryPoint
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment.ZoneSelectionFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.navigator.WireStatusCalibrationNavigator
import com.drareria.iro.ui.controller.wirestatus.firmware.navigator.WireStatusFirmwareUpdateNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.PurchaseWireStatusNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusControllerListNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity
import io.reactivex.rxjava3.core.Single

@EntryPoint
class PurchaseWireStatusActivity : BaseViewModelPurchaseWireStatusFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromBottom, PurchaseWireStatusNavigator, WireStatusCalibrationNavigator, WireStatusFirmwareUpdateNavigator, WireStatusControllerListNavigator {

    companion object {
        /**
         * Always puts the location id and the source; the zone id is added only when non-null.
         * Returns the Single produced by startActivityForResult for the caller to subscribe to.
         */
        fun start(activity: BaseActivity, locationId: String, source: String?, zoneId: String?) : Single<*> {
            val intent = Intent(activity, PurchaseWireStatusActivity::class.java)
            BaseActivity.putLocationId(intent, locationId)
            intent.putExtra("source", source)
            zoneId?.let { BaseActivity.putZoneId(intent, it) }
            return activity.startActivityForResult<Intent>(intent)
        }

        /**
         * Used from the pro properties screen: the source is fixed to "pro_view", and a property
         * id is put in place of a location id.
         */
        fun startWithPropertyId(activity: ProPropertiesActivity, propertyId: String) : Single<*> {
            val intent = Intent(activity, PurchaseWireStatusActivity::class.java)
            intent.putExtra("source", "pro_view")
            BaseActivity.putPropertyId(intent, propertyId)
            return activity.startActivityForResult<Intent>(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate also runs when the activity is recreated, so this view event is logged again
        // each time that happens.
        logEvent("valve_monitoring_purchase_viewed")
        loadChildViewModels()
    }

    override fun onCalibrationComplete() {
        finish()
    }

    override fun getZones() = wireStatusSelectZonesViewModel.zones

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled : Boolean
        // With fragments on the back stack, closing asks for confirmation through showCloseDialog;
        // with none, the activity finishes at once. Either way the item counts as handled.
        if (item.itemId == R.id.action_close) {
            if (backStackCount > 0)
                showCloseDialog()
            else
                finish()
            handled = true
        }
        else
            handled = super.onOptionsItemSelected(item)
        return handled
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `PurchaseWireStatusActivity$$IntroFragment`.newInstance()
    }

    override fun purchaseWireStatus(): Single<*> {
        // Single.create is lazy, so StoreServiceHelper.purchase starts only when the Single is
        // subscribed to. Its success callback emits the receipt, and its error callback fails the
        // Single with that error.
        return Single.create<StoreTransaction> {
            StoreServiceHelper.purchase(this, StoreProduct.WireStatus.productIdentifier,
                    { receipt -> it.onSuccess(receipt) },
                    { error -> it.onError(error) }
            )
        }
    }

    override fun onValveMonitoringPurchased() {
        logEvent("valve_monitoring_purchase")
        // Logs the purchase first, then moves forward to the confirmation fragment.
        pushForwardFragment(`PurchaseWireStatusActivity$$PurchasedFragment`.newInstance(), true)
    }

    override fun getBillingClient(): BillingClient.Builder {
        return BillingClient.newBuilder(this)
    }

    override val formattedPrice: String
        get() = getViewModel().price

    override fun completeWireStatusPurchase(deviceId: String) {
        getViewModel().completePurchase(deviceId)
    }

    override fun getControllerId(): String? {
        return getViewModel().controllerId
    }

    override fun showCloseDialogOnBackPress() {
        showCloseDialog()
    }

    override fun onFirmwareUpdateComplete() {
        // When the firmware update finishes, the flow continues to zone selection from the
        // calibration screens.
        pushForwardFragment(ZoneSelectionFragment.newInstance(), true)
    }

    private fun logEvent(event : String) {
        // Events are logged only when the "source" extra exists; its value, which getStringExtra
        // may return as null, is sent under "entry_point".
        if (intent.hasExtra("source")) {
            val extra = intent.getStringExtra("source")
            val b = Bundle()
            b.putString("entry_point", extra)
            logFirebaseEvent(event, b)
        }
    }
}
