/*
 * Backs a zone detail screen: it loads the zone, its schedules, location, device state, feature
 * flags and monthly water usage through helper observables, and exposes the results as bindable
 * properties. Each load method returns an observable that updates fields in its doOnNext, so
 * callers must subscribe for anything to happen. loadLocation has to emit before usage is loaded
 * or a quick run is tried offline, because it fills deviceType, createdDate and hasFlow. onCreate
 * subscribes to core events, and matching events re-run the loaders after a one-second debounce.
 * All UI actions go through the navigator, which must be attached before any method runs.
 */
package com.drareria.iro.ui.controller.zones.details.viewmodel

import androidx.databinding.ObservableArrayList

import com.drareria.iro.BR
import com.google.common.base.Optional
import com.google.protobuf.Timestamp
import com.drareria.api.device.DeviceType
import com.drareria.api.device.Feature
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.api.device.ManualZoneRun
import com.drareria.api.device.SetManualScheduleRequest
import com.drareria.api.device.SetManualScheduleResponse
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.UpdateBasicZoneResponse
import com.drareria.api.device.ZoneSummary
import com.drareria.api.event.GetWateringSummaryForZoneResponse
import com.drareria.api.event.WateringSummary
import com.drareria.core.UserState
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.GenericCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.FlowHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.dashboard.viewmodel.UsageViewModel
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem
import com.drareria.iro.ui.controller.usage.state.Usage
import com.drareria.iro.ui.controller.usage.state.UsageDay
import com.drareria.iro.ui.controller.wirestatus.firmware.util.WireStatusFirmwareUtility
import com.drareria.iro.ui.controller.zones.details.activity.SoilMoistureGraphActivity
import com.drareria.iro.ui.controller.zones.details.model.ZoneDetail
import com.drareria.iro.ui.controller.zones.details.navigator.ZoneDetailNavigator
import com.drareria.iro.ui.controller.zones.generic.utility.ZoneAlertUtility
import com.drareria.iro.util.DateFormatter
import com.drareria.iro.util.DateUtil
import com.drareria.iro.util.TimeStampUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class ZoneDetailViewModel : BaseViewModel<ZoneDetailNavigator>() {

    /**
     * Starts at the current month; its month and year pick which month of usage is fetched, and
     * the month buttons move it one month at a time.
     */
    val usageCalendar: Calendar = Calendar.getInstance()
    /**
     * A plain list, so loadSchedules raises the schedules binding change by hand once the list is
     * rebuilt.
     */
    val schedules = ArrayList<ScheduleItem>()
    /**
     * Rebuilt on every usage load, one entry per returned day, sorted by date.
     */
    val usageDays = ObservableArrayList<UsageDay>()
    val usage = Usage()
    /**
     * lateinit: reading it before loadLocation has emitted throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceType: DeviceType
    /**
     * Location creation time in milliseconds; loadUsage turns it into minMonth and minYear. It
     * stays 0 until loadLocation emits.
     */
    private var createdDate = 0L

    var hasFlow = false
    /**
     * Together with minMonth, set in loadUsage and compared by isFirstMonth; both are 0 before the
     * first usage load.
     */
    private var minYear = 0

    /**
     * The minimum month the usage call will return
     */
    private var minMonth = 0

    /**
     * Each setter below stores the value and then calls notifyPropertyChanged with a fixed binding
     * id, so bound views refresh.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(249)
        }

    var zone = ZoneDetail()
        set(value) {
            field = value
            notifyPropertyChanged(595)
        }

    var zoneLoaded = false
        set(value) {
            field = value
            notifyPropertyChanged(602)
        }

    var zoneDetailsLoaded = false
        set(value) {
            field = value
            notifyPropertyChanged(597)
        }

    var amperageMonitoringFeatureFlagEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    var firmwareSupportsWireStatus = false
        set(value) {
            field = value
            notifyPropertyChanged(186)
        }

    var usageLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(524)
        }

    var usageVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(528)
        }

    /**
     * Loads up the feature flags, and notifies subscribers whether or not this feature is enabled
     */
    fun loadFeatureFlags(skipCache: Boolean): Observable<Optional<Feature>> {
        return MiscHelper
            .getFeatureFlag(coreService, navigator!!.controllerId, skipCache)
            .compose(RxUtil.composeThreads())
            .map { featureResponse ->
                Optional.fromNullable(featureResponse.featuresList
                    .firstOrNull { it.name == Feature.FeatureName.AMPERAGE_MONITORING }
                )
            }.doOnNext {
                // The feature counts as on if the server lists AMPERAGE_MONITORING or the local
                // wire status preference is set.
                amperageMonitoringFeatureFlagEnabled = it.isPresent || navigator!!.preferences.isEnableWireStatus
            }
    }

    fun onScheduleSelected(scheduleId: String) {
        navigator!!.onScheduleSelected(scheduleId)
    }

    fun onEditClicked() {
        navigator!!.onEditClicked(zone.id, navigator!!.timeZone)
    }

    fun onEnableClicked() {

        // Asks for the opposite of the current state, e.g. enabled true sends false; this is built
        // before doOnSubscribe flips the local flag.
        val request = UpdateBasicZoneRequest.newBuilder()
            .setZoneId(zone.id)
            .setEnabled(MiscServerUtils.from(!zone.enabled))
        .build()

        val disposable = RxUtil
            .wrapRequest<UpdateBasicZoneResponse> { coreService.queueRequest(request, it)}
            .compose(RxUtil.composeThreads())
                .flatMap { loadZone(true) }
            .doOnError {
                // Undoes the flip made on subscribe, so the switch goes back to its old state.
                zone.enabled = !zone.enabled
                navigator!!.handleGenericError(it)
            }
            .doOnSubscribe {
                // update and force the state
                zone.enabled = !zone.enabled
                busy.value = true
            }
            .doFinally { busy.value = false }
            .subscribe()

        registerLoader(disposable)
    }

    fun onCollapseClicked() {
        onBackPressed()
    }

    fun onMonthInc() {
        // Ignores taps while a month is loading; usageLoading goes back to false in loadUsage's
        // doFinally.
        if (usageLoading) return
        incMonth()
        loadUsage().doOnSubscribe { usageLoading = true }.subscribe()
    }

    fun onMonthDec() {
        if (usageLoading) return
        decMonth()
        loadUsage().doOnSubscribe { usageLoading = true }.subscribe()
    }

    fun onSoilMoistureClicked() {
        val mUrl = SoilMoistureGraphActivity.generateSoilMoistureUrl(
            coreService.environment.webAppUrl,
            zone.id,
            navigator!!.timeZone.id
        )
        navigator!!.startSoilMoistureGraph(mUrl)
    }

    fun onQuickRunClicked() {
        if (navigator!!.isControllerOffline) {
            // We cannot start this if the controller is offline, so show a message
            navigator!!.showControllerOfflineDialog(deviceType)
            return
        }

        navigator!!.showMinutesDialog()
            .toObservable()
            .doOnNext {
                // Shows the run as pending as soon as a duration is chosen, before the request is
                // sent.
                val remoteRun = RemoteRun(RemoteRun.Status.PENDING,0,  it, zone.id, zone.name, zone.photoId)
                navigator!!.showRemote(remoteRun)
            }
            .observeOn(Schedulers.io())
            .flatMap { duration ->
                val request = SetManualScheduleRequest.newBuilder()
                    .setDeviceId(navigator!!.controllerId)
                    .addRuns(ManualZoneRun.newBuilder()
                        .setZoneNumber(zone.zoneNumber)
                        .setDuration(duration)
                        .build()
                    )
                    .build()
                // One manual run: this zone's number with the chosen duration, sent for the
                // controller.
                RxUtil.wrapRequest<SetManualScheduleResponse> { coreService.queueRequest(request, it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                navigator!!.handleGenericError(it)
                // Send the state back to the view
                navigator!!.hideRemote()
            }
            .subscribe()
    }

    fun loadLocation(@Suppress("SameParameterValue") skipCache: Boolean): Observable<Boolean> {
        return LocationServiceHelper
            .getLocation(coreService, navigator!!.locationId, skipCache)
            .compose(RxUtil.composeThreads())
            .map { it.locationSummary.location }
            .doOnNext {
                // cache controller's type
                val controller = DeviceUtils.findIrrigationController(it.devicesList)
                deviceType = controller.type

                // convert to milliseconds
                createdDate = it.created.seconds * 1000
            }
            .flatMap { FlowHelper.checkFlowConnected(coreService, it.devicesList, skipCache) }
            .doOnNext { hasFlow = it }
    }

    /**
     * Checks the controller's state and returns it to see if the firmware is new enough
     * to support wire status.
     */
    fun loadDeviceState(skipCache: Boolean): Observable<GetDeviceStateResponse> {
        return DeviceServiceHelper.getDeviceState(coreService, navigator!!.controllerId, skipCache)
            .compose(RxUtil.composeThreads())
            .doOnNext { firmwareSupportsWireStatus =
                WireStatusFirmwareUtility.isWireStatusSupported(it.state.firmwareVersion)
            }
    }

    fun loadSchedules(skipCache: Boolean): Observable<List<ScheduleItem>> {
        return ScheduleHelper
            .fetchSchedulesForZone(coreService, zone.id, skipCache)
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // Clears on each response so a reload does not append duplicates; toList then
                // waits for every item before the single change notice.
                schedules.clear()
            }
            .flatMapIterable { it.scheduleList }
            .map { ScheduleItem.from(it) }
            .doOnNext { schedules.add(it) }
            .toList()
            .toObservable()
            .doOnNext { notifyPropertyChanged(BR.schedules) }
    }

    fun loadUsage(): Observable<GetWateringSummaryForZoneResponse> {
        // Calendar.MONTH is zero-based and is passed as it is.
        return MiscHelper
            .fetchZoneUsage(
                coreService,
                navigator!!.controllerId,
                zone.id,
                usageCalendar.get(Calendar.MONTH),
                usageCalendar.get(Calendar.YEAR)
            )
            .compose(RxUtil.composeThreads())
            .doOnNext { zoneWaterEventResponse ->
                val cal = Calendar.getInstance().apply {
                    // The earliest month with usage is taken from the location's creation time, in
                    // the device's default time zone.
                    timeInMillis = createdDate
                }
                minMonth = cal.get(Calendar.MONTH)
                minYear = cal.get(Calendar.YEAR)
                usage.setHasFlow(hasFlow)
                // Volume is shown unless the user prefers time and there is no flow device; with a
                // flow device it is always volume.
                usage.setVolume(!UserState.instance.usageTime || hasFlow)

                // Totals use the same mode as the days, e.g. used actual 3.2 plus estimated 1.1
                // gives 4.3, rounded to 4.
                usage.setTotalUsed(getValue(zoneWaterEventResponse.used, usage.volume).roundToInt())
                usage.setTotalSaved(getValue(zoneWaterEventResponse.savings, usage.volume).roundToInt())
                usage.setScheduledUsed(getValue(zoneWaterEventResponse.scheduled, usage.volume).roundToInt())

                // Cleared inside doOnNext, so on error the previous month's days stay in the list.
                usageDays.clear()

                // convert usage to usage list
                val data = zoneWaterEventResponse.datesList
                // Copied before sorting so the response list is left as it is.
                val usages = ArrayList(data)
                var total = 0.0

                // Sorted by parsed date so the days are in order whatever order the server used.
                usages.sortWith { o1, o2 -> DateUtil.fromDate(o1.date).compareTo(DateUtil.fromDate(o2.date)) }

                // Month total of the daily values, e.g. days of 4.0 and 6.0 give 10; each UsageDay
                // gets this 10 with its own rounded value.
                usages.forEach { total += getValue(it.used, usage.volume) }

                usages.forEach {
                    usageDays.add(
                        UsageDay(
                        DateUtil.fromDate(it.date),
                        TimeZone.getDefault(),
                        total.roundToInt(),
                        getValue(it.used, usage.volume).roundToInt(),
                        usage.volume,
                        getMetric(it.used),
                        usage.hasFlow
                    ))
                }
            }
            .doFinally {
                // Runs on success and on error, so the month buttons work again and the usage
                // section is shown either way.
                usageLoading = false
                usageVisible = true
            }
            .doOnError { DrareriaLog.logE(this, it) }
            .doOnComplete {
                notifyPropertyChanged(81)
                notifyPropertyChanged(190)
            }
    }

    /**
     * Returns the volume (actual plus estimated) or the minutes of the summary.
     */
    private fun getValue(summary: WateringSummary, isVolume: Boolean): Double {
        return if (isVolume) {
            // Volume mode adds actual and estimated amounts, e.g. 2.0 + 1.5 = 3.5; time mode uses
            // whole minutes.
            summary.actualAmount + summary.estimatedAmount
        } else {
            summary.minutes.toDouble()
        }
    }

    private fun getMetric(summary: WateringSummary): UsageViewModel.MetricType {
        return when {
            // Time mode takes precedence; in volume mode any estimated amount above zero marks the
            // day estimated, even if part was actual.
            !usage.volume -> UsageViewModel.MetricType.TIME
            summary.estimatedAmount > 0 -> UsageViewModel.MetricType.ESTIMATED
            else -> UsageViewModel.MetricType.ACTUAL
        }
    }

    override fun onCreate() {
        // These four subscriptions last until the monitors are disposed and call back into the
        // loaders.
        registerScheduleEvents()
        registerZoneEvents()
        registerDeviceCrudEvent()
        registerFeatureFlagEvent()
    }

    private fun registerFeatureFlagEvent() {
        val disposable = coreEvents
            .map {
                // Only DeviceFeature CRUD events are kept, mapped to their resource id; all other
                // events become absent and are filtered out next.
                if (it is GenericCrudEvent && it.entityName == "DeviceFeature") {
                    Optional.of(it.resourceId)
                } else {
                    Optional.absent()
                }
            }
            .filter { it.isPresent }
            .filter { navigator!!.controllerId == it.get() }
            .debounce(1, TimeUnit.SECONDS)
            .flatMap { loadFeatureFlags(true) }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()

        registerMonitor(disposable)
    }

    private fun registerZoneEvents() {
        val disposable = coreEvents
            .filter { it.eventType == "ZONE_CRUD_EVENT" ||   it.eventType == "FAST_TRACK_DEVICE_EVENT"
            }
            .debounce(1, TimeUnit.SECONDS)
            .flatMap { loadZone(true) }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()

        registerMonitor(disposable)
    }

    private fun registerScheduleEvents() {
        val disposable = coreEvents
            .filter { it.eventType == "SCHEDULE_CRUD_EVENT" }
            .debounce(1, TimeUnit.SECONDS)
            .doOnNext { loadSchedules(true).subscribe() }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()

        registerMonitor(disposable)
    }
    private fun registerDeviceCrudEvent() {
        val disposable = coreEvents
            .filter { it is FastTrackDeviceEvent && it.controllerId == navigator!!.controllerId}
            .debounce(1, TimeUnit.SECONDS)
            .doOnNext { loadDeviceState(true).subscribe() }
            .doOnNext { loadUsage().subscribe() }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()

        registerMonitor(disposable)
    }

    fun loadZone(skipCache: Boolean): Observable<ZoneSummary> {
        // The zone id comes from the navigator, not from zone, so this works before zone has been
        // loaded.
        return ZoneHelper.getZoneDetail(coreService, navigator!!.zoneId, skipCache)
            .map { it.zoneSummary }
            .compose(RxUtil.composeThreads())
                .doOnNext {zoneSummary ->
                    zone = updateZone(zoneSummary)
                    zoneLoaded = true
                    zoneDetailsLoaded = true
                }
    }

    private fun updateZone(zoneSummary: ZoneSummary): ZoneDetail {
        // The third argument is passed as true; the alert is built from the zone's banners and
        // disabled reason.
        val alert = ZoneAlertUtility.getAlert(
            zoneSummary.zoneDetail.appMessageBannerList,
            zoneSummary.zoneDetail.zoneDisabledReason,
            true
        )

        return ZoneDetail(
            id = zoneSummary.zoneDetail.id,
            name = zoneSummary.zoneDetail.name,
            zoneNumber = zoneSummary.zoneDetail.zoneNumber,
            photoId = zoneSummary.zoneDetail.photoId,
            _enabled = zoneSummary.zoneDetail.enabled,
            alert = alert,
            hasSoilMoisture = zoneSummary.zoneDetail.hasMoistureData,
            soilMoisturePct = (zoneSummary.zoneDetail.soilMoistureLevelAtEndOfDayPct * 100).toDouble(),
            lastRun = setLastRun(zoneSummary.zoneState.lastRun),
            nextRun = setNextRun(zoneSummary.zoneState.nextRun),
            flowCalibrated = zoneSummary.zoneDetail.flowCalibrated,
            flowBaseLine = zoneSummary.zoneDetail.flowBaseline.value,
            amperageMonitoringEnabled = zoneSummary.zoneDetail.amperageMonitoringEnabled,
            wireStatus = zoneSummary.zoneState.wireStatus,
            amperageAutoShutOffEnabled = zoneSummary.zoneDetail.amperageAutoShutOffEnabled,
            lastCurrentReadingMilliamps = zoneSummary.zoneState.lastCurrentReadingMilliamps.value
        )
    }

    private fun setLastRun(lastRun: Timestamp?): String {
        // A missing timestamp or one with zero or negative seconds shows the no past run text
        // instead of a time.
        return if (lastRun != null && lastRun.seconds > 0) {
            String.format(
                navigator!!.getString(R.string.zones_last_run),
                DateFormatter.timeOrDate(TimeStampUtils.timeStampToDate(lastRun, TimeZone.getDefault()), navigator!!.timeZone)
            )
        } else {
            navigator!!.getString(R.string.dashboard_no_past_run)
        }
    }

    private fun setNextRun(nextRun: Timestamp?): String {
        // Same rule as setLastRun: null or non-positive seconds shows the no scheduled run text.
        return if (nextRun != null && nextRun.seconds > 0) {
            String.format(
                navigator!!.getString(R.string.zones_next_run),
                DateFormatter.timeOrDate(TimeStampUtils.timeStampToDate(nextRun, TimeZone.getDefault()), navigator!!.timeZone)
            )
        } else {
            navigator!!.getString(R.string.dashboard_no_scheduled_run)
        }
    }

    private fun incMonth() {
        // Calendar.add rolls the year over, e.g. December plus one month gives January of the next
        // year.
        usageCalendar.add(Calendar.MONTH, 1)
        notifyPropertyChanged(523)
    }

    private fun decMonth() {
        usageCalendar.add(Calendar.MONTH, -1)
        notifyPropertyChanged(523)
    }

    val isCurrentMonth: Boolean
        get() {
            // Now is read in the controller's time zone, while usageCalendar uses the device
            // default.
            val calendar = Calendar.getInstance(navigator!!.timeZone)
            return calendar.get(Calendar.YEAR) == usageCalendar.get(Calendar.YEAR)
                    && calendar.get(Calendar.MONTH) == usageCalendar.get(Calendar.MONTH)
        }

    /**
     * True when the selected month is the one the location was created in, as set by the last
     * loadUsage.
     */
    val isFirstMonth: Boolean
        get() = usageCalendar.get(Calendar.YEAR) == minYear
                &&
                usageCalendar.get(Calendar.MONTH) == minMonth

    /**
     * Depending on if the feature flag is enabled, we will start either the purchase or
     * settings activity.
     */
    fun onValveMonitoringClicked() {
        // The purchase screen is used whenever the flag is off, whatever the firmware.
        if (!amperageMonitoringFeatureFlagEnabled) {
            navigator!!.startWireStatusPurchaseActivity()
        } else if (firmwareSupportsWireStatus) {
            navigator!!.startWireStatusSettingsActivity(zone.name, false)
        } else {
            // Flag on but firmware too old: a dialog asks first, and continuing opens settings
            // with the second argument true.
            navigator!!.createDialogBuilder()
                    .setTitle(R.string.wire_status_purchase_firmware_update_title)
                    .setMessage(R.string.wire_status_purchase_firmware_update_summary)
                    .setPositiveButton(R.string.cont) {
                        navigator!!.startWireStatusSettingsActivity(zone.name, true)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }

    fun isAnimateFromRight(): Boolean {
        // Passes through the navigator's value.
        return navigator!!.isAnimateFromRight
    }
}
