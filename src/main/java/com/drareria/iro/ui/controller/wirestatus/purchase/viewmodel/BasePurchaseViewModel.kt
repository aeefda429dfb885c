/*
 * Loads display prices from Google Play Billing and checks or redeems purchases through the core
 * service for the purchase screens. startBillingClientConnection emits one connected BillingClient
 * per subscription. fetchPriceAndBundle reuses that client to query the product and the bundle,
 * and writes their formatted prices into the shared LiveData fields. onRestorePurchaseClicked
 * syncs store purchases, waits, then looks for an unredeemed purchase of the given product.
 * unlockBundleOnController builds a redeem request that ties a store transaction to a controller.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.drareria.api.device.Feature
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesRequest
import com.drareria.apiv4.purchase.grpc.ListUnredeemedPurchasesResponse
import com.drareria.apiv4.purchase.grpc.Purchase
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseRequest
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.StoreServiceHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.navigator.BasePurchaseNavigator
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.util.StringUtil
import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Base view model for Wire Status Purchase View.
 * */
abstract class BasePurchaseViewModel <T: BasePurchaseNavigator> : RefreshableViewModel<T>() {
    var redeemedPurchase: Purchase? = null

    /**
     * Starts as the formatted 29.99 with two decimals. fetchProductPrice replaces it only when the
     * store returns a one-time offer price, so on any failure the default stays on screen.
     */
    val price = MutableLiveData(StringUtil.formatPrice(29.99, 2))

    /**
     * Same default-until-fetched rule as price, but for the BundleVMHWB product and starting at
     * 49.99.
     */
    val bundlePrice = MutableLiveData(StringUtil.formatPrice(49.99, 2))

    val bundleCardVisible = MutableLiveData(false)

    /**
     * One connection serves both queries. The two inner subscriptions run independently, so a
     * missing bundle does not stop the main price from loading. If the connection fails, both
     * fields keep their defaults.
     */
    protected fun fetchPriceAndBundle(productId: String) {
        startBillingClientConnection()
            .compose(RxUtil.composeThreads())
            .doOnNext { billingClient -> fetchProductPrice(billingClient, productId, price).subscribe() }
            .doOnNext { billingClient ->
                fetchProductPrice(
                    billingClient,
                    StoreProduct.BundleVMHWB.productIdentifier,
                    bundlePrice
                ).subscribe()
            }
            .subscribe()
    }

    protected fun fetchProductPrice(
        billingClient: BillingClient,
        productId: String,
        price: MutableLiveData<String>
    ): Observable<Boolean> {
        // The product is queried as INAPP, so only oneTimePurchaseOfferDetails is read. The
        // possibly null price is wrapped in Optional because RxJava 3 does not allow null items.
        return getProductDetails(billingClient, productId)
            .map { productDetails ->
                Optional.fromNullable(productDetails.oneTimePurchaseOfferDetails?.formattedPrice)
            }
            .compose(RxUtil.composeThreads())
            .doOnNext { priceOptional: Optional<String> ->
                if (priceOptional.isPresent) {
                    // This assigns through LiveData.setValue, which has to run on the main thread.
                    // It comes after RxUtil.composeThreads() in the chain.
                    price.value = priceOptional.get()
                }
            }
            .map {  true }
    }

    protected fun startBillingClientConnection(): Observable<BillingClient> {
        // Each subscription builds and connects a fresh BillingClient. Its purchases-updated
        // listener is empty, so purchase callbacks delivered to this client are dropped.
        return Observable.create { emitter ->
            var purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases -> }

            val billingClient: BillingClient =
                navigator.getBillingClient()
                    .setListener(purchaseUpdateListener)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .build()
                    )
                    .build()

            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only BillingResponseCode.OK emits the client and completes. Any other code
                    // becomes an error whose message carries that code.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onNext(billingClient)
                        emitter.onComplete()
                    } else {
                        emitter.onError(Throwable("Billing Service Failed Setup with Code " + billingResult.responseCode))
                    }
                }

                // A disconnect reported before setup finishes turns into an error for the
                // subscriber.
                override fun onBillingServiceDisconnected() {
                    emitter.onError(Throwable("Billing Service Disconnected"))
                }
            })
        }
    }

    private fun getProductDetails(
        billingClient: BillingClient,
        productId: String
    ): Observable<ProductDetails> {
        return Observable.create { emitter ->
            val queryProductDetailsParams: QueryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        ImmutableList.of<QueryProductDetailsParams.Product>(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    ).build()

            // Only one product id is requested, so the first entry is taken. An empty list becomes
            // an error, and in that case the caller's LiveData is left unchanged.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (productDetailsList.isNotEmpty()) {
                    emitter.onNext(productDetailsList[0])
                    emitter.onComplete()
                } else {
                    emitter.onError(Throwable("No product details found"))
                }
            }
        }
    }

    /**
     * Timeline: syncPurchases runs at once, and the unredeemed check starts three seconds later.
     * busy turns true on subscribe and false on completion. A matching purchase goes to
     * onRedeemPurchaseFound, and otherwise a "none found" snackbar is shown.
     */
    fun onRestorePurchaseClicked(productId: String, onRedeemPurchaseFound: (Purchase) -> Unit) {
        // refresh store purchases
        StoreServiceHelper.syncPurchases()

        Observable.just(Unit)
            // wait 3 seconds after syncPurchases before checking unredeemed purchases
            .delay(3, TimeUnit.SECONDS)
            .flatMap { checkIfPurchasedButNotApplied(productId) }
            .doOnNext { purchaseOptional ->
                if (purchaseOptional.isPresent) {
                    onRedeemPurchaseFound(purchaseOptional.get())
                } else {
                    navigator.showSnackBar(navigator.getString(R.string.wire_status_purchase_restore_none_found))
                }
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { busy.setValue(true) }
            .doOnComplete { busy.value = false }
            .subscribe()
    }

    /**
     * Lists the user's unredeemed purchases and keeps the first one whose productId matches
     * exactly. For example, with purchases for A and B and productId B, it emits Optional.of(B).
     * With no match it emits an absent Optional.
     */
    protected fun checkIfPurchasedButNotApplied(productId: String): Observable<Optional<Purchase>> {
        val request = ListUnredeemedPurchasesRequest.newBuilder()
            .setUserId(navigator.userState.userId)
            .build()
        return RxUtil.wrapRequest<ListUnredeemedPurchasesResponse> { callback ->
            coreService
                .queueRequest(request, callback)
        }
            .map { response: ListUnredeemedPurchasesResponse -> response.purchasesList }
            .map { list -> Optional.fromNullable(list.stream().filter { it.productId == productId }.findFirst().orElse(null)) }

    }

    /**
     * Emits true when any entry in the controller's feature list has a name equal to featureName,
     * and false otherwise.
     */
    protected fun checkIfControllerHasFeature(controllerId: String?, featureName: Feature.FeatureName): Observable<Boolean> {
        return MiscHelper.getFeatureFlag(coreService, controllerId, false)
            .map { response ->
                Optional.fromNullable(response.featuresList.stream().filter { it.name == featureName }.findFirst().orElse(null))
            }.map { it.isPresent }
    }



    /**
     * let on this simply returns the block's value, so the function returns the Observable from
     * RxUtil.wrapRequest without subscribing to it here. The product id is always BundleVMHWB,
     * whatever product the transaction was for.
     */
    fun unlockBundleOnController(controllerId: String, storeTransaction: StoreTransaction ) =
        let {
            // The store transaction's orderId is sent as the transaction id, and controllerId is
            // sent as the device id.
            val unlockBundleRequest = RedeemPurchaseRequest.newBuilder()
                .setTransactionId(storeTransaction.orderId)
                .setProductId(StoreProduct.BundleVMHWB.productIdentifier)
                .setDeviceId(controllerId).build()
            RxUtil.wrapRequest<RedeemPurchaseResponse> { callback ->
                coreService.queueRequest(unlockBundleRequest, callback)
            }
        }
}
