/*
 * Backs a schedules dashboard screen by loading the controller's zones, then its schedules,
 * turning each server schedule into a UI Schedule model and publishing the list through
 * data-binding notifications. A debounced stream of device, zone and schedule events starts a
 * reload when an event concerns this controller or a schedule already shown. Opening the overflow
 * menu stores overflowMenuSchedule before showing a bottom sheet, and the edit, duplicate,
 * disable, quick-run and delete actions all read that field. Create and duplicate are blocked by
 * limits computed from the loaded list and from the zone count that the zone fetch stores.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel

import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.google.protobuf.BoolValue
import com.drareria.api.device.ListZonesRequest
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.schedule.DeleteScheduleRequest
import com.drareria.api.schedule.GetSchedulesRequest
import com.drareria.api.schedule.GetSchedulesResponse
import com.drareria.api.schedule.RunScheduleRequest
import com.drareria.api.schedule.ScheduleType
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.core.events.model.BaseControllerEvent
import com.drareria.core.events.model.DeviceCrudEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.fragment.ScheduleOverflowBottomsheetFragment
import com.drareria.iro.ui.controller.schedules.dashboard.model.DisabledHeader
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.SchedulesNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import com.drareria.iro.util.SnackBarLevel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.TimeUnit

class SchedulesViewModel : RefreshableViewModel<SchedulesNavigator>() {
    /**
     * A single bottom sheet instance is created with the view model and reused each time the
     * overflow menu opens. Each overflow action closes it with dismissAllowingStateLoss, which
     * does not fail if the host's state is already saved.
     */
    private val scheduleOverflowBottomsheetFragment = ScheduleOverflowBottomsheetFragment.newInstance()

    /**
     * Assigning a new list notifies bindings. removeSchedule and updateSchedule change the list in
     * place, which bypasses this setter, so they call notifyPropertyChanged themselves.
     */
    var schedules = ArrayList<Schedule>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.schedules)
        }

    /**
     * Set by onOverflowMenuClicked. When it is null, every overflow action below only dismisses
     * the sheet.
     */
    var overflowMenuSchedule: Schedule? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.overflowMenuSchedule)
        }

    /**
     * Holds the size of the latest zone listing and stays 0 until fetchZones has emitted.
     * hasFlexDailyZonesAvailable compares the selected flex daily zones against it.
     */
    private var totalZoneCount = 0

    override fun onCreate() {
        registerEvents()
    }

    private fun registerEvents() {
        // Events are narrowed to four types. One is kept if it is a BaseControllerEvent carrying
        // this controller's id, or otherwise if it is a ScheduleCrudEvent naming a schedule
        // already in the list. willLoad is posted for each kept event before the debounce, so
        // loading shows at once while a burst within one second collapses into a single invalidate
        // call.
        val disposable: Disposable = coreEvents
            .filter { it is FastTrackDeviceEvent || it is DeviceCrudEvent || it is ScheduleCrudEvent || it is ZoneCrudEvent }
            .filter {
                if (it is BaseControllerEvent && navigator.controllerId == it.controllerId) {
                    return@filter true
                } else if (it is ScheduleCrudEvent) {
                    return@filter scheduleIdExists(it.scheduleId)
                }
                false
            }
            .doOnNext { willLoad.postValue(true) }
            .debounce(1, TimeUnit.SECONDS)
            .compose(RxUtil.composeThreads())
            .doOnNext { invalidate() }
            .doOnError { DrareriaLog.logE(this, it) }
            .subscribe()
        registerMonitor(disposable)

    }

    /**
     * Linear search by id used by the event filter, so a schedule event for an id not yet in the
     * list is dropped.
     */
    private fun scheduleIdExists(scheduleId: String): Boolean {
        schedules.forEach {
            if (it.id == scheduleId) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing unless loaded holds true. Otherwise the limit is checked against the current
     * list before the create screen opens.
     */
    fun createSchedule() {
        if (loaded.value != true) {
            return
        }

        if (isScheduleLimitReached()) {
            showCreateScheduleLimitReachedDialog()
            return
        }

        navigator.startCreateScheduleActivity()
    }

    /**
     * The limit depends on the controller generation: 12 for gen 1 and 16 otherwise. For example,
     * a newer controller with 16 schedules gives 16 >= 16 and blocks creation, while 15 allows it.
     */
    private fun isScheduleLimitReached(): Boolean {
        val scheduleLimit = if (navigator.isGen1Controller()) SCHEDULE_LIMIT_GEN1 else SCHEDULE_LIMIT_GEN2
        return schedules.size >= scheduleLimit
    }

    private fun fetchZones(): Observable<ListZonesResponse> {
        // Without a controller id this returns an error, and that error passes out of chainLoad
        // because its onErrorReturn is attached only to the inner schedules request.
        val controllerId = navigator.controllerId ?: return Observable.error(Exception("Controller id is null"))

        val request = ListZonesRequest.newBuilder()
            .setDeviceId(controllerId)
            .build()
        return RxUtil.wrapRequest<ListZonesResponse> { coreService.queueRequest(request, false, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext {
                // Storing the count as a side effect keeps the flex daily availability check in
                // step with the last zone listing.
                totalZoneCount = it.zoneSummaryList.size
            }
    }

    /**
     * Zones are fetched first because each schedule's zone list is built from the zones response
     * by ScheduleZoneUtil.createZones. The schedules request is keyed by location id, and
     * navigator.updateFrom receives the raw response. The mapped list then replaces schedules and
     * the chain emits true. beforeFetch runs on subscription and afterFetch after the list is
     * stored. A failed schedules request is logged, reported through onFetchFailed and turned into
     * false.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean> {
        return fetchZones()
            .flatMap { zonesResponse ->
                val request = GetSchedulesRequest.newBuilder()
                    .setLocationId(MiscServerUtils.listFrom(navigator.locationId))
                    .build()

                RxUtil.wrapRequest<GetSchedulesResponse> { coreService.queueRequest(request, skipCache, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnNext { navigator.updateFrom(it) }
                    .flatMapIterable { it.scheduleList }
                    .map { schedule ->
                        val color = if (schedule.hasColor()) schedule.color.value
                        else navigator.getString(R.color.drareria_palette_blue_default)

                        Schedule(
                            schedule.id, schedule.enabled, schedule.name, schedule.scheduleCriteria.scheduleType,
                            color, schedule.scheduleRestrictionCriteria,
                            ScheduleZoneUtil.createZones(zonesResponse, schedule), schedule.scheduleCriteria,
                            schedule.annualStartOnNotificationsEnabled, schedule.annualEndOnNotificationsEnabled
                        )

                    }.toList()
                    .toObservable()
                    .doOnNext { zoneList -> this.schedules = zoneList as ArrayList<Schedule> }
                    .map { true }
                    .doOnSubscribe { beforeFetch() }
                    .doOnNext { afterFetch() }
                    .onErrorReturn {
                        DrareriaLog.logD(this, it)
                        onFetchFailed()
                        false
                    }
            }
    }

    /**
     * Removes every entry with the id, not just the first one.
     */
    fun removeSchedule(scheduleId: String) {
        val iterator = schedules.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == scheduleId) {
                iterator.remove()
            }
        }

        notifyPropertyChanged(BR.schedules)
    }

    /**
     * Replaces each entry whose id matches. A schedule whose id is absent is not appended.
     */
    fun updateSchedule(schedule: Schedule) {
        for (i in schedules.indices) {
            if (schedules[i].id == schedule.id) {
                schedules[i] = schedule
            }
        }

        notifyPropertyChanged(BR.schedules)
    }

    /**
     * Rebuilt on each read: enabled schedules come first, then a DisabledHeader followed by the
     * disabled ones, keeping list order inside each group. With [A on, B off, C on] it yields [A,
     * C, header, B], and with no disabled schedules there is no header.
     */
    val adapterList: ArrayList<Any>
        get() {
            val list = ArrayList<Any>()
            list.addAll(schedules.filter { it.enabled })

            val disabledSchedules = schedules.filter { !it.enabled }
            if (disabledSchedules.isNotEmpty()) {
                list.add(DisabledHeader())
                list.addAll(disabledSchedules)
            }

            return list
        }

    /**
     * Returns the first matching name, or an empty string when no schedule matches, which includes
     * a null id.
     */
    fun getScheduleName(scheduleId: String?): String {
        schedules.forEach {
            if (it.id == scheduleId) {
                return it.name
            }
        }
        return ""
    }

    /** Overflow Menu Actions  */
    fun onOverflowMenuClicked(schedule: Schedule) {
        // Storing the schedule before showing the sheet lets the overflow actions below find it.
        overflowMenuSchedule = schedule
        navigator.showDialogFragment(scheduleOverflowBottomsheetFragment)
    }

    fun onEditScheduleClicked(schedule: Schedule) {
        // The card-level edit uses its argument directly, while the no-argument overload uses the
        // overflow selection and also closes the sheet.
        navigator.startEditScheduleActivity(schedule.id)
    }

    fun onEditScheduleClicked() {
        overflowMenuSchedule?.let { navigator.startEditScheduleActivity(it.id) }
        scheduleOverflowBottomsheetFragment.dismissAllowingStateLoss()
    }

    fun onDuplicateScheduleClicked() {
        val schedule = overflowMenuSchedule

        if (schedule != null) {
            // The first matching case wins. The overall limit is checked first. For a flex daily
            // schedule, a check follows that some zone is still unselected. Then comes the hourly
            // limit for schedules with a minimum interval. The duplicate screen starts only when
            // all checks pass, and the sheet is dismissed in every case.
            when {
                isScheduleLimitReached() -> showCreateScheduleLimitReachedDialog()
                schedule.type == ScheduleType.FLEX_DAILY && !hasFlexDailyZonesAvailable() -> showFlexDailyZonesAvailableDialog()
                isHourlySchedule(schedule) && isHourlyScheduleLimitReached() -> {
                    navigator.createDialogBuilder()
                        .setMessage(R.string.createschedule_hourlylimitreachedwarning)
                        .setPositiveButton(R.string.okay, null)
                        .show()
                }
                else -> startDuplicateScheduleActivity(schedule)
            }
        }

        scheduleOverflowBottomsheetFragment.dismissAllowingStateLoss()
    }

    private fun isHourlySchedule(schedule: Schedule): Boolean {
        // A schedule counts as hourly when its restriction criteria set a minimum interval above 0
        // hours.
        return schedule.scheduleRestrictionCriteria.minimumIntervalHours.value > 0
    }

    private fun startDuplicateScheduleActivity(schedule: Schedule) {
        // Nothing starts without a controller id. The duplicate screen's result arrives through
        // doOnSuccess, and the new proto schedule is read from the EXTRA_SCHEDULE extra. The typed
        // getSerializableExtra is used from Android 13 on, and a deprecated call with a safe cast
        // is used below that. When the schedule is present, a snackbar names it and offers an edit
        // action for the new schedule's id.
        val controllerId = navigator.controllerId ?: return

        navigator.startDuplicateScheduleActivity(controllerId, schedule.id)
            .doOnSuccess { data ->
                val newSchedule =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("EXTRA_SCHEDULE", com.drareria.api.schedule.Schedule::class.java)
                    } else {
                        // Suppressing warning because we're handling this case in Android 13
                        @Suppress("DEPRECATION")
                        (data.getSerializableExtra("EXTRA_SCHEDULE") as? com.drareria.api.schedule.Schedule)
                    }

                newSchedule?.let { schedule ->
                    navigator.apply {
                        showSnackBar(
                            String.format(getString(R.string.schedules_duplicate_created), schedule.name),
                            SnackBarLevel.SUCCESS,
                            getString(R.string.schedules_edit)
                        ) {
                            navigator.startEditScheduleActivity(schedule.id)
                        }
                    }
                }
            }
            .subscribe()
    }

    /**
     * Explains that no zones remain for another flex daily schedule and offers a help link opened
     * in a custom tab.
     */
    private fun showFlexDailyZonesAvailableDialog() {
        navigator.createDialogBuilder()
            .setTitle(R.string.createschedule_flex_daily_no_zones_available)
            .setMessage(R.string.createschedule_flex_daily_no_zones_available_message)
            .setLink(R.string.learn_more)
            .setLinkColor(R.color.drareria_palette_blue_default)
            .setLinkClickListener {
                navigator.launchCustomTab(
                    Uri.parse("https://support.vendor.example/en_us/flex-daily-schedules-faq-BJ2YPIJKw")
                )
            }
            .setPositiveButton(R.string.got_it, null)
            .show()
    }

    private fun isHourlyScheduleLimitReached(): Boolean {
        // Counts the schedules that have a minimum interval. Duplicating an hourly schedule is
        // refused when the count is exactly 2.
        return schedules.filter { isHourlySchedule(it) }.size == 2
    }

    private fun hasFlexDailyZonesAvailable(): Boolean {
        // Sums the selected zones across all flex daily schedules and compares the sum with
        // totalZoneCount. With 8 zones and flex daily schedules selecting 5 and 3, the sum is 8
        // and no zones count as available. Any other sum counts as available.
        val selectedFlexDailyZones = schedules
            .filter { schedule -> schedule.type == ScheduleType.FLEX_DAILY }
            .sumOf { schedule ->
                schedule.zones.filter { zone -> zone.selected }.size
            }

        return selectedFlexDailyZones != totalZoneCount
    }

    private fun showCreateScheduleLimitReachedDialog() {
        // The message follows the controller generation, matching the two limits in
        // isScheduleLimitReached.
        val message = if (navigator.isGen1Controller()) R.string.createschedule_schedulelimitreachedwarning_gen1 else R.string.createschedule_schedulelimitreachedwarning
        navigator.createDialogBuilder()
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    fun onDisableScheduleClicked() {
        // Sends an update with the enabled flag inverted, so the same action also re-enables a
        // disabled schedule. willLoad is set on subscription and cleared only on error. The local
        // list is not changed here.
        overflowMenuSchedule?.let { schedule ->
            val model = UpdateScheduleRequest.newBuilder()
                .setScheduleId(schedule.id)
                .setEnabled(BoolValue.of(!schedule.enabled))
                .build()

            RxUtil.wrapRequest<Any> { coreService.queueRequest(model, it) }
                .compose(RxUtil.composeThreads())
                .doOnError {
                    willLoad.setValue(false)
                    DrareriaLog.logE(this, it)
                }
                .doOnSubscribe { willLoad.setValue(true) }
                .subscribe()
                .also { registerLoader(it) }
        }

        scheduleOverflowBottomsheetFragment.dismissAllowingStateLoss()
    }

    private fun showOverrideRunDialog(): Completable {
        // The returned Completable completes only when Override is pressed. Cancel leaves it
        // pending, so a chain waiting on it never continues.
        val overrideEmitter: CompletableSubject = CompletableSubject.create()

        navigator.createDialogBuilder()
            .setMessage(R.string.remote_controller_running)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.override) { overrideEmitter.onComplete() }
            .show()

        return overrideEmitter
    }

    fun onQuickRunClicked() {
        overflowMenuSchedule?.let { schedule ->
            when {
                // An offline controller only gets the offline dialog.
                navigator.isControllerOffline() -> navigator.showControllerOfflineDialog()
                else -> {
                    // Completable.defer checks whether the remote is idle at subscription time. If
                    // it is busy, the user must confirm an override first.
                    val overrideRemoteEmitter: Completable = Completable.defer {
                        if (!navigator.isRemoteIdle()) showOverrideRunDialog()
                        else Completable.complete()
                    }

                    overrideRemoteEmitter
                        .toSingleDefault(true)
                        .toObservable()
                        .doOnNext {
                            // The schedule's zones are loaded into the remote player and shown
                            // before the run request is sent on the io scheduler.
                            val remoteZones = ScheduleZoneUtil.convertToRemoteZones(schedule.zones)
                            navigator.updateRemoteZones(remoteZones, schedule.id)
                            navigator.showRemotePlayer()
                        }
                        .observeOn(Schedulers.io())
                        .flatMap {
                            val model = RunScheduleRequest.newBuilder()
                                .setScheduleId(schedule.id)
                                .build()

                            RxUtil.wrapRequest { coreService.queueRequest(model, false, it) }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { throwable ->
                            navigator.handleGenericError(throwable)
                            // Errors are handled back on the main thread, where the remote player
                            // is also hidden.
                            navigator.hideRemote()
                        }
                        .subscribe()
                }
            }
        }

        scheduleOverflowBottomsheetFragment.dismissAllowingStateLoss()
    }

    fun onDeleteScheduleClicked() {
        overflowMenuSchedule?.let {
            // Deletion happens only from the dialog's positive button, and the sheet is dismissed
            // either way.
            navigator.createDialogBuilder()
                .setMessage(R.string.editschedule_deleteschedule)
                .setPositiveButton(R.string.delete) { deleteSchedule() }
                .setPositiveButtonTextColorList(R.color.drareria_palette_cancel_red)
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        scheduleOverflowBottomsheetFragment.dismissAllowingStateLoss()
    }

    private fun deleteSchedule() {
        // Reads overflowMenuSchedule again when the dialog is confirmed.
        val schedule = overflowMenuSchedule ?: return

        val model = DeleteScheduleRequest.newBuilder()
            .setScheduleId(schedule.id)
            .build()

        RxUtil.wrapRequest<Any> { coreService.queueRequest(model, it) }
            .compose(RxUtil.composeThreads())
            .doOnNext { removeSchedule(schedule.id) }
            .doOnSubscribe { willLoad.setValue(true) }
            .doOnError {
                willLoad.setValue(false)
                navigator.handleGenericError(it)
            }
            .subscribe()
            .also { registerLoader(it) }
    }

    fun onAdjustWateringClicked(schedule: Schedule) {
        // Opens the adjust-watering sheet for the card's schedule and records an analytics event.
        navigator.showAdjustWateringBottomsheet(schedule)
        logAdjustWatering()
    }

    private fun logAdjustWatering() {
        val extras = Bundle()
        // The entry point value tells this path apart in the adjust_watering event.
        extras.putString("entry_point", "schedule_card")
        navigator.logFirebaseEvent("adjust_watering", extras)
    }

    companion object {
        /**
         * Schedule caps read by isScheduleLimitReached, which picks one by controller generation.
         */
        private const val SCHEDULE_LIMIT_GEN1 = 12
        private const val SCHEDULE_LIMIT_GEN2 = 16
    }
}
