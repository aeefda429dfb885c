/*
 * Backs a zone's wire-status settings screen. It loads the zone summary through ZoneHelper into a
 * bindable WireStatusSettings model and reloads it whenever a ZoneCrudEvent arrives for the
 * navigator's controller. Turning amperage monitoring off, or saving a baseline current, is sent
 * as an UpdateBasicZoneRequest. Retesting the baseline queues a manual run of the zone, waits for
 * fast-track events to settle or for a timer to fire, and reloads the zone. It then opens a dialog
 * bound to this view model, whose Set button follows lastReadingAboveZero. While that wait runs,
 * showInterstitial is true, which also blocks back navigation.
 */
package com.drareria.iro.ui.controller.wirestatus.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.protobuf.BoolValue
import com.google.protobuf.Int32Value
import com.drareria.api.device.ManualZoneRun
import com.drareria.api.device.SetManualScheduleRequest
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.WireStatus
import com.drareria.api.device.ZoneSummary
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment.CalibrateFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.util.WireStatusTextUtility
import com.drareria.iro.ui.controller.wirestatus.settings.activity.WireStatusSettingsActivityAdvancedFragment as AdvancedFragment
import com.drareria.iro.ui.controller.wirestatus.settings.model.WireStatusSettings
import com.drareria.iro.ui.controller.wirestatus.settings.navigator.WireStatusSettingsNavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WireStatusSettingsViewModel: BaseViewModel<WireStatusSettingsNavigator>() {

    //----------------------------------------------------------------------------------------------
    // Public Binding Parameters
    //----------------------------------------------------------------------------------------------

    var loaded : Boolean = false
        set(value) {
            // Each setter here notifies its BR id so data-bound views redraw; assigning the
            // backing field alone would leave the layout stale.
            field = value
            notifyPropertyChanged(BR.loaded)
        }

    var loading : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * This is true from the moment a retest is subscribed until it ends in any way, and
     * isBackPressEnabled reads it.
     */
    val showInterstitial : MutableLiveData<Boolean> = MutableLiveData()

    var zone : WireStatusSettings = WireStatusSettings()
        set(value) {
            // loadZone replaces the whole model through this setter. Changing a field of zone in
            // place, as the amperage handlers do, does not run this setter.
            field = value
            notifyPropertyChanged(BR.zone)
        }

    //----------------------------------------------------------------------------------------------

    val lastReadingAboveZero = MutableLiveData<Boolean>(false)

    //----------------------------------------------------------------------------------------------

    private var dialog: DrareriaDialogFragment? = null

    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------


    override fun onCreate() {
        registerEvents()
        load(false)

        // A non-null name shows a name-only model until a loaded zone replaces it. A null name
        // keeps the default model.
        navigator.getZoneName()?.let {
            zone = WireStatusSettings(it)
        }
    }

    private fun registerEvents() {
        // Only zone CRUD events for this controller pass the filter. The 200 ms debounce collapses
        // a burst into one stale reload, 200 ms after the last event. The subscription goes to
        // registerMonitor.
        coreEvents
                .filter { it is ZoneCrudEvent && it.controllerId == navigator.getControllerId() }
                .debounce(200, TimeUnit.MILLISECONDS)
                .doOnNext { load(true) }
                .doOnError { DrareriaLog.logE(this, it) }
                .subscribe()
                .apply(::registerMonitor)
    }

    //----------------------------------------------------------------------------------------------

    private fun load(stale: Boolean) {
        // loading is set when the subscription starts. Completion clears it and sets loaded. An
        // error only clears loading and hands the error to the navigator, so loaded keeps its
        // earlier value.
        loadZone(stale)
                .doOnSubscribe { loading = true }
                .doOnComplete {
                    loading = false
                    loaded = true
                }
                .subscribe({}, {
                    loading = false
                    navigator.handleGenericError(it)
                })
    }

    /**
     * A refresh always asks ZoneHelper for stale data instead of the initial non-stale load.
     */
    override fun refresh() = load(true)

    //----------------------------------------------------------------------------------------------
    // Back Handling
    //----------------------------------------------------------------------------------------------

    override fun isBackPressEnabled(): Boolean {
        // Back is allowed when the value is false or null, that is, before any retest has set it.
        return showInterstitial.value != true
    }

    //----------------------------------------------------------------------------------------------
    // UI Handling
    //----------------------------------------------------------------------------------------------

    fun onAmperageMonitoringToggledOff() {
        // busy stays true until the request finishes, whether it succeeds or fails.
        busy.value = true

        // The flag is flipped before the request is built, so the request carries the new value.
        zone.amperageMonitoringEnabled = !zone.amperageMonitoringEnabled

        val req = UpdateBasicZoneRequest.newBuilder()
                .setZoneId(zone.id)
                .setAmperageMonitoringEnabled(BoolValue.of(zone.amperageMonitoringEnabled))
                .build()

        RxUtil.wrapRequest { coreService.queueRequest(req, it) }
                .compose(RxUtil.composeThreads())
                .doOnError {
                    navigator.handleGenericError(it)
                    // On failure the flag is flipped again, which puts back the value it had
                    // before the click.
                    zone.amperageMonitoringEnabled = !zone.amperageMonitoringEnabled
                }
                .doFinally { busy.value = false }
                .subscribe()

    }

    fun onAmperageMonitoringToggledOn() {
        // Turning monitoring on needs a reading first, so Continue opens calibration and Cancel
        // leaves the flag unchanged.
        navigator.createDialogBuilder()
                .setTitle(R.string.wire_status_settings_reading_required_title)
                .setMessage(R.string.wire_status_settings_reading_required_summary)
                .setPositiveButton(R.string.cont) {
                    navigator.pushForwardFragment(CalibrateFragment.newInstance())
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun onRetestBaselineClicked() {
        // Dismisses an earlier baseline dialog, if it is still added, so that dialogs do not stack
        // on repeated retests.
        dialog?.run {
            if (isAdded) {
                dismiss()
            }
        }

        // This is the fallback. It is cold, so the 15 seconds start counting only when the flatMap
        // below subscribes, after the request returns.
        val fastTrackStarted = Observable.timer(15, TimeUnit.SECONDS)
        // debounce emits after each quiet gap of 3 seconds in fast-track events, and skip(1) drops
        // the first such emission. For example, a burst of events, a pause, and a second burst
        // emit 3 seconds after the second burst.
        val fastTrackCompleted = coreEvents
                .filter { it is FastTrackDeviceEvent }
                .debounce(3, TimeUnit.SECONDS)
                .skip(1)
                .subscribeOn(Schedulers.io())

        // Runs only this zone, on the navigator's controller, with a duration of 8.
        val req = SetManualScheduleRequest.newBuilder()
                .setDeviceId(navigator.getControllerId())
                .addRuns(ManualZoneRun.newBuilder()
                        .setZoneNumber(zone.zoneNumber)
                        .setDuration(8)
                        .build())
                .build()

        // Whichever of the two waits emits first wins, and take(1) then disposes the other. The
        // zone is then reloaded as stale. The dialog opens only if that reload completes, and
        // doFinally clears the interstitial after success, error or disposal.
        RxUtil.wrapRequest { coreService.queueRequest(req, it) }
                .flatMap { Observable.merge(fastTrackCompleted, fastTrackStarted) }
                .take(1)
                .flatMap { loadZone(true) }
                .compose(RxUtil.composeThreads())
                .doFinally { showInterstitial.value = false }
                .doOnError { navigator.handleGenericError(it) }
                .doOnComplete { showDialog() }
                .doOnSubscribe { showInterstitial.value = true }
                .subscribe()
    }

    private fun showDialog() {
        // The dialog is stored so the next retest can dismiss it. Its layout binds to this view
        // model, and setCancellable(false) means only its buttons close it.
        dialog = navigator.createDialogBuilder()
                .setTitle(zone.name)
                .setContent(R.layout.snippet_wirestatussettings_setbaseline)
                .setContentViewModel(this)
                .setCancellable(false)
                .setPositiveButtonEnabled(lastReadingAboveZero)
                .setPositiveButton(R.string.set) { saveBaseline() }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun saveBaseline() {
        // One request both enables monitoring and stores the current reading as the baseline. For
        // example, a last reading of 120 becomes a baseline of 120 mA.
        zone.amperageMonitoringEnabled = true
        val req = UpdateBasicZoneRequest.newBuilder()
                .setZoneId(zone.id)
                .setAmperageMonitoringEnabled(BoolValue.of(zone.amperageMonitoringEnabled))
                .setBaselineCurrentMilliamps(Int32Value.of(zone.lastCurrentReadingMilliamps))
                .build()

        RxUtil.wrapRequest { coreService.queueRequest(req, it) }
                .compose(RxUtil.composeThreads())
                .doOnError { navigator.handleGenericError(it) }
                .subscribe()
    }

    //----------------------------------------------------------------------------------------------
    // Loading Functions
    //----------------------------------------------------------------------------------------------

    fun loadZone(stale: Boolean): Observable<ZoneSummary> {
        // Returns the stream without subscribing to it, so each caller decides when the load runs.
        // stale is passed straight to ZoneHelper.
        return ZoneHelper.getZoneDetail(coreService, navigator.getZoneId(), stale)
                .map { it.zoneSummary }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    zone = updateZone(it)
                    // The reading arrives in a wrapper, so .value unwraps it. A value of 0 or less
                    // gives false.
                    lastReadingAboveZero.value = it.zoneState.lastCurrentReadingMilliamps.value > 0
                }
    }

    private fun updateZone(summary: ZoneSummary): WireStatusSettings {
        // The arguments are positional, so their order must match the WireStatusSettings
        // constructor. Configuration comes from zoneDetail, while wire status and the last reading
        // come from zoneState.
        return WireStatusSettings(
                summary.zoneDetail.id,
                summary.zoneDetail.name,
                summary.zoneDetail.zoneNumber,
                summary.zoneDetail.amperageMonitoringEnabled,
                summary.zoneState.wireStatus,
                summary.zoneState.lastCurrentReadingMilliamps.value,
                summary.zoneDetail.baselineCurrentMilliamps.value,
                summary.zoneDetail.lowCurrentThresholdPct,
                summary.zoneDetail.highCurrentThresholdPct,
                summary.zoneDetail.valveBrand,
                summary.zoneDetail.valveCount)
    }

    //----------------------------------------------------------------------------------------------
    // Other Functions
    //----------------------------------------------------------------------------------------------

    fun getSummary(wireStatus: WireStatus): String {
        // Any status not listed here gives an empty string, so the help dialog would show a blank
        // message for it.
        return when(wireStatus) {
            WireStatus.GOOD -> navigator.getString(R.string.wire_status_calibrate_good_summary)
            WireStatus.OVER_CURRENT -> navigator.getString(R.string.wire_status_calibrate_over_current_summary)
            WireStatus.UNDER_CURRENT -> navigator.getString(R.string.wire_status_calibrate_under_current_summary)
            WireStatus.OPEN_LINE -> navigator.getString(R.string.wire_status_calibrate_open_line_summary)
            WireStatus.CHECK_LOW -> navigator.getString(R.string.wire_status_calibrate_check_low_summary)
            WireStatus.CHECK_HIGH -> navigator.getString(R.string.wire_status_calibrate_check_high_summary)
            else -> ""
        }
    }

    fun onHelpClicked() {
        // The title and the message both come from zone.wireStatus as it was at the last load.
        navigator.createDialogBuilder()
                .setTitle(navigator.getString(WireStatusTextUtility.getDialogTitle(zone.wireStatus)))
                .setMessage(getSummary(zone.wireStatus))
                .setPositiveButton(R.string.got_it, null)
                .show()
    }

    fun onAdvancedSettingsClicked() {
        // Pushes the advanced settings fragment onto the navigator's forward stack.
        navigator.pushForwardFragment(AdvancedFragment.newInstance())
    }
}
