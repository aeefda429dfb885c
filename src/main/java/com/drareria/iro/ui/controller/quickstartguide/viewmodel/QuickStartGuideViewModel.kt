/*
 * Drives the quick start guide card for one controller: it decides whether the card is shown,
 * marks which setup steps are done, and loads add-on prices and bundle savings. chainLoad reads
 * the per-controller show flag and, only when it is true, zips setupCardStates (zones flag from
 * preferences, schedules from coreService) with loadAddons (feature flags, then a billing
 * connection, then add-on prices or setup status, then the bundle price). Each step writes its
 * result into the MutableStateFlow and MutableLiveData fields the UI observes. registerEvents
 * reloads after schedule or zone changes while the card is visible, and the click handlers hand
 * off to the navigator.
 */
package com.drareria.iro.ui.controller.quickstartguide.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.drareria.api.device.Feature
import com.drareria.api.device.GetLocationIdForDeviceRequest
import com.drareria.api.device.GetLocationIdForDeviceResponse
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.ui.controller.dashboard.activity.`DashboardActivity$$BottomSheetFragment` as BottomSheetFragment
import com.drareria.iro.ui.controller.quickstartguide.fragment.QuickStartGuideOptionsFragment
import com.drareria.iro.ui.controller.quickstartguide.navigator.QuickStartGuideNavigator
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BasePurchaseViewModel
import com.drareria.iro.ui.devicesetup.model.StoreError
import com.drareria.iro.ui.devicesetup.model.StoreProduct
import com.drareria.iro.util.StringUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow

class QuickStartGuideViewModel : BasePurchaseViewModel<QuickStartGuideNavigator>() {
    /**
     * One instance is kept for the view model's life so the overflow menu opens, and the dismiss
     * action closes, the same fragment object.
     */
    private val quickStartGuideOptionsFragment = QuickStartGuideOptionsFragment.newInstance()

    /**
     * Mirrors the per-controller preference; chainLoad overwrites it on every load and
     * registerEvents checks it before reacting to events.
     */
    val showQuickStartGuide = MutableStateFlow(value = false)

    val setupZonesComplete = MutableStateFlow(value = false)

    val createScheduleComplete = MutableStateFlow(value = false)

    val valveMonitoringEnabled = MutableStateFlow(value = false)

    val valveMonitoringSetupCompleted = MutableStateFlow(value = false)

    /**
     * Starts with a formatted default; loadValveMonitoring passes it to fetchProductPrice only
     * while the feature is not enabled, and populateBundleSavings parses it back to a number.
     */
    val valveMonitoringPrice = MutableLiveData(StringUtil.formatPrice(29.99, 2))

    val heatWaveBoostEnabled = MutableStateFlow(value = false)

    val heatWaveBoostSetupCompleted = MutableStateFlow(value = false)

    val heatWaveBoostPrice = MutableLiveData(StringUtil.formatPrice(29.99, 2))

    /**
     * Stays null whenever the bundle costs the same as or more than the two add-ons bought
     * separately.
     */
    val bundleSavings = MutableStateFlow<String?>(value = null)

    fun onShopTempestWeatherStationClicked() {
        navigator.launchCustomTab(
            Uri.parse("https://store.example/products/weather-station/")
        )
    }

    override fun onCreate() {
        registerEvents()
    }

    private fun registerEvents() {
        registerMonitor(
            coreEvents
                .filter {
                    // Events arriving while the card is hidden are dropped here, so a hidden card
                    // never triggers reloads.
                    showQuickStartGuide.value
                }
                .map { event ->
                    when {
                        // Schedule events count only for this controller, while any zone event
                        // triggers a reload whatever its controller.
                        event is ScheduleCrudEvent && event.controllerId == navigator.controllerId -> true

                        event is ZoneCrudEvent -> true

                        else -> false
                    }
                }
                .filter {
                    it
                }
                .doOnNext {
                    // Posted before the debounce so the loading state shows at once while the load
                    // waits for the burst to settle; three zone edits 300 ms apart give three
                    // posts but one load, one second after the last edit.
                    willLoad.postValue(true)
                }
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    // Passes true as skipCache, so both the schedule and feature requests bypass
                    // the cache after a change.
                    load(true)
                }
                .subscribe()
        )
    }

    override fun refresh() {
        invalidate()
    }

    /**
     * Emits true on success even when the card is hidden and nothing else is fetched; any error is
     * turned into onFetchFailed plus a false emission, so callers never receive an error.
     */
    override fun chainLoad(skipCache: Boolean) =
        Observable
            .just(navigator.preferences.isShowQuickStartGuideControllers(navigator.controllerId))
            .doOnNext { showQuickStartGuide.value = it }
            .flatMap {
                // Both sources must emit before zip fires, so card states and add-ons are both
                // written before the load counts as finished.
                if (it) {
                    Observable
                        .zip(
                            setupCardStates(skipCache),
                            loadAddons(skipCache),
                        ) { _, _ -> }
                        .map {
                            true
                        }
                } else {
                    Observable.just(true)
                }
            }
            .compose(RxUtil.composeThreads())
            .doOnSubscribe { beforeFetch() }
            .doOnComplete { afterFetch() }
            .onErrorReturn {
                onFetchFailed()
                false
            }

    /**
     * The zones step comes from local preferences and is written before the schedule request; the
     * schedule step is done as soon as at least one schedule exists.
     */
    private fun setupCardStates(skipCache: Boolean) =
        Observable
            .just(navigator.preferences.isControllerSetupZonesComplete(navigator.controllerId))
            .doOnNext { setupZonesComplete.value = it }
            .flatMap {
                ScheduleHelper.fetchAllSchedules(coreService, navigator.controllerId, skipCache)
            }
            .doOnNext {
                createScheduleComplete.value = it.scheduleList.isNotEmpty()
            }
            .map { true }
            .compose(RxUtil.composeThreads())

    /**
     * Feature flags are written first because loadValveMonitoring and loadHeatWaveBoost branch on
     * those values, and the bundle price is fetched only after both add-on loads emit, so
     * populateBundleSavings reads their prices.
     */
    private fun loadAddons(skipCache: Boolean) =
        MiscHelper.getFeatureFlag(coreService, navigator.controllerId, skipCache)
            .doOnNext {
                valveMonitoringEnabled.value =
                    it.featuresList.find { it.name == Feature.FeatureName.AMPERAGE_MONITORING } != null

                heatWaveBoostEnabled.value =
                    it.featuresList.find { it.name == Feature.FeatureName.WEATHER_ADJUST } != null
            }
            .flatMap {
                startBillingClientConnection()
                    .flatMap { billingClient ->
                        Observable
                            .zip(
                                loadValveMonitoring(billingClient),
                                loadHeatWaveBoost(billingClient, skipCache),
                            ) { _, _ -> }
                            .flatMap {
                                loadBundlePrice(billingClient)
                            }
                    }
                    .map { true }
            }

    /**
     * Not enabled: the store price is fetched into valveMonitoringPrice. Enabled: no billing call
     * is made and setup completion comes from navigator.isWireStatusEnabledInZones.
     */
    internal fun loadValveMonitoring(billingClient: BillingClient) =
        if (!valveMonitoringEnabled.value) {
            fetchProductPrice(
                billingClient,
                StoreProduct.WireStatus.productIdentifier,
                valveMonitoringPrice,
            )
        } else {
            valveMonitoringSetupCompleted.value = navigator.isWireStatusEnabledInZones()
            Observable.just(true)
        }

    /**
     * Not enabled: the store price is fetched into heatWaveBoostPrice. Enabled: setup counts as
     * complete once the location has at least one watering adjustment.
     */
    internal fun loadHeatWaveBoost(billingClient: BillingClient, skipCache: Boolean) =
        if (!heatWaveBoostEnabled.value) {
            fetchProductPrice(
                billingClient,
                StoreProduct.WeatherAdjust.productIdentifier,
                heatWaveBoostPrice,
            )
        } else {
            fetchWateringAdjustments(skipCache)
                .doOnNext {
                    heatWaveBoostSetupCompleted.value = it.temperatureMonitoringWateringAdjustmentsList.isNotEmpty()
                }
                .map { true }
        }

    internal fun loadBundlePrice(billingClient: BillingClient) =
        fetchProductPrice(
            billingClient,
            StoreProduct.BundleVMHWB.productIdentifier,
            bundlePrice,
        ).doOnNext {
            // Runs only after the bundle price is written, since the savings calculation reads
            // bundlePrice.
            populateBundleSavings()
        }

    private fun populateBundleSavings() {
        // Example: add-ons at 29.99 each and a bundle at 49.99 give savings of 9.99, formatted to
        // two decimals; a bundle at 59.98 gives 0 and clears the savings.
        val valveMonitoringAmount = StringUtil.convertPriceToDouble(valveMonitoringPrice.value)

        val heatWaveBoostAmount = StringUtil.convertPriceToDouble(heatWaveBoostPrice.value)

        val bundleAmount = StringUtil.convertPriceToDouble(bundlePrice.value)

        val savings = valveMonitoringAmount + heatWaveBoostAmount - bundleAmount

        if (savings > 0) {
            bundleSavings.value = StringUtil.formatPrice(savings, 2)
        } else {
            bundleSavings.value = null
        }
    }

    /**
     * Two chained requests: the controller's location id is looked up first, then watering
     * adjustments are listed for that location.
     */
    private fun fetchWateringAdjustments(skipCache: Boolean) =
        RxUtil.wrapRequest<GetLocationIdForDeviceResponse> {
            val getLocationIdForDeviceRequest =
                GetLocationIdForDeviceRequest
                    .newBuilder()
                    .setDeviceId(navigator.controllerId)
                    .build()

            // This lookup always passes false as skipCache, while the adjustments request below
            // uses the caller's value.
            coreService.queueRequest(getLocationIdForDeviceRequest, false, it)
        }.flatMap {
            RxUtil.wrapRequest<ListTemperatureMonitoringWateringAdjustmentsResponse> { observableListener ->
                val listMonitoringWateringAdjustmentsRequest =
                    ListTemperatureMonitoringWateringAdjustmentsRequest
                        .newBuilder()
                        .setResourceId(
                            ResourceId
                                .newBuilder()
                                .setLocationId(it.locationId)
                                .build()
                        )
                        .build()

                coreService.queueRequest(
                    listMonitoringWateringAdjustmentsRequest,
                    skipCache,
                    observableListener,
                )
            }
        }

    fun onQuickStartGuideOverflowMenuClicked() {
        navigator.showDialogFragment(quickStartGuideOptionsFragment)
    }

    fun onDismissQuickStartGuideClicked() {
        // Closes the options dialog first, since this action is reached from it.
        quickStartGuideOptionsFragment.dismissAllowingStateLoss()

        // Hides the card at once without waiting for a reload; the saved false keeps it hidden on
        // the next chainLoad and makes registerEvents ignore events.
        showQuickStartGuide.value = false

        navigator.preferences
            .setShowQuickStartGuideControllers(navigator.controllerId, false)
    }

    fun onQuickStartGuideButtonClicked() {
        (navigator.bottomSheetFragment as BottomSheetFragment).showQuickstartguide()
    }

    fun onSetupZonesClicked() {
        navigator.startSetupZonesActivity()
    }

    fun onCreateScheduleClicked() {
        navigator.startCreateScheduleActivity()
    }

    fun onShareControllerClicked() {
        navigator.startShareAccessActivity()
    }
    fun onValveMonitoringClicked() {
        // An enabled add-on leads to its setup screen; otherwise the purchase screen opens with
        // "quick_start_guide" as its source.
        if (valveMonitoringEnabled.value) {
            navigator.startCalibrateValveMonitoringActivity()
        } else {
            navigator.startWireStatusPurchaseActivity("quick_start_guide")
        }
    }

    fun onHeatWaveBoostClicked() {
        // Same split as valve monitoring: rule setup when enabled, purchase flow otherwise.
        if (heatWaveBoostEnabled.value) {
            navigator.startWeatherAdjustCreateRulesActivity()
        } else {
            navigator.startPurchaseWeatherAdjustActivity("quick_start_guide")
        }
    }

    /**
     * The purchase result is unlocked on the controller on an io thread, then the chain returns to
     * the main thread so willLoad can be set directly rather than posted; StoreError.DoNotHandle
     * errors are not passed to the generic error handler.
     */
    fun onPurchaseBundleClicked() {
        navigator
            .launchInAppPurchase(StoreProduct.BundleVMHWB.productIdentifier)
            .observeOn(Schedulers.io())
            .flatMap {
                unlockBundleOnController(navigator.controllerId, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                willLoad.value = true
            }
            .doOnError {
                if (it !is StoreError.DoNotHandle) {
                    navigator.handleGenericError(it)
                }
            }
            .subscribe()
    }

    private companion object
}
