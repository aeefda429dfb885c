/*
 * Keeps the zone rows for the wire status list and rebuilds them on each load or on zone change
 * events for the navigator's controller. load is the central path: it fetches through ZoneHelper,
 * maps each summary to a row, replaces zones on the threads set by RxUtil.composeThreads, and
 * notifies bindings while toggling loading. The master toggle is not stored but derived from zones
 * and showDisabled, so every change to either must be followed by a wireStatusEnabled
 * notification. Switching off sends one update per monitored zone and then reloads, while
 * switching on goes through a dialog to zone selection.
 */
package com.drareria.iro.ui.controller.wirestatus.list.viewmodel

import android.net.Uri

import androidx.databinding.Bindable
import com.google.protobuf.BoolValue
import com.drareria.api.device.UpdateBasicZoneRequest
import com.drareria.api.device.ZoneSummary
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.fragment.WireStatusCalibrationFragment.ZoneSelectionFragment
import com.drareria.iro.ui.controller.wirestatus.list.model.WireStatusList
import com.drareria.iro.ui.controller.wirestatus.list.navigator.WireStatusListNavigator

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WireStatusListViewModel : BaseViewModel<WireStatusListNavigator>() {
    /**
     * Set by load's subscribe and finally hooks; the setter raises its own binding notification.
     */
    var loading : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    /**
     * Only isWireStatusEnabled reads this: when true, disabled zones with monitoring on also count
     * toward the toggle.
     */
    var showDisabled : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDisabled)
        }

    /**
     * Always the same list instance; load clears and refills it, so views see changes only through
     * the BR.zones notification.
     */
    @get:Bindable
    val zones = arrayListOf<WireStatusList>()

    private fun registerEvents() {
        registerMonitor(
            coreEvents
                .filter {
                    // Other events and other controllers are dropped before the debounce, so zone
                    // changes arriving less than 200 ms apart cause a single refresh.
                    it is ZoneCrudEvent && it.controllerId == navigator.controllerId
                }
                .debounce(200, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Each reload is its own subscription, and its emitted value is ignored
                    // because load updates zones and bindings itself.
                    load(refresh = true).subscribe()
                }
                .doOnError {
                    DrareriaLog.logE(this, it)
                }
                .subscribe()
        )
    }

    override fun onCreate() {
        registerEvents()
        // The first fetch passes refresh false, while refresh() and event-driven reloads pass
        // true.
        load(false).subscribe()
    }

    override fun refresh() {
        load(true).subscribe()
    }

    fun load(refresh: Boolean) : Observable<List<Boolean>>{
        return ZoneHelper.fetchAllZones(coreService, navigator.controllerId, refresh)
            .map { response ->
                // Rows are built off the main thread; zones itself is only changed on the main
                // thread below.
                response.zoneSummaryList.map { initZone(it) }
            }
            .toList().toObservable()
            .compose(RxUtil.composeThreads())
            .map { fetched ->
                // Only the latest fetch is kept; clearing first means a reload replaces the rows
                // instead of appending duplicates. Each element becomes the Boolean result of
                // zones.add, which is why load emits a List<Boolean> rather than the rows.
                val rows = fetched.lastOrNull() ?: return@map emptyList<Boolean>()
                zones.clear()
                rows.map { zones.add(it) }
            }
            .doOnNext {
                notifyPropertyChanged(BR.zones)
                // The toggle state is computed from zones, so it goes stale unless it is notified
                // after every row change.
                notifyPropertyChanged(BR.wireStatusEnabled)
            }
            .doOnSubscribe {
                loading = true
            }
            .doFinally {
                loading = false
            }
    }

    /**
     * Keeps rows whose enabled flag equals the argument, in input order, without touching the
     * input; an empty list gives an empty result.
     */
    fun filterZones(list: ArrayList<WireStatusList>, enabled: Boolean): List<WireStatusList> {
        val filteredZones = arrayListOf<WireStatusList>()
        list.forEach {
            if (it.enabled == enabled) {
                filteredZones.add(it)
            }
        }
        return filteredZones
    }

    private fun initZone(it: ZoneSummary) = WireStatusList(
        id = it.zoneDetail.id,
        name = it.zoneDetail.name,
        zoneNumber = it.zoneDetail.zoneNumber,
        enabled = it.zoneDetail.enabled,
        amperageMonitoringEnabled = it.zoneDetail.amperageMonitoringEnabled,
        wireStatus = it.zoneState.wireStatus,
        lastCurrentReadingMilliamps = it.zoneState.lastCurrentReadingMilliamps.value
    )

    @Bindable
    fun isWireStatusEnabled(): Boolean {
        // Example: A (disabled, monitored) and B (enabled, unmonitored) give false when
        // showDisabled is false and true when it is true, through A; an empty zones list gives
        // false.
        zones.forEach {
            if (showDisabled) {
                if (it.amperageMonitoringEnabled) {
                    return true
                }
            } else {
                if (it.enabled && it.amperageMonitoringEnabled) {
                    return true
                }
            }
        }
        return false
    }

    fun onShowDisabledClicked() {
        // The setter notifies only BR.showDisabled, so the derived toggle is notified here.
        showDisabled = !showDisabled
        notifyPropertyChanged(BR.wireStatusEnabled)
    }

    fun onLearnMoreClicked() {
        navigator.launchCustomTab(
            Uri.parse("https://help.example/wire-status")
        )
    }

    fun onToggleValveMonitoring() {
        // If any counted zone is monitored, the action turns monitoring off everywhere; otherwise
        // a reading must be taken first.
        if (isWireStatusEnabled()) {
            disableWireStatusOnAllZones()
        } else {
            navigator.createDialogBuilder()
                .setTitle(R.string.wire_status_settings_reading_required_title)
                .setMessage(R.string.wire_status_settings_reading_required_summary)
                .setCancellable(false)
                .setPositiveButton(R.string.cont) {
                    navigator.pushForwardFragment(ZoneSelectionFragment.newInstance())
                }
                .setNegativeButton(R.string.cancel) {
                    // Re-notifying makes a bound switch re-read the unchanged value after cancel.
                    notifyPropertyChanged(BR.wireStatusEnabled)
                }
                .show()
        }
    }

    private fun disableWireStatusOnAllZones() {
        // busy stays true until the requests and the following reload end, whether they succeed or
        // fail.
        busy.value = true
        Observable.fromIterable(zones)
            .flatMap { zone ->
                if (!zone.amperageMonitoringEnabled) {
                    // Zones that are already unmonitored send no request but still emit, so each
                    // zone adds one element before toList.
                    return@flatMap Observable.just(false)
                }

                val request = UpdateBasicZoneRequest
                    .newBuilder()
                    .setZoneId(zone.id)
                    .setAmperageMonitoringEnabled(BoolValue.of(false))
                    .build()

                RxUtil.wrapRequest { coreService.queueRequest(request, it) }
                    .map { true }
            }
            .toList()
            .toObservable()
            .flatMap { load(true) }
            .compose(RxUtil.composeThreads())
            .doFinally {
                busy.value = false
            }
            .subscribe()
    }

    fun onZoneClicked(zone: WireStatusList) {
        // Only the id and name are passed on; the rest of the row stays here.
        navigator.startWireStatusSettingsActivity(zone.id, zone.name)
    }
}
