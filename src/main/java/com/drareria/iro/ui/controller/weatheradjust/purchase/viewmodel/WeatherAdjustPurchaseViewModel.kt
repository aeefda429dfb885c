/*
 * Runs the weather-adjust purchase flow for a controller. On load it fetches the price, checks the
 * selected controller's features and looks for a paid purchase not yet applied to a device. A new
 * purchase goes through the navigator's in-app purchase, and a RedeemPurchaseRequest queued on
 * coreService then binds the transaction to a device; a found or restored purchase is first kept
 * in redeemedPurchase. When the navigator has no controller id, each action pushes a
 * controller-list fragment instead. After success the flow either shows a rule-creation fragment
 * or finishes with a result Intent, and busy is set on subscribe and cleared on error or before
 * that fragment.
 */
package com.drareria.iro.ui.controller.weatheradjust.purchase.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.drareria.api.device.Feature
import com.drareria.apiv4.purchase.grpc.Purchase
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseRequest
import com.drareria.apiv4.purchase.grpc.RedeemPurchaseResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.WeatherAdjustPurchaseActivity
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$CodeControllerListFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$ControllerListFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.activity.`WeatherAdjustPurchaseActivity$$PurchasedFragment`
import com.drareria.iro.ui.controller.weatheradjust.purchase.navigator.WeatherAdjustPurchaseNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.fragment.`BundlePurchaseFragments$$ControllerListFragment`
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BasePurchaseViewModel
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeatherAdjustPurchaseViewModel : BasePurchaseViewModel<WeatherAdjustPurchaseNavigator>() {

    /**
     * Observable.just(true) starts the chain, so the price fetch runs once as a side effect. With
     * a controller id, checkIfControllerHasWeatherAdjust filters out its own false, so a
     * controller that already owns the feature emits nothing and the unapplied-purchase check
     * never runs. Without an id, the chain always reaches that check.
     */
    override fun load() {
        Observable.just(true)
                .doOnNext { fetchPriceAndBundle(StoreProduct.WeatherAdjust.productIdentifier) }
                .flatMap {
                    if (navigator.weatherAdjustControllerId != null) {
                        checkIfControllerHasWeatherAdjust()
                                .flatMap { checkShowBundle() }
                    } else {
                        // With no controller to inspect, the bundle card is shown at once.
                        bundleCardVisible.postValue(true)
                        Observable.just<Boolean>(false)
                    }
                }
                .flatMap { checkIfPurchasedButNotApplied(StoreProduct.WeatherAdjust.productIdentifier) }
                .doOnNext { purchase ->
                    // A purchase exists that has not been applied to a device yet
                    if (purchase.isPresent) {
                        // This only opens a confirmation dialog; redemption starts only if the
                        // user presses continue.
                        onRedeemPurchaseFound(purchase.get())

                    }
                }
                .compose(RxUtil.composeThreads<Optional<Purchase>>())
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
    }

    /**
     * Passes the feature result through unchanged. It posts true to bundleCardVisible only when
     * the controller lacks AMPERAGE_MONITORING and posts nothing otherwise.
     */
    private fun checkShowBundle() : Observable<Boolean> {
        return checkIfControllerHasFeature(navigator.weatherAdjustControllerId, Feature.FeatureName.AMPERAGE_MONITORING)
                .doOnNext {
                    if (!it) {
                        bundleCardVisible.postValue(true)
                    }
                }
    }

    /**
     * Inverts the check: a controller with WEATHER_ADJUST shows a non-cancellable dialog whose
     * button finishes the screen, then maps to false, which the filter drops. A controller without
     * it maps to true and load continues.
     */
    private fun checkIfControllerHasWeatherAdjust() : Observable<Boolean> {
        return checkIfControllerHasFeature(navigator.weatherAdjustControllerId, Feature.FeatureName.WEATHER_ADJUST)
                .map {
                    if (it) {
                        // Controller already has weather adjust
                        navigator.createDialogBuilder()
                                .setTitle(R.string.weather_adjust_purchased_intro)
                                .setMessage(R.string.weather_adjust_purchase_already_added_summary)
                                .setCancellable(false)
                                .setPositiveButton(R.string.got_it) { navigator.finish() }
                                .show()
                        return@map false
                    }
                    return@map true
                }.filter { it }
    }

    /**
     * The base class does the restore lookup for this product id, and any purchase it finds goes
     * through the same confirmation dialog as one found on load.
     */
    fun onRestorePurchaseClicked() {
        onRestorePurchaseClicked(StoreProduct.WeatherAdjust.productIdentifier) {
                onRedeemPurchaseFound(it)
        }
    }

    fun onRedeemPurchaseFound(purchase: Purchase) {
        // The wording depends on whether the purchase will go straight to the known controller or
        // the user must pick one from a list.
        val message = if (navigator.weatherAdjustControllerId != null) {
            R.string.weather_adjust_purchased_recovery_summary
        } else {
            R.string.weather_adjust_purchased_list_recovery_summary
        }
        navigator.createDialogBuilder()
                .setTitle(R.string.weather_adjust_purchased_recovery_title)
                .setMessage(message)
                .setCancellable(false)
                .setPositiveButton(R.string.cont) {redeemPurchase(purchase) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun redeemPurchase(purchase: Purchase) {
        // Stored on the view model rather than passed along, because completeRedeemPurchase reads
        // the product and transaction ids from here once a device id is known, including after the
        // controller list is shown.
        redeemedPurchase = purchase

        val deviceId = navigator.weatherAdjustControllerId
        if (deviceId != null) {
            completeRedeemPurchase(deviceId)
        } else {
            navigator.pushForwardFragment(`WeatherAdjustPurchaseActivity$$ControllerListFragment`.newInstance())
        }
    }

    private fun completeRedeemPurchase(deviceId: String) {
        val redeemRequest = RedeemPurchaseRequest.newBuilder()
                .setProductId(redeemedPurchase?.productId)
                .setTransactionId(redeemedPurchase?.transactionId)
                .setDeviceId(deviceId)
                .build()

        // On success the flow continues in onWeatherAdjustPurchased. busy is not cleared here on
        // success; it is cleared only where that method pushes the purchased fragment. The
        // disposable is handed to registerLoader.
        val disposable = RxUtil.wrapRequest<RedeemPurchaseResponse> { coreService.queueRequest(redeemRequest, it) }
                .compose(RxUtil.composeThreads<RedeemPurchaseResponse>())
                .doOnNext { onWeatherAdjustPurchased() }
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    busy.value = false
                    navigator.handleGenericError(it)

                }
                .subscribe()
        registerLoader(disposable)
    }

    private fun onWeatherAdjustPurchased() {
        val weatherAdjustControllerId = navigator.weatherAdjustControllerId
        // Nothing happens without a controller id, so busy stays set on that path.
        if (weatherAdjustControllerId != null) {

            // Fetch all schedules of the controller
            ScheduleHelper.fetchAllSchedules(coreService, weatherAdjustControllerId, true)
                    .map { it.scheduleList.isNotEmpty() }
                    .doOnNext { doSchedulesExist ->
                        // If the controller has a schedule, show a fragment that allows creating a rule.
                        // Otherwise, finish and tell the previous activity that weather adjust was purchased
                        if (doSchedulesExist) {
                            // busy is cleared only on this branch; the other branch finishes the
                            // screen instead.
                            busy.value = false
                            navigator.pushForwardFragment(`WeatherAdjustPurchaseActivity$$PurchasedFragment`.newInstance(), true)

                        } else {
                            // The caller receives EXTRA_WEATHER_ADJUST_PURCHASED as true when no
                            // schedules exist to attach a rule to.
                            val data = Intent()
                            data.putExtra("EXTRA_WEATHER_ADJUST_PURCHASED", true)
                            navigator.setResultWithData(data)
                            navigator.finish()
                        }
                    }
                    .doOnNext{ navigator.logWeatherAdjustPurchasedEvent() }
                    .subscribe()

        }
    }

    fun onPurchaseClicked() {
        // A known controller goes straight to the store purchase; otherwise the controller list is
        // shown first.
        if (navigator.weatherAdjustControllerId != null) {
            completePurchase()
        } else {
            // No controller selected yet; let the user pick one
            navigator.pushForwardFragment(`WeatherAdjustPurchaseActivity$$ControllerListFragment`.newInstance())
        }
    }

    fun completePurchase() {
        // observeOn(io) puts the redeem request off the main thread, and the switch back to main
        // keeps the dialog and navigation calls on the UI thread. busy is cleared on every error,
        // but errors of type StoreError.DoNotHandle skip the generic error handler.
        navigator.launchInAppPurchase(StoreProduct.WeatherAdjust.productIdentifier)
                .observeOn(Schedulers.io())
                .flatMap { unlockWeatherAdjustOnController(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onWeatherAdjustPurchased() }
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    busy.value = false
                    if (it !is StoreError.DoNotHandle) {
                        navigator.handleGenericError(it)
                    }
                }
                .subscribe()

    }

    /**
     * The store transaction's orderId becomes the transaction id. The device id is read from the
     * navigator without a null check in this method.
     */
    private fun unlockWeatherAdjustOnController(storeTransaction: StoreTransaction): Observable<RedeemPurchaseResponse> {
        val redeemRequest = RedeemPurchaseRequest.newBuilder()
                .setTransactionId(storeTransaction.orderId)
                .setProductId(StoreProduct.WeatherAdjust.productIdentifier)
                .setDeviceId(navigator.weatherAdjustControllerId)
                .build()

        return RxUtil.wrapRequest { coreService.queueRequest(redeemRequest, it) }
    }

    fun onPurchasedMaybeLaterClicked() {
        navigator.finish()
    }

    fun onCreateRuleClicked() {
        // Starting the rules activity before the 200 ms delayed finish lets it open first. The
        // coroutine runs in viewModelScope, so it is cancelled if the view model is cleared before
        // the delay ends.
        navigator.startWeatherAdjustRulesActivity()

        // Finish this activity after a short delay
        viewModelScope.launch {
            delay(200)
            navigator.finish()
        }
    }

    /**
     * This is true whenever the navigator is some host other than WeatherAdjustPurchaseActivity.
     */
    val isAnimateFromRight: Boolean
        get() = navigator !is WeatherAdjustPurchaseActivity

    fun onRedeemCodeClicked() {
        // Code redemption needs a target controller, so without one the code-specific controller
        // list is pushed instead.
        if (navigator.weatherAdjustControllerId != null) {
            navigator.pushForwardFragment(`WeatherAdjustPurchaseActivity$$CodeRedemptionFragment`.newInstance())

        } else {
            navigator.pushForwardFragment(`WeatherAdjustPurchaseActivity$$CodeControllerListFragment`.newInstance())
        }
    }

    fun onPurchaseBundleClicked() {
        val weatherAdjustControllerId = navigator.weatherAdjustControllerId
        if (weatherAdjustControllerId != null) {
            completeBundlePurchase(weatherAdjustControllerId)

        } else {
            // The controller list for this case comes from the bundle purchase fragments, not the
            // weather-adjust ones.
            navigator.pushForwardFragment(`BundlePurchaseFragments$$ControllerListFragment`.newInstance())
        }
    }

    /**
     * Same thread hops and error rules as completePurchase, but for the bundle product. On success
     * it skips onWeatherAdjustPurchased and finishes at once, putting a snackbar message string in
     * the result instead of a boolean flag.
     */
    private fun completeBundlePurchase(iroProDeviceId: String) {
        navigator.launchInAppPurchase(StoreProduct.BundleVMHWB.productIdentifier)
                .observeOn(Schedulers.io())
                .flatMap { unlockBundleOnController(iroProDeviceId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val data = Intent()
                    data.putExtra("EXTRA_WEATHER_ADJUST_BUNDLE_PURCHASED", navigator.getString(R.string.weather_adjust_bundle_purchased_snackbar_message))
                    navigator.setResultWithData(data)
                    navigator.finish()
                }
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    busy.value = false
                    if (it !is StoreError.DoNotHandle) {
                        navigator.handleGenericError(it)
                    }
                }
                .subscribe()
    }
}
