/*
 * Drives the wire status purchase screens: on load it fetches price and bundle data, checks that
 * the chosen controller can take the feature, and looks for a bought but unapplied purchase to
 * offer for redemption. A purchase goes through the navigator's in-app purchase flow and is then
 * redeemed against a controller with a RedeemPurchaseRequest queued on coreService. When the
 * navigator has no controller id, each action pushes a controller list fragment instead of acting
 * directly. Busy is set when a purchase or redemption request subscribes and is cleared on error,
 * or after a wire status success by onValveMonitoringPurchased.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.drareria.api.device.Feature
import com.drareria.api.device.GetLocationIdForDeviceRequest
import com.drareria.api.device.GetLocationIdForDeviceResponse
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.apiv4.purchase.grpc.Purchase
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseRequest
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseResponse
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.WireStatusPurchaseActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$CodeControllerListFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$CodeRedemptionFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$ControllerListFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`WireStatusPurchaseActivity$$PurchasedFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.fragment.`BundlePurchaseFragments$$ControllerListFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.WireStatusPurchaseNavigator
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.prov.FirmwareParser
import com.revenuecat.purchases.models.StoreTransaction

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses state from BasePurchaseViewModel: redeemedPurchase carries a purchase from the recovery
 * dialog to the redeem request, and busy and bundleCardVisible are the values set here for the
 * screen.
 */
class WireStatusPurchaseViewModel : BasePurchaseViewModel<WireStatusPurchaseNavigator>() {

    /**
     * Each check in the controller branch ends the stream empty when it fails. So a controller
     * that already has the feature, or is unsupported, never reaches the unapplied-purchase
     * lookup, and the dialog from that check is the only outcome.
     */
    override fun load() {
        // Retrieve price and check if user has already bought the purchase
        Observable.just(true)
            .doOnNext { fetchPriceAndBundle(StoreProduct.WireStatus.productIdentifier) }
            .flatMap {
                // With a controller id the checks run in order: feature already present, then
                // model and firmware, then bundle eligibility.
                navigator.getWireStatusControllerId()?.let { deviceId ->
                    checkIfControllerHasWireStatus(deviceId)
                        .flatMap { checkIfControllerIsSupported(deviceId) }
                        .flatMap { checkShowBundle() }
                }
                    ?: run {
                        // Without a controller the bundle card is always offered, since no
                        // controller features can be checked.
                        bundleCardVisible.postValue(true)
                        Observable.just(false)
                    }
            }
            .flatMap { checkIfPurchasedButNotApplied(StoreProduct.WireStatus.productIdentifier) }
            .doOnNext { purchase ->
                if (purchase.isPresent) {
                    // A purchase found on the account that hasn't been applied yet is offered
                    // through the recovery dialog.
                    onRedeemPurchaseFound(purchase.get())
                }
            }
            .compose(RxUtil.composeThreads())
            .doOnError { error -> navigator.handleGenericError(error) }
            .subscribe()
    }

    /**
     * Resolves the device's location id, loads that location, then checks model and then firmware.
     * It emits only when both pass. A failed model check is filtered before the firmware flatMap,
     * so at most one dialog is shown.
     */
    fun checkIfControllerIsSupported(deviceId: String?): Observable<*> {
        return RxUtil.wrapRequest<GetLocationIdForDeviceResponse> { callback ->
            coreService.queueRequest(
                GetLocationIdForDeviceRequest.newBuilder()
                    .setDeviceId(deviceId)
                    .build(),
                false,
                callback
            )
        }
            .map(GetLocationIdForDeviceResponse::getLocationId)
            .flatMap { LocationServiceHelper.getLocation(coreService, it, false) }
            .flatMap { locationResponse ->
                isModelSupported(locationResponse.locationSummary.location.irrigationControllerProperties.model)
                    .filter { it }
                    .flatMap { isFirmwareSupported(locationResponse.locationSummary.state.firmwareVersion) }
                    .filter { it }
            }
    }


    /**
     * Emits whether the controller has weather adjust and shows the bundle card when it doesn't.
     * Unlike the other checks it passes false on, so load continues either way.
     */
    fun checkShowBundle(): Observable<Boolean> {
        return checkIfControllerHasFeature(navigator.getWireStatusControllerId(), Feature.FeatureName.WEATHER_ADJUST)
            .doOnNext {
                if (!it) {
                    bundleCardVisible.postValue(true)
                }
            }
    }

    /**
     * Chip types 5 and 14 pass. Any other chip type shows a non-cancellable dialog whose button
     * finishes the screen, and emits false, which the caller filters out.
     */
    fun isFirmwareSupported(firmwareVersion: String?): Observable<Boolean> {
        val firmware = FirmwareParser.from(firmwareVersion)
        return (when (firmware.chipType) {
            5, 14 -> Observable.just(true)
            else -> {
                navigator.createDialogBuilder()
                    .setTitle(R.string.wire_status_purchase_R3_required_title)
                    .setMessage(R.string.wire_status_purchase_R3_required_summary)
                    .setCancellable(false)
                    .setPositiveButton(R.string.got_it) { navigator.finish() }
                    .show()

                Observable.just(false)
            }
        })
    }

    // First and second generation controllers are not supported; the user is told a Drareria 3 is required
    private fun isModelSupported(model: IrrigationControllerModelType?): Observable<Boolean> {
        // A null model falls to the else branch and counts as supported.
        return when (model) {
            IrrigationControllerModelType.GENERATION1_8ZONE, IrrigationControllerModelType.GENERATION1_16ZONE,
            IrrigationControllerModelType.GENERATION2_8ZONE, IrrigationControllerModelType.GENERATION2_16ZONE -> {
                navigator.createDialogBuilder()
                    .setTitle(R.string.wire_status_purchase_R3_required_title)
                    .setMessage(R.string.wire_status_purchase_R3_required_summary)
                    .setCancellable(false)
                    .setPositiveButton(R.string.got_it) { navigator.finish() }
                    .show()
                Observable.just(false)
            }
            else -> Observable.just(true)
        }
    }

    /**
     * Emits only false. When the controller already has amperage monitoring, a dialog says it is
     * already added and its button finishes the screen; the true value is filtered out, so load
     * stops here.
     */
    private fun checkIfControllerHasWireStatus(deviceId: String): Observable<Boolean> {
        return checkIfControllerHasFeature(deviceId, Feature.FeatureName.AMPERAGE_MONITORING)
            .map {
                if (it) {
                    navigator.createDialogBuilder()
                        .setTitle(R.string.wire_status_purchased_controller_list_purchased)
                        .setMessage(R.string.wire_status_purchase_already_added_summary)
                        .setCancellable(false)
                        .setPositiveButton(R.string.got_it) { navigator.finish() }
                        .show()

                    true
                } else {
                    false
                }
            }
            .filter { !it }
    }

    /**
     * Stores the purchase so completeRedeemPurchase can read it later. Without a controller id,
     * the controller list is pushed instead of redeeming now.
     */
    private fun redeemPurchase(purchase: Purchase) {
        redeemedPurchase = purchase
        navigator.getWireStatusControllerId()?.let { completeRedeemPurchase(it) }
            ?: run {
                navigator.pushForwardFragment(`WireStatusPurchaseActivity$$ControllerListFragment`.newInstance())
            }
    }

    /**
     * Redeems the stored purchase on the given device. Success goes through
     * onValveMonitoringPurchased, which also clears busy, and the disposable is handed to
     * registerLoader.
     */
    private fun completeRedeemPurchase(deviceId: String) {
        val request = RedeemPurchaseRequest.newBuilder()
            .setProductId(redeemedPurchase?.productId)
            .setTransactionId(redeemedPurchase?.transactionId)
            .setDeviceId(deviceId)
            .build()

        val disposable = RxUtil.wrapRequest<RedeemPurchaseResponse?> { callback ->
            coreService.queueRequest(request, callback)
        }
            .compose(RxUtil.composeThreads())
            .doOnNext { onValveMonitoringPurchased() }
            .doOnSubscribe { busy.value = true }
            .doOnError { error ->
                busy.value = false
                navigator.handleGenericError(error)
            }
            .subscribe()

        registerLoader(disposable)
    }

    /**
     * Hands the restore lookup to the base class for the wire status product and routes any
     * purchase found into the same recovery dialog that load uses.
     */
    fun onRestorePurchaseClicked() {
        onRestorePurchaseClicked(StoreProduct.WireStatus.productIdentifier) { onRedeemPurchaseFound(it) }
    }

    /**
     * The message depends on whether a controller is already known. Continue calls redeemPurchase,
     * and cancel has no listener.
     */
    fun onRedeemPurchaseFound(purchase: Purchase) {
        val message: Int = navigator.getWireStatusControllerId()?.let { R.string.wire_status_purchased_recovery_summary }
            ?: R.string.wire_status_purchased_list_recovery_summary

        navigator.createDialogBuilder()
            .setTitle(R.string.wire_status_purchased_recovery_title)
            .setMessage(message)
            .setCancellable(false)
            .setPositiveButton(R.string.cont) { redeemPurchase(purchase) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Buys directly when a controller is known; otherwise the user picks one first.
     */
    fun onPurchaseClicked() {
        navigator.getWireStatusControllerId()?.let { completePurchase() }
            ?: run {
                navigator.pushForwardFragment(`WireStatusPurchaseActivity$$ControllerListFragment`.newInstance())
            }
    }

    /**
     * Runs the store purchase, then redeems its transaction on the io scheduler and returns to the
     * main thread for the success screen. StoreError.DoNotHandle errors reset busy but show no
     * error; other errors go to handleGenericError.
     */
    fun completePurchase() {
        navigator.launchInAppPurchase(StoreProduct.WireStatus.productIdentifier)
            .observeOn(Schedulers.io())
            .flatMap { transaction -> unlockWireStatusOnController(transaction) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onValveMonitoringPurchased() }
            .doOnSubscribe { busy.value = true }
            .doOnError { error ->
                busy.value = false
                if (error !is StoreError.DoNotHandle) {
                    navigator.handleGenericError(error)
                }
            }
            .subscribe()
    }

    /**
     * Uses the store transaction's orderId as the transaction id and reads the device id from the
     * navigator when the request is built. notifyUser is false unless a caller passes true.
     */
    private fun unlockWireStatusOnController(
        transaction: StoreTransaction,
        notifyUser: Boolean = false
    ): Observable<RedeemPurchaseResponse> {
        val request = RedeemPurchaseRequest.newBuilder()
            .setTransactionId(transaction.orderId)
            .setNotifyUser(notifyUser)
            .setProductId(StoreProduct.WireStatus.productIdentifier)
            .setDeviceId(navigator.getWireStatusControllerId())
            .build()

        return RxUtil.wrapRequest<RedeemPurchaseResponse> { callback -> coreService.queueRequest(request, callback) }
    }

    /**
     * Pushes the purchased fragment and logs the event, then clears busy 200 ms later in
     * viewModelScope. That coroutine is cancelled if the view model is cleared first.
     */
    private fun onValveMonitoringPurchased() {
        navigator.pushForwardFragment(`WireStatusPurchaseActivity$$PurchasedFragment`.newInstance(), true)
        navigator.logValveMonitoringPurchasedEvent()
        viewModelScope.launch {
            delay(200)
            busy.value = false
        }
    }

    /**
     * With a known controller the code entry screen opens directly; otherwise a controller list
     * for code redemption comes first.
     */
    fun onRedeemCodeClicked() {
        navigator.getWireStatusControllerId()?.let {
            navigator.pushForwardFragment(`WireStatusPurchaseActivity$$CodeRedemptionFragment`.newInstance())
        }
            ?: navigator.pushForwardFragment(`WireStatusPurchaseActivity$$CodeControllerListFragment`.newInstance())
    }

    /**
     * A bundle purchase needs a device id up front; without one, the bundle controller list
     * fragment is pushed.
     */
    fun onPurchaseBundleClicked() {
        navigator.getWireStatusControllerId()?.let { completeBundlePurchase(it) }
            ?: navigator.pushForwardFragment(`BundlePurchaseFragments$$ControllerListFragment`.newInstance())
    }


    /**
     * Buys the bundle product and unlocks it on deviceId. On success it sets a result intent
     * holding the snackbar text under EXTRA_WIRE_STATUS_BUNDLE_PURCHASED and finishes, so busy is
     * reset only on error.
     */
    fun completeBundlePurchase(deviceId: String) {
        navigator.launchInAppPurchase(StoreProduct.BundleVMHWB.productIdentifier)
            .observeOn(Schedulers.io())
            .flatMap { transaction -> unlockBundleOnController(deviceId, transaction) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                navigator.setResultWithData(
                    Intent().apply {
                        putExtra(
                            "EXTRA_WIRE_STATUS_BUNDLE_PURCHASED",
                            navigator.getString(R.string.weather_adjust_bundle_purchased_snackbar_message)
                        )
                    }
                )
                navigator.finish()
            }
            .doOnSubscribe { busy.value = true }
            .doOnError { error ->
                busy.value = false
                if (error !is StoreError.DoNotHandle) {
                    navigator.handleGenericError(error)
                }
            }
            .subscribe()
    }


    /**
     * True whenever the navigator isn't a WireStatusPurchaseActivity, that is, when these screens
     * are hosted by another navigator.
     */
    val isAnimateFromRight: Boolean
        get() = navigator !is WireStatusPurchaseActivity
}
