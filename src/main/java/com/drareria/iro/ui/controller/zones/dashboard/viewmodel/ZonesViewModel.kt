/*
 * Holds the zone list for one controller's zones dashboard and keeps it current from a chained
 * load and from app events. chainLoad fetches the zone list, preloads zone photos and rebuilds the
 * list through updateFrom. It then reads device details, feature flags, device state and the
 * property in turn, and each step sets one bindable flag. onCreate subscribes to the shared event
 * stream so that matching events call invalidate. Views read filteredZones and the flags, while
 * the navigator supplies ids, strings, preferences and screen changes on almost every path.
 */
package com.drareria.iro.ui.controller.zones.dashboard.viewmodel

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.common.base.Optional
import com.google.protobuf.Timestamp
import com.drareria.api.device.AppMessageBanner
import com.drareria.api.device.Feature
import com.drareria.api.device.GetDeviceDetailsResponse
import com.drareria.api.device.GetDeviceFeaturesResponse
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.device.WireStatus
import com.drareria.api.device.ZoneDisabledReason
import com.drareria.api.device.ZoneSummary
import com.drareria.api.platform.MediaServicePropertiesResponse
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.apiv4.property.grpc.FindPropertyByEntityRequest
import com.drareria.apiv4.property.grpc.FindPropertyByEntityResponse
import com.drareria.core.ICoreService
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.GenericCrudEvent
import com.drareria.core.events.model.MessageDeletedEvent
import com.drareria.core.events.model.UpdateUserEvent
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.databinding.ImageViewBindingAdapters
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.PlatformServiceHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.wirestatus.firmware.util.WireStatusFirmwareUtility
import com.drareria.iro.ui.controller.zones.dashboard.model.Zone
import com.drareria.iro.ui.controller.zones.dashboard.navigator.ZonesNavigator
import com.drareria.iro.ui.controller.zones.details.model.ZoneDetail
import com.drareria.iro.ui.controller.zones.generic.utility.ZoneAlertUtility
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.TimeStampUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ZonesViewModel : RefreshableViewModel<ZonesNavigator>() {
    /**
     * Backing list that updateFrom replaces wholesale and updateZoneViewCard patches in place; it
     * always holds every zone, and disabled ones are hidden only when filteredZones is read.
     */
    private val zones: MutableList<Zone> = ArrayList<Zone>()
    /**
     * Set from the device firmware version during chainLoad and false until that step succeeds, so
     * onValveMonitoringClicked shows the firmware-update dialog before the first successful load.
     */
    var firmwareSupportsWireStatus = false

    /**
     * Both subscriptions listen to the same core event stream and only end in invalidate, so their
     * order does not matter.
     */
    override fun onCreate() {
        registerEvents()
        registerGenericCrudEvent()
    }

    private fun registerGenericCrudEvent() {
        // Turns each event into an optional resource id that is present only for a
        // GenericCrudEvent whose entity name is DeviceFeature, so the following filter can drop
        // everything else.
        val sub = coreEvents.map<Optional<String>> { event: BaseEvent ->
            if (event is GenericCrudEvent) {
                val entityname = event.entityName
                if ("DeviceFeature" == entityname) return@map Optional.of<String>(event.resourceId)
            }
            Optional.absent<String>()
        }
            .filter { obj: Optional<String> -> obj.isPresent() }
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads<Optional<String>>())
            .doOnNext { stringOptional: Optional<String> ->
                // if matching controller then call invalidate
                if (navigator.getControllerId() == stringOptional.get()) {
                    // The resource id is compared with the current controller id, so feature
                    // changes on other controllers are ignored; after the one-second debounce only
                    // the last id of a burst is checked.
                    invalidate()
                }
            }.doOnError { t: Throwable -> DrareriaLog.logD(this, t) }
            .subscribe()

        // The subscription is handed to registerMonitor rather than kept in a field.
        registerMonitor(sub)
    }

    private fun registerEvents() {
        // Passes only the listed event types, and the next filter then narrows by class:
        // controller events must match the shown location or controller, user events pass when
        // their user id differs from the signed-in user's, and message deletions always pass; an
        // event of a listed type but any other class is dropped.
        val sub = coreEvents.filter { event: BaseEvent ->
            event.eventType == "ZONE_CRUD_EVENT" || event.eventType == "USER_STATECHANGED" || event.eventType == "FAST_TRACK_DEVICE_EVENT"
                    || event.eventType == "MESSAGE_DELETED"
                    || event.eventType == "ZONE_LOW_FLOW_DEVICE_EVENT"
                    || event.eventType == "ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT"
                    || event.eventType == "ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT"
        }
            .filter { event: BaseEvent ->
                if (event is BaseControllerEvent) {
                    val controllerEvent = event

                    // Either id matching is enough, so an event for another controller at the same
                    // location still passes.
                    if ((navigator.getLocationId() == controllerEvent.getLocationId()
                                || navigator.getControllerId() == controllerEvent.getControllerId())
                    ) {
                        return@filter true
                    }
                } else if (event is UpdateUserEvent) {
                    val userEvent = event
                    if (navigator.getUserState().getUserId() != userEvent.getUserId()) {
                        return@filter true
                    }
                } else if (event is MessageDeletedEvent) {
                    return@filter true
                }
                false
            }
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads<BaseEvent>())
            .subscribe(Consumer { event: BaseEvent -> this.invalidate() }, Consumer { e: Throwable -> DrareriaLog.logD(this, e) })

        registerMonitor(sub)
    }

    val filteredZones: List<Zone>
        get() {
            // Builds a fresh list on each read, so callers can keep it without seeing later
            // changes to zones; with showDisabledZones false, three zones of which one is disabled
            // yield two.
            val filteredZones = ArrayList<Zone>()

            for (zone in zones) {
                if (showDisabledZones || zone.enabled) {
                    filteredZones.add(zone)
                }
            }

            return filteredZones
        }

    val isAllZonesDisabled: Boolean
        get() {
            // An empty zone list also returns true, since no enabled zone is found.
            for (zone in zones) {
                if (zone.enabled) {
                    return false
                }
            }

            return true
        }

    /**
     * Each of these bindable flags stores the value and then notifies its binding id, so the view
     * updates on every assignment, even when the value is unchanged.
     */
    var wireStatusFeatureFlagEnabled: Boolean = false
        set(enabled) {
            field = enabled

            notifyPropertyChanged(BR.wireStatusFeatureFlagEnabled)
        }

    var showDisabledZones: Boolean = false
        set(enabled) {
            field = enabled

            notifyPropertyChanged(BR.showDisabledZones)
        }

    var wireStatusButtonVisible: Boolean = false
        set(visible) {
            field = visible

            notifyPropertyChanged(BR.wireStatusButtonVisible)
        }

    var soilHealthButtonVisible: Boolean = false
        set(visible) {
            field = visible

            notifyPropertyChanged(BR.soilHealthButtonVisible)
        }

    /**
     * The getter ignores the backing field and reads the preference, so the value outlives this
     * view model; the setter writes both and then notifies.
     */
    var upgradeSprayHeadsButtonVisible: Boolean = false
        get() = this.navigator.getPreferences().isUpgradeSprayHeadsButtonVisible()
        set(visible) {
            field = visible
            this.navigator.getPreferences().setUpgradeSprayHeadsButtonVisible(visible)

            notifyPropertyChanged(BR.upgradeSprayHeadsButtonVisible)
        }

    /**
     * Rebuilds the whole list from the response in its order and discards any edits made through
     * updateZoneViewCard. Soil moisture arrives as a fraction and is scaled to a percent, so 0.42
     * becomes about 42.0. Run times are turned into display strings here and stay fixed until the
     * next load.
     */
    fun updateFrom(listZonesResponse: ListZonesResponse) {
        zones.clear()

        for (summary in listZonesResponse.getZoneSummaryList()) {
            val id: String = summary.getZoneDetail().getId()
            val name: String = summary.getZoneDetail().getName()
            val photoId: String = summary.getZoneDetail().getPhotoId()
            val isEnabled: Boolean = summary.getZoneDetail().getEnabled()
            val appMessageBannerList: MutableList<AppMessageBanner> =
                summary.getZoneDetail().getAppMessageBannerList()
            val zoneDisabledReason: ZoneDisabledReason = summary.getZoneDetail().getZoneDisabledReason()
            // The alert draws on both the zone's banner list and its disabled reason.
            val alert = ZoneAlertUtility.getAlert(appMessageBannerList, zoneDisabledReason, true)
            val wireStatus: WireStatus = summary.getZoneState().getWireStatus()
            val amperageMonitoringEnabled: Boolean = summary.getZoneDetail().getAmperageMonitoringEnabled()
            val hasSoilMoisture: Boolean = summary.getZoneDetail().getHasMoistureData()
            val soilMoisturePct = (summary.getZoneDetail().getSoilMoistureLevelAtEndOfDayPct() * 100f).toDouble()
            val lastRun: String = setLastRun(summary.getZoneState().getLastRun())
            val nextRun: String = setNextRun(summary.getZoneState().getNextRun())

            val zone =
                Zone(id, name, photoId, isEnabled, alert, wireStatus, amperageMonitoringEnabled, hasSoilMoisture, soilMoisturePct, lastRun, nextRun)
            this.zones.add(zone)
        }

        // Listeners are notified once, after the whole list has been rebuilt, not once per zone.
        notifyPropertyChanged(612)
    }

    /**
     * Fills the last-run template; a null timestamp or one with zero or negative seconds, such as
     * an unset proto field, gives the no-past-run text instead. The timestamp is converted using
     * the default time zone and then formatted with the navigator's time zone.
     */
    private fun setLastRun(lastRunTimestamp: Timestamp?): String {
        return if (lastRunTimestamp != null && lastRunTimestamp.getSeconds() > 0) {
            String.format(
                this
                    .navigator.getString(R.string.zones_last_run),
                DateFormatter.timeOrDate(
                    TimeStampUtils.timeStampToDate(lastRunTimestamp, TimeZone.getDefault()),
                    this.navigator.getTimeZone()
                )
            )
        } else {
            this
                .navigator.getString(R.string.dashboard_no_past_run)
        }
    }

    /**
     * Works like setLastRun for the next scheduled run, falling back to the no-scheduled-run text.
     */
    private fun setNextRun(nextRunTimestamp: Timestamp?): String {
        return if (nextRunTimestamp != null && nextRunTimestamp.getSeconds() > 0) {
            String.format(
                this
                    .navigator.getString(R.string.zones_next_run),
                DateFormatter.timeOrDate(
                    TimeStampUtils.timeStampToDate(nextRunTimestamp, TimeZone.getDefault()),
                    this.navigator.getTimeZone()
                )
            )
        } else {
            this
                .navigator.getString(R.string.dashboard_no_scheduled_run)
        }
    }

    /**
     * Runs the fetches strictly in sequence: each flatMap ignores the previous value and starts
     * the next request only after the prior one emits, and each step sets one flag as a side
     * effect. beforeFetch runs on subscription and afterFetch on success, which emits true. An
     * error in any step skips the later ones, is logged and passed to the navigator, calls
     * onFetchFailed and emits false.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        val controllerId = this.navigator.getControllerId()

        // Without a controller id nothing is requested: the load is marked failed and false is
        // emitted at once.
        if (controllerId != null) {
            return ZoneHelper.fetchAllZones(coreService, controllerId, skipCache)
                .flatMap { zones: ListZonesResponse ->
                    zoneImagePrecache(
                        coreService,
                        zones
                    )
                }
                .compose(RxUtil.composeThreads<ListZonesResponse>())
                .doOnNext { zonesListResponse: ListZonesResponse ->
                    updateFrom(zonesListResponse)
                    // The view model's list is rebuilt before the navigator gets the same
                    // response, so filteredZones already holds the new zones when the navigator is
                    // called.
                    this.navigator.updateFrom(zonesListResponse)
                    notifyPropertyChanged(21)
                }
                .flatMap { response: ListZonesResponse ->
                    val observable = DeviceServiceHelper.getDeviceDetails(
                        coreService, this.navigator.getControllerId(),
                        skipCache
                    )
                        .compose(RxUtil.composeThreads<GetDeviceDetailsResponse>())
                        .doOnNext { response1: GetDeviceDetailsResponse ->
                            this.wireStatusButtonVisible =
                                response1.getDeviceCase() == GetDeviceDetailsResponse.DeviceCase.GEN3_IRRIGATION_CONTROLLER
                        }

                    // Returning the device-details stream makes the next step wait for it; the
                    // wire status button flag set in its doOnNext is true only for the
                    // GEN3_IRRIGATION_CONTROLLER device case.
                    observable
                }
                .flatMap { response: GetDeviceDetailsResponse ->
                    val observable = MiscHelper.getFeatureFlag(
                        coreService, this.navigator.getControllerId(), skipCache
                    )
                        .compose(RxUtil.composeThreads<GetDeviceFeaturesResponse>())
                        .map { featureFlag: GetDeviceFeaturesResponse ->
                            Optional.fromNullable(
                                featureFlag.getFeaturesList()
                                    .firstOrNull { feature -> feature.getName() == Feature.FeatureName.AMPERAGE_MONITORING }
                            )
                        }
                        .doOnNext { amperageMonitoringFeature: Optional<Feature> ->
                            this.wireStatusFeatureFlagEnabled =
                                amperageMonitoringFeature.isPresent() || this.navigator.getPreferences().isEnableWireStatus()
                        }

                    // The flag is on when the feature list contains AMPERAGE_MONITORING or when
                    // the enable-wire-status preference is set; an empty feature list leaves it to
                    // the preference alone.
                    observable
                }
                .flatMap { response: Optional<Feature> ->
                    val observable = DeviceServiceHelper.getDeviceState(
                        coreService, this.navigator.getControllerId(),
                        skipCache
                    )
                        .compose(RxUtil.composeThreads<GetDeviceStateResponse>())
                        .doOnNext { deviceState: GetDeviceStateResponse ->
                            this.firmwareSupportsWireStatus = WireStatusFirmwareUtility.isWireStatusSupported(
                                deviceState.getState().getFirmwareVersion()
                            )
                        }

                    // WireStatusFirmwareUtility decides firmware support from the reported version
                    // string, and onValveMonitoringClicked reads the result later.
                    observable
                }
                .flatMap { response: GetDeviceStateResponse ->
                    val request = FindPropertyByEntityRequest.newBuilder()
                        .setResourceId(
                            ResourceId.newBuilder()
                                .setLocationId(this.navigator.getLocationId())
                                .build()
                        )
                        .build()
                    // The property lookup is keyed only by the location id and goes through the
                    // core service's request queue, wrapped as an observable; a shared property
                    // hides the soil health button.
                    val observable = RxUtil.wrapRequest<FindPropertyByEntityResponse> { callback: ResultCallback<FindPropertyByEntityResponse> ->
                        coreService.queueRequest(
                            request,
                            skipCache,
                            callback
                        )
                    }
                        .compose(RxUtil.composeThreads<FindPropertyByEntityResponse>())
                        .doOnNext { response1: FindPropertyByEntityResponse ->
                            this.soilHealthButtonVisible = !response1.getProperty().getShared()
                        }

                    observable
                }
                .map { findPropertyByEntityResponse: FindPropertyByEntityResponse -> true }
                .doOnSubscribe { disposable: Disposable -> this.beforeFetch() }
                .doOnNext { result: Boolean -> this.afterFetch() }
                .onErrorReturn { throwable: Throwable ->
                    DrareriaLog.logE(this, throwable)
                    // Errors from any step, including image precaching, end up here; returning
                    // false stops the stream from ending with an error.
                    navigator.handleGenericError(throwable)
                    onFetchFailed()
                    false
                }
        } else {
            onFetchFailed()
            return Observable.just(false)
        }
    }

    // Preloads the zone photos into the image cache, then passes the zone list through unchanged.
    private fun zoneImagePrecache(
        coreService: ICoreService,
        zones: ListZonesResponse
    ): Observable<ListZonesResponse> {
        // Each distinct photo id is paired in order with an emission of the media service
        // properties to build a full-size URL, which Glide then preloads. toList waits for the
        // pairs to finish, and the original response is emitted afterwards, so chainLoad goes on
        // only after the preloads have been started. An empty zone list gives an empty list and
        // passes straight through.
        return io.reactivex.rxjava3.core.Observable.fromIterable(
            zones.getZoneSummaryList()
        )
            .map { zone: ZoneSummary -> zone.getZoneDetail().getPhotoId() }
            .distinct()
            .zipWith(
                PlatformServiceHelper.getMediaServiceProperties(coreService),
                BiFunction { name: String, response: MediaServicePropertiesResponse ->
                    ImageViewBindingAdapters
                        .createScaledUrl(
                            response,
                            name, ImageViewBindingAdapters.FULLSIZE
                        )
                }
            )
            .doOnNext(Consumer { imageUrl: String ->
                Glide.with(DrareriaApplication.getInstance()).load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).preload()
            })
            .compose(RxUtil.composeThreads<String>())
            .toList()
            .toObservable()
            .map { zones }
    }

    /**
     * Only the fields that ZoneDetail takes here are copied, so wire status, amperage and soil
     * data are not passed along in this call.
     */
    fun onZoneSelected(headerView: View, statusView: View, zone: Zone) {
        val zoneDetail = ZoneDetail(
            zone.id,
            zone.name,
            zone.photoId,
            zone.enabled,
            zone.alert,
            zone.lastRun,
            zone.nextRun
        )

        navigator.startZoneDetailActivity(zoneDetail, headerView, statusView)
    }

    /**
     * Replaces every zone whose id matches with one built from the detail, so edits from the
     * detail screen show without a reload; if no id matches, the list is unchanged. No property
     * change is notified here, and the next updateFrom overwrites the edit.
     */
    fun updateZoneViewCard(zoneDetail: ZoneDetail) {
        for (i in zones.indices) {
            if (zones[i].id == zoneDetail.id) {
                val zone = Zone(
                    zoneDetail.id, zoneDetail.name,
                    zoneDetail.photoId, zoneDetail.enabled,
                    zoneDetail.alert, zoneDetail.wireStatus,
                    zoneDetail.amperageMonitoringEnabled, zoneDetail.hasSoilMoisture,
                    zoneDetail.soilMoisturePct,
                    zoneDetail.lastRun, zoneDetail.nextRun
                )

                zones.set(i, zone)
            }
        }
    }

    fun toggleDisabledZones() {
        // The flip goes through the setter, which already notifies its own binding id;
        // filteredZones is recomputed on its next read.
        showDisabledZones = !showDisabledZones

        notifyPropertyChanged(587)
    }

    fun onSetupZones() {
        this.navigator.startSetupZonesActivity()
    }

    fun onAddValveMonitoringClicked() {
        this.navigator.startWireStatusPurchaseActivity("zones_tab")
    }

    fun onValveMonitoringClicked() {
        // When the firmware lacks support, the user confirms in a dialog first: continuing opens
        // the settings with true, and cancelling does nothing.
        if (this.firmwareSupportsWireStatus) {
            this.navigator.startWireStatusSettingsActivity(false)
        } else {
            navigator.createDialogBuilder()
                .setTitle(R.string.wire_status_purchase_firmware_update_title)
                .setMessage(R.string.wire_status_purchase_firmware_update_summary)
                .setPositiveButton(
                    R.string.cont
                ) { this.navigator.startWireStatusSettingsActivity(true) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    fun onSoilHealthClicked() {
        this.navigator.startSoilHealthSetup()
    }

    val isWireStatusEnabledInZones: Boolean
        get() {
            // Looks only at filteredZones, so a disabled monitored zone counts only when
            // showDisabledZones is on; for example, one enabled monitored zone returns true, while
            // only disabled monitored zones return false while disabled zones are hidden.
            for (zone in filteredZones) {
                if (showDisabledZones) {
                    if (zone.amperageMonitoringEnabled) return true
                } else if (zone.enabled && zone.amperageMonitoringEnabled) return true
            }

            return false
        }

    fun onUpgradeSprayHeadsClicked() {
        val url = Uri.parse(
            "https://store.example/products/collections/watering/" +
                    "?utm_source=mobileapp" +
                    "&utm_medium=mobile" +
                    "&utm_campaign=evergreen-watering-collection" +
                    "&utm_term=ongoing" +
                    "&utm_content=zone_tab"
        )

        this.navigator.launchCustomTab(url)
    }

    fun onUpgradeSprayHeadsHideClicked() {
        // Going through the setter saves the hidden state in preferences, so the getter keeps
        // returning false later.
        upgradeSprayHeadsButtonVisible = false
    }

    fun onSetupValveMonitoringClicked() {
        this.navigator.startCalibrateValveMonitoringActivity()
    }

    companion object
}
