/*
 * Drives a wire-current calibration screen. When the fragment is added, it runs each selected zone
 * one after another, waits for a device event or a timeout, then reads back the zone's current and
 * stores it on the zone. Those readings feed getCalibrationStatus, and the help and title lookups
 * use its result to pick texts. Done sends each non-null reading as that zone's baseline and
 * enables amperage monitoring. Single zones can be retested, and the new value is applied only
 * when the user confirms it.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.protobuf.BoolValue
import com.google.protobuf.Int32Value
import com.drareria.api.device.ManualZoneRun
import com.drareria.api.device.SetManualScheduleRequest
import com.drareria.api.device.SetManualScheduleResponse
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.ZoneState
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.model.CalibrationStatus
import com.drareria.iro.ui.controller.wirestatus.calibration.model.WireStatusZone
import com.drareria.iro.ui.controller.wirestatus.calibration.navigator.WireStatusCalibrationNavigator

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WireStatusCalibrationViewModel : BaseViewModel<WireStatusCalibrationNavigator>() {

    companion object {
        /**
         * Key of the boolean extra set to true in the result intent once every selected zone has
         * been calibrated.
         */
        const val EXTRA_CALIBRATION_COMPLETE = "EXTRA_CALIBRATION_COMPLETE"
    }

    /**
     * The setter notifies data binding so the Done button follows the value, which becomes true
     * only after the full calibration run completes.
     */
    var enableDoneButton = false
        set(enableDoneButton) {
            field = enableDoneButton
            notifyPropertyChanged(164)
        }
    /**
     * Zones the user selected, filled in onFragmentAdded; a zone's reading is null before a test,
     * -1 while its run is in progress, and the measured value afterwards.
     */
    val selectedZones: ObservableList<WireStatusZone> = ObservableArrayList()
    /**
     * True while a retest is running; while it is true, back press does not offer the exit dialog.
     */
    val showInterstitial = MutableLiveData<Boolean>()
    /**
     * Zone whose retest dialog is open; that dialog's Set button writes into it.
     */
    var testingZone: WireStatusZone? = null
        private set

    /**
     * Reading from the latest retest, kept apart from the zone until the user presses Set.
     */
    var updatedReading: Int = 0

    /**
     * Holds the active calibration or retest run so onFragmentRemoved can stop it.
     */
    private var calibrationDisposable: Disposable? = null
    private var retestDialog: DrareriaDialogFragment? = null

    override fun onFragmentRemoved() {
        calibrationDisposable?.dispose()
        enableDoneButton = false
        busy.value = false

        viewModelScope.launch {
            delay(200)
            selectedZones.forEach {it.reading = null}
        }
    }

    override fun onFragmentAdded() {
        selectedZones.clear()
        // The navigator's zones must be non-null and all WireStatusZone, or the !! and the cast
        // throw; only zones marked selected are kept.
        selectedZones.addAll(navigator.getZones()!!.map { it as WireStatusZone }.filter { it.selected })

        // concatMap runs the zones strictly one at a time, so each starts only after the previous
        // zone's run, wait and read-back finish. An error from the run or the wait ends the whole
        // chain and goes to handleGenericError, while read-back errors are absorbed in updateZone
        // so the next zone still runs.
        calibrationDisposable = Observable.fromIterable(selectedZones)
                .concatMap { zone ->
                    zone.reading = -1
                    // The -1 set just above marks the zone as in progress before its manual run is
                    // queued.
                    calibrateZone(zone)
                            .flatMap { waitForEvent() }
                            .flatMap { updateZone(zone) }
                }
                .toList()
                .toObservable()
                .compose(RxUtil.composeThreads())
                .doOnComplete {
                    // Reached only after every zone's chain has completed, since toList waits for
                    // them all.
                    val intent = Intent()
                    intent.putExtra(EXTRA_CALIBRATION_COMPLETE, true)
                    navigator.setResultWithData(intent)
                    enableDoneButton = true
                }.subscribe({}, { navigator.handleGenericError(it) })
    }

    private fun calibrateZone(zone: WireStatusZone): Observable<SetManualScheduleResponse> {
        // Queues a manual run of just this zone, with duration 8, on the current controller.
        val request = SetManualScheduleRequest.newBuilder()
                .setDeviceId(navigator.controllerId)
                .addRuns(ManualZoneRun.newBuilder()
                        .setZoneNumber(zone.number)
                        .setDuration(8)
                        .build())
                .build()

        return RxUtil.wrapRequest { callback -> coreService.queueRequest(request, callback) }
    }

    private fun waitForEvent(): Observable<Any> {
        // Caps the wait at 15 seconds whatever the device sends.
        val timerObservable = Observable.timer(15, TimeUnit.SECONDS)
        // Debounce turns a burst of fast-track events into one emission after 3 quiet seconds, and
        // skip(1) drops the first settled burst. The event branch therefore fires only on the
        // second one: events at 0 s and 1 s emit at 4 s and are skipped, and a later burst wins
        // only if it settles before the 15 s timer.
        val eventObservable =
                coreEvents.filter { it.eventType == "FAST_TRACK_DEVICE_EVENT" }
                        .debounce(3, TimeUnit.SECONDS)
                        .skip(1)
                        .subscribeOn(Schedulers.io())

        // take(1) lets whichever of event or timer fires first end the wait and drop the other.
        return Observable.merge(eventObservable, timerObservable).take(1)
    }

    private fun updateZone(zone: WireStatusZone): Observable<ZoneState> {
        // Loads fresh zone detail and stores its last current reading on the zone.
        return ZoneHelper.getZoneDetail(coreService, zone.zoneId, true)
                .map {it.zoneSummary.zoneState}
                .doOnNext {zone.reading = it.lastCurrentReadingMilliamps.value}
                .compose(RxUtil.composeThreads())
                .onErrorResumeNext {
                    zone.reading = null
                    navigator.handleGenericError(it)
                    Observable.just(ZoneState.getDefaultInstance())
                }
    }

    private fun setBaselineOnAllZones() {
        // Unlike the calibration run, flatMap sends the baseline updates for all zones
        // concurrently, and toList waits for every one before onCalibrationComplete.
        val disposable = Observable.fromIterable(selectedZones)
                .flatMap { zone ->
                    val requestObservable = if (zone.reading != null) {

                        val request = UpdateBasicZoneRequest.newBuilder()
                                .setZoneId(zone.zoneId)
                                .setAmperageMonitoringEnabled(BoolValue.of(true))
                                .setBaselineCurrentMilliamps(Int32Value.of(zone.reading!!))
                                .build()
                        RxUtil.wrapRequest { callback -> coreService.queueRequest(request, callback) }
                                .map { true }
                    } else {
                        Observable.just(false)
                    }

                    requestObservable
                }
                .toList()
                .toObservable()
                .compose(RxUtil.composeThreads())
                .doOnComplete { navigator.onCalibrationComplete() }
                .doOnSubscribe { busy.value = true }
                .doOnError {
                    // busy is set true on subscribe and cleared here when any update fails.
                    busy.value = false
                    navigator.handleGenericError(it)
                }.subscribe()

        registerLoader(disposable)
    }

    //===========================================
    // Click Handlers
    //===========================================
    fun onLearnMoreClicked() {
        navigator.launchCustomTab(Uri.parse("https://support.vendor.example/r18zQOnKs"))
    }

    fun onDoneClicked() {
        setBaselineOnAllZones()
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            showCloseCalibrationDialog { navigator.finish() }
            return true
        }

        return false
    }

    override fun isBackPressEnabled(): Boolean {
        // Always returns false; the exit dialog is offered only when neither a retest nor the
        // baseline save is running.
        if (showInterstitial.value != true && busy.value != true) {
            showCloseCalibrationDialog { navigator.handleBackPress() }
        }
        return false
    }

    /**
     * The given action runs only from the negative Cancel button, while the positive button just
     * closes the dialog and leaves the screen open.
     */
    private fun showCloseCalibrationDialog(run: () -> Unit) {
        navigator.createDialogBuilder()
                .setTitle(R.string.wire_status_calibrate_exit_title)
                .setMessage(R.string.wire_status_calibrate_exit_summary)
                .setPositiveButton(R.string.cont, null)
                .setNegativeButton(R.string.cancel) { run() }
                .show()
    }

    fun onRetestZoneClicked(zone: WireStatusZone) {
        showInterstitial.value = true
        testingZone = zone

        // Dismisses a retest dialog that is still showing before a new run starts.
        if (retestDialog?.isAdded == true) {
            retestDialog?.dismiss()
        }

        // Same run-and-wait steps as onFragmentAdded, but the reading goes to updatedReading
        // rather than the zone, and a read-back error ends the retest through the error handler.
        calibrationDisposable = calibrateZone(zone)
                .flatMap { waitForEvent() }
                .flatMap { ZoneHelper.getZoneDetail(coreService, zone.zoneId, true) }
                .map {it.zoneSummary.zoneState.lastCurrentReadingMilliamps}
                .doOnNext {updatedReading = it.value}
                .compose(RxUtil.composeThreads())
                .doOnComplete {
                    showInterstitial.value = false
                    // The dialog lets the user accept or reject the new reading.
                    showDialog()
                }.subscribe({}, {
                    showInterstitial.value = false
                    navigator.handleGenericError(it)
                })
    }

    private fun showDialog() {
        // Not cancellable, so the user must pick Set, which copies updatedReading into
        // testingZone, or Cancel, which keeps the old reading.
        retestDialog = navigator.createDialogBuilder()
                .setTitle(testingZone?.name)
                .setContent(R.layout.snippet_wirestatuscalibration_retestdialog)
                .setContentViewModel(this)
                .setCancellable(false)
                .setPositiveButton(R.string.set) {
                    testingZone?.reading = updatedReading
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    fun onHelpClicked(zone: WireStatusZone) {
        val title: String
        val message: String

        // NORMAL, including a null reading, falls to else and shows a dialog with empty title and
        // message.
        when (getCalibrationStatus(zone.reading)) {
            CalibrationStatus.OPEN_LINE -> {
                title = navigator.getString(R.string.wire_status_calibrate_open_line_detected_title)
                message = navigator.getString(R.string.wire_status_calibrate_open_line_summary)
            }
            CalibrationStatus.CHECK_HIGH -> {
                title = navigator.getString(R.string.wire_status_calibrate_check_high_title)
                message = navigator.getString(R.string.wire_status_calibrate_check_high_summary)
            }
            else -> {
                title = ""
                message = ""
            }
        }

        navigator.createDialogBuilder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.got_it, null)
                .show()
    }

    fun getCalibrationStatus(reading: Int?): CalibrationStatus {
        // Examples: null gives NORMAL, 29 OPEN_LINE, 30 and 399 NORMAL, 400 CHECK_HIGH; the
        // in-progress value -1 gives OPEN_LINE.
        return when {
            reading == null -> CalibrationStatus.NORMAL
            reading < 30 -> CalibrationStatus.OPEN_LINE
            reading >= 400 -> CalibrationStatus.CHECK_HIGH
            else -> CalibrationStatus.NORMAL
        }
    }

    fun getTitle(context: Context, status: CalibrationStatus?): String {
        // A null status and NORMAL both get the good title.
        return when (status) {
            CalibrationStatus.OPEN_LINE -> context.getString(R.string.wire_status_calibrate_status_open_line_title)
            CalibrationStatus.CHECK_HIGH -> context.getString(R.string.wire_status_calibrate_status_check_high_title)
            else -> context.getString(R.string.wire_status_calibrate_status_good_title)
        }
    }
}
