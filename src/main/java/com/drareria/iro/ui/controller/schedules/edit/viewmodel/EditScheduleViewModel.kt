/*
 * Loads one schedule of a controller, with its zones and weather adjustment rules, for an edit
 * screen, and sends enable, delete and quick-run requests for it. load runs device details,
 * feature flags, time zone, schedules and zones in sequence, then picks the schedule whose id
 * matches navigator.scheduleId and hands it to the navigator. Flag results are stored in fields
 * that later steps read, so the order of the chain matters. Schedule change events and
 * enable-toggle taps are each debounced by one second before they trigger a reload or a save.
 */
package com.drareria.iro.ui.controller.schedules.edit.viewmodel

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.drareria.iro.BR
import com.google.common.base.Optional
import com.google.protobuf.BoolValue
import com.drareria.api.device.Feature
import com.drareria.api.schedule.DeleteScheduleRequest
import com.drareria.api.schedule.RunScheduleRequest
import com.drareria.api.schedule.UpdateScheduleRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsRequest
import com.drareria.apiv4.conditionmonitoring.grpc.ListTemperatureMonitoringWateringAdjustmentsResponse
import com.drareria.apiv4.core.grpc.ResourceId
import com.drareria.core.events.model.ScheduleCrudEvent
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.MiscHelper
import com.drareria.iro.framework.helpers.ScheduleHelper
import com.drareria.iro.framework.helpers.ZoneHelper
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel
import com.drareria.iro.ui.controller.schedules.edit.model.WeatherAdjustRule
import com.drareria.iro.ui.controller.schedules.edit.navigator.EditScheduleNavigator
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.ui.controller.schedules.generic.util.ScheduleZoneUtil
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow

class EditScheduleViewModel : BaseScheduleViewModel<EditScheduleNavigator>() {
    // bindables for View to handle
    lateinit var deviceModel: DeviceUtils.Model
    /**
     * Assigned only after the weather adjustments step emits, and just before populateViewModels,
     * so observers see the schedule with its rules already filled in.
     */
    var editingSchedule: Schedule? = null
        set(value) {
            field = value
            notifyPropertyChanged(152)
        }
    /**
     * Flipped locally by onEnableToggled; the save request reads this value when it is built, not
     * when the tap happened.
     */
    var enabledCheckBox = false
        set(value) {
            field = value
            notifyPropertyChanged(167)
        }
    /**
     * Becomes true only when a load chain completes; later reloads do not reset it.
     */
    var isLoaded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loaded)
        }
    /**
     * Set true on subscribe and when a matching change event arrives, and cleared in doFinally
     * whether the load completes or fails.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(249)
        }

    /**
     * loadWeatherAdjustments reads the current value, so the flag step in load must run before it.
     */
    val hasWeatherAdjustFeatureFlag = MutableStateFlow(false)

    // rx
    private val toggleClicks = PublishSubject.create<Boolean>()

    init {
        // Subscribing in init means no tap pushed through the subject is missed, since a
        // PublishSubject drops items that arrive before a subscriber exists.
        setupToggleClicks()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The first load may use cached data; refresh and change events reload with skipCache set
        // to true.
        load(false)
        registerEvents()
    }

    override fun refresh() {
        super.refresh()
        load(true)
    }

    fun load(skipCache: Boolean) {
        val sub = DeviceServiceHelper.getDeviceDetails(coreService, navigator.controllerId, skipCache)
                .doOnNext {
                    // The lateinit deviceModel is first assigned here, so reading it before the
                    // device details emit throws.
                    deviceModel = DeviceUtils.getGeneration(it)

                    navigator.setShowDelayCycleOption(DeviceUtils.getWellpumpDelayActive(it))
                }
                .flatMap {
                    MiscHelper.getFeatureFlag(coreService, navigator.controllerId, skipCache)
                            .doOnNext { featureFlag ->
                                // for FlexFeature
                                val found = featureFlag.featuresList.firstOrNull {
                                    it.name == Feature.FeatureName.FLEX_DAILY_SCHEDULE
                                }
                                // Both flags are set from the same flag response before schedules
                                // are fetched.
                                hasFlexDailyFeatureFlag = found != null

                                // for WeatherAdjust
                                hasWeatherAdjustFeatureFlag.value = featureFlag.featuresList.firstOrNull {
                                    it.name == Feature.FeatureName.WEATHER_ADJUST
                                } != null
                            }
                }
                .flatMap {
                    // The time zone result is discarded; this step only makes the schedule fetch
                    // wait for it.
                    fetchTimeZone()
                }
                .flatMap {
                    ScheduleHelper.fetchSchedulesForDevice(coreService, navigator.controllerId, skipCache)
                            .flatMap { scheduleList ->
                                ZoneHelper.fetchAllZones(coreService, navigator.controllerId, skipCache)
                                        .map { zoneResponse ->
                                            val schedules = arrayListOf<Schedule>()
                                            // Each API schedule is paired with the zones built
                                            // from the full zone response; an empty schedule list
                                            // yields an empty list and no match below.
                                            for (drareriaSchedule in scheduleList.scheduleList) {
                                                // create ScheduleZones
                                                val zones = ScheduleZoneUtil.createZones(
                                                        zoneResponse,
                                                        drareriaSchedule
                                                )

                                                // create core Schedule
                                                schedules.add(Schedule(
                                                        drareriaSchedule.id,
                                                        drareriaSchedule.enabled,
                                                        drareriaSchedule.name,
                                                        drareriaSchedule.scheduleCriteria.scheduleType,
                                                        drareriaSchedule.color.value,
                                                        drareriaSchedule.scheduleRestrictionCriteria,
                                                        zones,
                                                        drareriaSchedule.scheduleCriteria,
                                                        drareriaSchedule.annualStartOnNotificationsEnabled,
                                                        drareriaSchedule.annualEndOnNotificationsEnabled,
                                                ))
                                            }
                                            // The whole list is kept on the base class property,
                                            // and the next map searches that property rather than
                                            // the local list.
                                            this.schedules = schedules

                                            schedules
                                        }
                                        .map {
                                            // Optional is used because Rx cannot emit null; when
                                            // no id matches, the filter drops the item, so the
                                            // chain completes with nothing populated while
                                            // isLoaded still turns true.
                                            Optional.fromNullable(schedules
                                                    .firstOrNull { it.id == navigator.scheduleId })
                                        }
                                        .filter { it.isPresent }
                                        .map { it.get() }
                                        .flatMap { schedule ->
                                            loadWeatherAdjustments(schedule, skipCache)
                                                    .doOnNext {
                                                        editingSchedule = schedule

                                                        // Runs after editingSchedule is set and before
                                                        // populateViewModels, so the flex-daily marks are
                                                        // present when the views are built.
                                                        checkIfZonesExistInSchedule(schedule)

                                                        navigator.populateViewModels(schedule)
                                                    }
                                        }
                            }
                }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe {
                    isLoading = true
                }
                .doOnComplete {
                    isLoaded = true
                }
                .doOnError { throwable ->
                    val resultIntent = Intent()
                    // A gRPC NOT_FOUND status, for example a schedule removed elsewhere, gets its
                    // own result key; any other error, including network failures, gets the
                    // generic key.
                    if (throwable is StatusRuntimeException &&
                            throwable.status.code == Status.Code.NOT_FOUND) {
                        resultIntent.putExtra(RESULT_CODE_SCHEDULE_LOAD_ERROR_NOT_FOUND, "")
                    } else {
                        resultIntent.putExtra(RESULT_CODE_SCHEDULE_LOAD_ERROR_GENERIC, "")
                    }
                    navigator.setResultWithData(resultIntent)

                    // The screen closes on any load error, including reloads started by change
                    // events.
                    navigator.finish()
                }
                .doFinally {
                    isLoading = false
                }
                .subscribe()

        registerLoader(sub)
    }

    internal fun loadWeatherAdjustments(schedule: Schedule, skipCache: Boolean): Observable<Schedule> {
        // With the feature off, no request is made and the schedule passes through unchanged,
        // keeping its existing rules.
        if (!hasWeatherAdjustFeatureFlag.value) {
            return Observable.just(schedule)
        }

        // wrapRequest turns the callback-based queueRequest into an Observable of the response.
        return RxUtil.wrapRequest { completionListener: ResultCallback<ListTemperatureMonitoringWateringAdjustmentsResponse> ->
            val request = ListTemperatureMonitoringWateringAdjustmentsRequest.newBuilder()
                    .setResourceId(ResourceId.newBuilder().setScheduleId(schedule.id).build())
                    .build()

            coreService.queueRequest(request, skipCache, completionListener)
        }
                .flatMapIterable { response ->
                    response.temperatureMonitoringWateringAdjustmentsList
                }
                .map {
                    // Each rule's enabled state is wrapped in its own MutableStateFlow so it can
                    // be changed individually.
                    WeatherAdjustRule(
                            it.id,
                            it.temperatureMonitoringType,
                            MutableStateFlow(it.enabled)
                    )
                }
                .toList()
                .toObservable()
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    schedule.weatherAdjustRules.value = it
                }
                .map {
                    // The same schedule instance is returned, now mutated with its rules.
                    schedule
                }
    }

    internal fun checkIfZonesExistInSchedule(schedule: Schedule) {
        // Mark each schedule zone that also appears among the flex daily zones, matched by id
        val zones = getFlexDailyZones(schedule)
        // Marks are only ever set to true, never cleared, so calling this again on the same
        // schedule instance keeps earlier marks.
        zones.forEach {
            schedule.zones
                    .firstOrNull { scheduleZone -> it.id == scheduleZone.id }
                    ?.existsInFlexDailySchedule = true
        }
    }

    private fun registerEvents() {
        val sub = coreEvents
                .filter {
                    // Only events for the schedule being edited pass; other schedules' events are
                    // ignored.
                    it is ScheduleCrudEvent && navigator.scheduleId == it.scheduleId
                }
                .doOnNext {
                    // This runs before the debounce, so the loading state shows at once even
                    // though the reload waits.
                    isLoading = true
                }
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    load(true)
                }
                .doOnError {
                    DrareriaLog.logD(this, it)
                }
                .subscribe()

        registerMonitor(sub)
    }

    private fun setupToggleClicks() {
        val sub = toggleClicks
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext {
                    saveEnabledToggleState()
                }
                .doOnError {
                    navigator.handleGenericError(it)
                }
                .onErrorReturn {
                    return@onErrorReturn true
                }
                .subscribe()

        registerMonitor(sub)
    }

    private fun saveEnabledToggleState() {
        // The request only changes the enabled field, using enabledCheckBox at the moment the
        // debounced save fires.
        val request = UpdateScheduleRequest.newBuilder()
                .setScheduleId(navigator.scheduleId)
                .setEnabled(BoolValue.of(enabledCheckBox))
                .build()

        val sub = RxUtil.wrapRequest {
            coreService.queueRequest(request, it)
        }
                .compose(RxUtil.composeThreads())
                .doOnError {
                    navigator.handleGenericError(it)
                }
                .subscribe()

        registerLoader(sub)
    }

    fun onDeleteClicked() {
        navigator.createDialogBuilder()
                .setMessage(R.string.editschedule_deleteschedule)
                .setPositiveButton(R.string.delete) { deleteSchedule() }
                .setPositiveButtonTextColorList(R.color.drareria_palette_cancel_red)
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun deleteSchedule() {
        val fragment = InterstitialViewModelFragment<Any>()

        // The interstitial state is set before the fragment is pushed, so it shows the deleting
        // message from the start.
        setInterstitialState(navigator.getString(R.string.editschedule_deleting_schedule))
        navigator.pushFragment(fragment)

        val request = DeleteScheduleRequest.newBuilder()
                .setScheduleId(navigator.scheduleId)
                .build()

        val sub = RxUtil.wrapRequest {
            coreService.queueRequest(request, it)
        }
                .compose(RxUtil.composeThreads())
                .doOnNext {
                    val result = Intent()
                    // The deleted schedule's id is returned to the caller under this key before
                    // the screen finishes.
                    result.putExtra("schedule_to_delete", navigator.scheduleId)
                    navigator.setResultWithData(result)
                    navigator.finish()
                }
                .doOnError {
                    navigator.handleGenericError(it)
                }
                .subscribe()

        registerLoader(sub)
    }

    fun onQuickRunSchedule() {
        // When offline, a dialog is shown and no request is sent.
        if (navigator.isControllerOffline) {
            navigator.showControllerOfflineDialog()
            return
        }

        // defer makes isRemoteIdle be checked at subscription time; when the remote is busy, the
        // run waits for the override dialog's Completable to complete, and an error from it skips
        // the run.
        Completable.defer {
            if (!navigator.isRemoteIdle) {
                return@defer navigator.showOverrideRunDialog()
            } else {
                return@defer Completable.complete()
            }
        }
                .andThen(Observable.just(true))
                .doOnNext {
                    // The remote view is shown on the calling thread before work moves to the io
                    // scheduler.
                    navigator.showRemote()
                }
                .observeOn(Schedulers.io())
                .map {
                    RunScheduleRequest.newBuilder()
                            .setScheduleId(navigator.scheduleId)
                            .build()
                }
                .flatMap {
                    return@flatMap RxUtil.wrapRequest { response ->
                        coreService.queueRequest(it, response)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    navigator.handleGenericError(it)
                    // On failure, the remote view shown earlier is hidden again.
                    navigator.hideRemote()
                }
                .subscribe()
    }

    fun onEnableToggled() {
        enabledCheckBox = !enabledCheckBox
        // The emitted value is unused; only the tap's timing matters to the debounce.
        toggleClicks.onNext(true)
    }

    fun onWeatherAdjustClicked() {
        navigator.startWeatherAdjustEditRulesActivity()
    }

    companion object {
        /**
         * Used as intent extra keys in load's error path, each stored with an empty string value.
         */
        val RESULT_CODE_SCHEDULE_LOAD_ERROR_GENERIC =
                "RESULT_CODE_SCHEDULE_LOAD_ERROR_GENERIC"
        val RESULT_CODE_SCHEDULE_LOAD_ERROR_NOT_FOUND =
                "RESULT_CODE_SCHEDULE_LOAD_ERROR_NOT_FOUND"
    }
}
