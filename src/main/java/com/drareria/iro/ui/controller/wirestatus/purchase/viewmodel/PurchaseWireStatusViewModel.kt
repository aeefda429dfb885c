/*
 * This view model sells a one-time in-app product and applies it to an irrigation controller
 * through backend redeem requests. When the fragment is added, it fetches the localized price from
 * Play Billing. With a location id, it runs three chained checks: supported model and firmware,
 * feature not yet present, and no unredeemed purchases. Without one, it runs only the
 * unredeemed-purchase check. Buying goes through navigator.purchaseWireStatus and then a
 * RedeemPurchaseRequest, and redeeming a recovered purchase sends the same request. Both requests
 * target controllerId, which the location lookup or completePurchase(deviceId) must set first.
 * busy turns true on subscribe and turns false on error or shortly after success.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.drareria.api.device.Feature
import com.drareria.api.device.IrrigationControllerModelType
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesRequest
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesResponse
import com.drareria.apiv4.purchase.grpc.Purchase
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseRequest
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.PurchaseWireStatusActivity
import com.drareria.iro.ui.controller.wirestatus.purchase.activity.`PurchaseWireStatusActivity$$ControllerListFragment` as ControllerListFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.PurchaseWireStatusNavigator
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.util.StringUtil
import com.drareria.prov.FirmwareParser
import com.revenuecat.purchases.models.StoreTransaction

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PurchaseWireStatusViewModel : BaseViewModel<PurchaseWireStatusNavigator>() {

    /**
     * Starts as a formatted fallback of 29.99 with two decimals and is replaced only if the
     * billing query returns a formatted one-time price.
     */
    var price: String = StringUtil.formatPrice(29.99, 2)
        set(value) {
            field = value
            // Raises a change notification so bound views redraw the new price.
            notifyPropertyChanged(326)
        }

    /**
     * Connects a billing client, queries the product, then copies its formatted one-time price
     * into price; if either the offer details or the formatted price is null, price keeps its
     * current value.
     */
    private fun fetchInAppPurchasePrice() {
        startBillingClientConnection()
                .flatMap { getProductDetails(it) }
                .doOnSuccess { product ->
                    product.oneTimePurchaseOfferDetails?.let {
                        it.formattedPrice?.let {
                            price = it
                        }
                    }
                }
                .subscribe()
    }

    /**
     * Wraps the asynchronous product query in a Single that emits the first entry of the returned
     * list; the BillingResult argument is not read.
     */
    private fun getProductDetails(billingClient: BillingClient): Single<ProductDetails> {
        return Single.create { emitter ->
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        ImmutableList.of(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(StoreProduct.WireStatus.productIdentifier)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    )
                    .build()

            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _,
                                                                                productDetailsList ->
                emitter.onSuccess(productDetailsList[0])
            }
        }
    }

    /**
     * Builds a new client on every call and emits it once setup reports OK.
     */
    private fun startBillingClientConnection(): Single<BillingClient> {
        return Single.create { emitter ->
            val billingListener = PurchasesUpdatedListener { _, _ -> }
            val billingClient = navigator.getBillingClient().setListener(billingListener).enablePendingPurchases().build()

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any other response code neither succeeds nor fails this Single, so the
                    // downstream query never runs.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onSuccess(billingClient)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    emitter.onError(Throwable("Billing Service Disconnected"))
                }
            })
        }
    }

    /**
     * The location id picks the flow: the full check chain for a known location, or only the
     * unredeemed-purchase check when the controller is chosen later from a list.
     */
    override fun onFragmentAdded() {
        fetchInAppPurchasePrice()
        if (navigator.getLocationId() != null) {
            checkAllCriteria()
                    .compose(RxUtil.composeThreads())
                    .doOnError { navigator.handleGenericError(it) }
                    .subscribe()
        } else {
            checkIfPurchasedButNotApplied().compose(RxUtil.composeThreads()).subscribe()
        }
    }

    /**
     * Each check runs only if the previous one emitted true, so true means every check passed. For
     * example, a supported controller that already has the feature stops at the second step, which
     * emits false and may show its dialog; the purchase check never runs.
     */
    fun checkAllCriteria(showDialog: Boolean = true): Observable<Boolean> {
        return checkIfControllerIsGen3(showDialog)
                .flatMap { result ->
                    if (result) {
                        checkIfControllerHasWireStatus(showDialog)
                                .flatMap { result ->
                                    if (result) {
                                        checkIfPurchasedButNotApplied(showDialog)
                                    } else Observable.just(false)
                                }
                    } else Observable.just(false)
                }
    }

    /**
     * Written by the location lookup or by completePurchase(deviceId), and read by the feature
     * lookup and both redeem requests; it stays null until one of those writers runs.
     */
    var controllerId: String? = null

    private fun checkIfControllerIsGen3(showDialog: Boolean): Observable<Boolean> {
        // doOnNext stores the device id before the support check, so
        // checkIfControllerHasWireStatus can use it when it runs next in the chain.
        return LocationServiceHelper.getLocation(coreService, navigator.getLocationId(), false)
                .map { result -> result.locationSummary }
                .doOnNext { controllerId = it.location.irrigationControllerProperties.deviceId }
                .map { summary ->
                    val modelSupported = isModelSupported(summary.location.irrigationControllerProperties.model)
                    val firmwareSupported = isFirmwareSupported(summary.state.firmwareVersion)
                    // Both model and firmware must pass; a supported model with unsupported
                    // firmware still emits false.
                    val supported = modelSupported && firmwareSupported
                    if (!supported) {
                        if (showDialog) {
                            navigator.createDialogBuilder()
                                    .setTitle(R.string.wire_status_purchase_R3_required_title)
                                    .setMessage(R.string.wire_status_purchase_R3_required_summary)
                                    .setCancellable(false)
                                    .setPositiveButton(R.string.got_it) {
                                        // Confirming the non-cancellable dialog closes the screen,
                                        // because this controller cannot use the product.
                                        navigator.finish()
                                    }
                                    .show()
                        }

                        false
                    } else true
                }
    }

    private fun isFirmwareSupported(firmwareVersion: String): Boolean {
        val firmwareParser = FirmwareParser.from(firmwareVersion)
        // Only two chip type values from the parsed firmware string pass; any other value is
        // rejected.
        return firmwareParser.chipType == 5 || firmwareParser.chipType == 14
    }

    private fun isModelSupported(model: IrrigationControllerModelType?): Boolean {
        return when(model) {
                // Only the four listed first- and second-generation models are rejected; every
                // other value, including null, falls through to true.
                IrrigationControllerModelType.GENERATION1_8ZONE,
                IrrigationControllerModelType.GENERATION1_16ZONE,
                IrrigationControllerModelType.GENERATION2_8ZONE,
                IrrigationControllerModelType.GENERATION2_16ZONE -> false
                else -> true
        }
    }

    private fun checkIfControllerHasWireStatus(showDialog: Boolean): Observable<Boolean> {
        // The feature is treated as already applied when the controller's feature list contains
        // AMPERAGE_MONITORING; that case emits false and may tell the user it is already added.
        return MiscHelper.getFeatureFlag(coreService, controllerId, false)
                .map { result -> Optional.fromNullable(result.featuresList.find { feature -> feature.name == Feature.FeatureName.AMPERAGE_MONITORING })}
                .map { result ->
                    if (result.isPresent) {
                        if (showDialog) {
                            navigator.createDialogBuilder()
                                    .setTitle(R.string.wire_status_purchased_controller_list_purchased)
                                    .setMessage(R.string.wire_status_purchase_already_added_summary)
                                    .setCancellable(false)
                                    .setPositiveButton(R.string.got_it) {
                                        navigator.finish()
                                    }
                                    .show()
                        }

                        false
                    } else true
                }
    }


    @VisibleForTesting
    internal fun checkIfPurchasedButNotApplied(showDialog: Boolean = true): Observable<Boolean> {

        // Unredeemed purchases are listed per user, so this check needs no controller or location.
        val request = ListUnredeemedPurchasesRequest.newBuilder()
                .setUserId(navigator.getUserState().userId)
                .build()

        return RxUtil.wrapRequest<ListUnredeemedPurchasesResponse> { coreService.queueRequest(request, it) }
                .map { response ->
                    if (response.purchasesList.isNotEmpty()) {
                        if (showDialog) {
                            // The message differs depending on whether a location is known,
                            // because the recovery path then either redeems at once or asks for a
                            // controller first.
                            val purchaseTextResId = if (navigator.getLocationId() != null) R.string.wire_status_purchased_recovery_summary else R.string.wire_status_purchased_list_recovery_summary
                            navigator.createDialogBuilder()
                                    .setTitle(R.string.wire_status_purchased_recovery_title)
                                    .setMessage(purchaseTextResId)
                                    .setCancellable(false)
                                    .setPositiveButton(R.string.cont) {
                                        // Only the first unredeemed purchase is redeemed, even if
                                        // the list holds several.
                                        redeemPurchase(response.purchasesList.first())
                                    }
                                    .setNegativeButton(R.string.cancel, null)
                                    .show()
                        }

                        false
                    } else true
                }
    }

    /**
     * Holds the recovered purchase between redeemPurchase and completeRedeemPurchase, which reads
     * its product and transaction ids.
     */
    private var redeemedPurchase: Purchase? = null

    @VisibleForTesting
    internal fun redeemPurchase(redeemedPurchase: Purchase) {
        this.redeemedPurchase = redeemedPurchase
        // Without a location, the controller list is shown so the user can pick a device;
        // otherwise the purchase is redeemed against controllerId at once.
        when(navigator.getLocationId()) {
            null -> navigator.pushForwardFragment(ControllerListFragment.newInstance())
            else -> completeRedeemPurchase()
        }
    }

    private fun completeRedeemPurchase() {
        val request = RedeemPurchaseRequest.newBuilder()
                .setProductId(redeemedPurchase?.productId)
                .setTransactionId(redeemedPurchase?.transactionId)
                .setDeviceId(controllerId)
                .build()

        // On success the shared purchased handler runs and clears busy after a short delay; on
        // failure busy is cleared at once and the error is reported.
        val disposable = RxUtil.wrapRequest<RedeemPurchaseResponse> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnNext { onValveMonitoringPurchased() }
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    busy.value = false
                    navigator.handleGenericError(it)
                }
                .subscribe()

        // Hands the subscription to the base view model, which keeps track of it as a loader.
        registerLoader(disposable)
    }

    /**
     * Asks the store helper to sync purchases, and after three seconds reruns the
     * unredeemed-purchase check. If purchases are found, that check shows the recovery dialog
     * itself. If none are found, it emits true and a snackbar says nothing was restored. busy
     * stays true until the chain completes.
     */
    fun onRestorePurchaseClicked() {
        StoreServiceHelper.syncPurchases()

        Observable.just(Unit)
                .delay(3, TimeUnit.SECONDS)
                .flatMap { checkIfPurchasedButNotApplied() }
                .compose(RxUtil.composeThreads())
                .doOnNext { noneFound ->
                    if (noneFound) {
                        navigator.showSnackBar(R.id.buttons, navigator.getString(R.string.wire_status_purchase_restore_none_found))
                    }
                }
                .doOnSubscribe { busy.value = true }
                .doOnComplete { busy.value = false }
                .subscribe()
    }

    val isAnimateFromRight: Boolean
        get() = !(navigator is PurchaseWireStatusActivity)

    val isRequiresDeviceSelected: Boolean
        get() = navigator.getLocationId() == null

    /**
     * Same purchase flow with notifyUser set on the redeem request.
     */
    fun onPurchaseClickedAndSendEmail() {
        completePurchase(notifyUser = true)
    }

    /**
     * Mirrors redeemPurchase: a missing location sends the user to the controller list, whose
     * selection comes back through completePurchase(deviceId).
     */
    fun onPurchaseClicked() {
        when(navigator.getLocationId()) {
           null -> navigator.pushForwardFragment(ControllerListFragment.newInstance())
           else -> completePurchase()
        }
    }

    /**
     * Entry point after a controller is chosen; the id must be stored before the purchase, because
     * the redeem request reads controllerId.
     */
    fun completePurchase(deviceId: String) {
        this.controllerId = deviceId
        completePurchase()
    }

    /**
     * The store result is cast to StoreTransaction and redeemed on the io scheduler. Results are
     * observed on the main thread, so the navigator callbacks and busy updates happen there.
     */
    private fun completePurchase(notifyUser: Boolean = false) {
        navigator.purchaseWireStatus()
            .toObservable()
            .observeOn(Schedulers.io())
            .flatMap { unlockWireStatusOnController(it as StoreTransaction, notifyUser) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onValveMonitoringPurchased() }
            .doOnSubscribe { busy.value = true }
            .doOnError {
                busy.value = false
                // StoreError.DoNotHandle only clears busy; every other error also goes to the
                // generic handler.
                if (it !is StoreError.DoNotHandle) {
                    navigator.handleGenericError(it)
                } }
            .subscribe()
    }

    /**
     * Notifies the navigator first, then clears busy after 200 ms in viewModelScope, which cancels
     * the delay if the view model is cleared.
     */
    private fun onValveMonitoringPurchased() {
        navigator.onValveMonitoringPurchased()

        viewModelScope.launch {
            delay(200)
            busy.value = false
        }
    }

    /**
     * Redeems a fresh store purchase: the store order id becomes the transaction id, and the
     * product id is always the wire status product.
     */
    private fun unlockWireStatusOnController(transaction: StoreTransaction, notifyUser: Boolean): Observable<RedeemPurchaseResponse> {
        val request = RedeemPurchaseRequest.newBuilder()
            .setTransactionId(transaction.orderId)
            .setNotifyUser(notifyUser)
            .setProductId(StoreProduct.WireStatus.productIdentifier)
            .setDeviceId(controllerId)
            .build()

        return RxUtil.wrapRequest<RedeemPurchaseResponse> { coreService.queueRequest(request, it) }
    }
}
