/*
 * Runs the remote player for one watering controller's current run, exposing its state and
 * progress as data-binding properties notified through BR ids. chainLoad fetches the zone list,
 * then the device state, then the device type once. updateState maps the device state onto
 * RunningState, and updateRuns turns the schedule into RemoteRun entries. The play, skip, pause
 * and stop handlers send a request and enter a preparing state with a 10-second event timeout. A
 * matching core event or the timeout triggers a reload that settles the state. While the player is
 * resumed, a one-second poll advances the elapsed time, remaining time and percentages of the
 * current run.
 */
package com.drareria.iro.ui.controller.remote.viewmodel

import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.drareria.api.device.ControllerState
import com.drareria.api.device.DeviceType
import com.drareria.api.device.GetDeviceStateResponse
import com.drareria.api.device.ImmediateScheduleRun
import com.drareria.api.device.ListZonesRequest
import com.drareria.api.device.ListZonesResponse
import com.drareria.api.device.PauseZoneRunRequest
import com.drareria.api.device.PauseZoneRunResponse
import com.drareria.api.device.ResumeZoneRunRequest
import com.drareria.api.device.ResumeZoneRunResponse
import com.drareria.api.device.SkipBackwardZoneRunRequest
import com.drareria.api.device.SkipBackwardZoneRunResponse
import com.drareria.api.device.SkipForwardZoneRunRequest
import com.drareria.api.device.SkipForwardZoneRunResponse
import com.drareria.api.device.StopWateringRequest
import com.drareria.api.device.StopWateringResponse
import com.drareria.api.device.ZoneRun
import com.drareria.api.device.ZoneSummary
import com.drareria.api.location.LocationSummary
import com.drareria.core.events.model.BaseEvent
import com.drareria.core.events.model.FastTrackDeviceEvent
import com.drareria.core.events.model.ZoneCrudEvent
import com.drareria.core.grpc.ResultCallback
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DeviceUtils
import com.drareria.core.util.MiscServerUtils
import com.drareria.core.util.DrareriaLog
import com.drareria.core.util.TimeUtil
import com.drareria.iro.BR
import com.drareria.iro.R
import com.drareria.iro.DrareriaApplication
import com.drareria.iro.framework.helpers.DeviceServiceHelper
import com.drareria.iro.framework.helpers.LocationServiceHelper
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.controller.remote.fragment.PauseActionsFragment
import com.drareria.iro.ui.controller.remote.model.RemoteJob
import com.drareria.iro.ui.controller.remote.model.RemoteRun
import com.drareria.iro.ui.controller.remote.navigator.RemoteNavigator
import com.drareria.iro.util.UnitFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.TimeUnit

class RemoteViewModel : RefreshableViewModel<RemoteNavigator?>() {

    /**
     * The three PREPARING states are set when a command is sent and last until a reload reports
     * the device state. setRunning will not leave PREPARINGTOPAUSE or PREPARINGTOSTOP, and
     * setPaused will not leave PREPARINGTORUN.
     */
    enum class RunningState {
        IDLE, PREPARINGTORUN, RUNNING, PREPARINGTOPAUSE, PAUSED, PREPARINGTOSTOP
    }

    /**
     * PREPARINGTOSTOP also counts as paused, so the player keeps its paused look until the stop is
     * confirmed.
     */
    val isPaused: Boolean
        get() = mRunningState == RunningState.PAUSED || mRunningState == RunningState.PREPARINGTOSTOP

    /**
     * Unlike isIndeterminate, this excludes PREPARINGTOSTOP.
     */
    val isPreparing: Boolean
        get() = mRunningState == RunningState.PREPARINGTORUN || mRunningState == RunningState.PREPARINGTOPAUSE

    val isPreparingToStop: Boolean
        get() = mRunningState == RunningState.PREPARINGTOSTOP

    /**
     * True in all three preparing states; it disables the prev and next buttons and lets stop skip
     * its confirmation dialog.
     */
    val isIndeterminate: Boolean
        get() = mRunningState == RunningState.PREPARINGTORUN || mRunningState == RunningState.PREPARINGTOPAUSE || mRunningState == RunningState.PREPARINGTOSTOP

    private var mRunningState: RunningState = RunningState.IDLE
    /**
     * Replaced as a whole by setRuns and never changed in place; updateRuns fills entries in
     * schedule order.
     */
    private var mRuns: List<RemoteRun> = ArrayList()
    private var mScheduleId: String? = null
    private var mScheduleName: String? = null
    private var mCurrentRun: RemoteRun? = null
    /**
     * Total seconds of the runs that match a zone; only createRemoteRun adds to it, so soaks and
     * pauses are left out. It is the divisor in calculateTotalElapsedPercentage.
     */
    private var mDuration = 0
    private var mPolling: Disposable? = null
    private var mEventDisposable: Disposable? = null
    /**
     * Completed by the debounced event stream in onCreate; if it is not completed within 10
     * seconds, the watcher from registerEventTimeout forces a reload.
     */
    private var mEventTimeout: CompletableSubject? = null
    /**
     * Measures the time from entering PREPARINGTORUN until setRunning first succeeds.
     */
    private var mFirebaseTrace: Trace? = null
    private var mDeviceType: DeviceType? = null
    private var mPercentDone = 0
    /**
     * Share of the total schedule still remaining, so 100 means nothing has elapsed yet.
     */
    private var mTotalElapsedPercentage = 100
    private var mElapsedTime = 0
    private var mRemainingTime = 0
    private var mExpanded = false
    var isOffline = false
        private set
    val jobs = ObservableArrayList<RemoteJob>()

    /**
     * willLoad is posted on every matching event, before the debounce, so the loading indicator
     * shows at once. The 1-second debounce then merges a burst of events into one invalidate.
     */
    override fun onCreate() {
        // reload when device or zone events arrive for this controller
        val disposable = coreEvents.filter { coreEvent: BaseEvent? ->
            (coreEvent is FastTrackDeviceEvent && navigator!!.controllerId == coreEvent.controllerId)
                    || (coreEvent is ZoneCrudEvent && navigator!!.controllerId == coreEvent.controllerId)
        }.doOnNext { event: BaseEvent? -> willLoad.postValue(true) }.debounce(1, TimeUnit.SECONDS).doOnNext { event: BaseEvent? ->
            if (mEventTimeout != null) {
                // Completing the subject ends the 10-second race, so the timeout fallback does not
                // also reload.
                mEventTimeout!!.onComplete()
            }
        }.compose(RxUtil.composeThreads()).subscribe { coreEvent: BaseEvent -> this.invalidate() }
        registerMonitor(disposable)
    }

    /**
     * The setter notifies only runningState; changeState also re-notifies every property derived
     * from the state.
     */
    var runningState: RunningState
        get() = mRunningState
        set(state) {
            mRunningState = state
            notifyPropertyChanged(BR.runningState)
        }

    /**
     * Returns early when the state is unchanged, so repeated reloads that report the same state
     * cause no notifications.
     */
    private fun changeState(state: RunningState) {
        if (mRunningState == state) return
        DrareriaLog.logD(this, "state changing from " + mRunningState + " to " + state)
        runningState = state
        // These properties all read mRunningState, so each must be refreshed together with it.
        notifyPropertyChanged(BR.currentRun)
        notifyPropertyChanged(BR.paused)
        notifyPropertyChanged(BR.preparing)
        notifyPropertyChanged(BR.preparingToStop)
        notifyPropertyChanged(BR.indeterminate)
        notifyPropertyChanged(BR.nextButtonEnabled)
        notifyPropertyChanged(BR.prevButtonEnabled)
    }

    /**
     * Disposes any earlier watcher so only one 10-second timer is live, then arms a fresh subject.
     * If no event completes the subject in time, the error path logs and calls invalidate, which
     * reloads the state from the server.
     */
    private fun registerEventTimeout() {
        if (mEventDisposable != null && !mEventDisposable!!.isDisposed) mEventDisposable!!.dispose()
        mEventTimeout = CompletableSubject.create()
        if (mEventTimeout != null) {
            mEventDisposable = mEventTimeout!!.timeout(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { e: Throwable? ->
                        DrareriaLog.logE(this, Exception("Quick Run timed out waiting for event."))
                        invalidate()
                    }.subscribe()
        }
    }

    /**
     * The performance trace started here is stopped and cleared in setRunning.
     */
    private fun setPreparingToRun() {
        changeState(RunningState.PREPARINGTORUN)
        registerEventTimeout()

        mFirebaseTrace = FirebasePerformance.getInstance().newTrace(RemoteViewModel::class.java.simpleName)
        if (mFirebaseTrace != null) mFirebaseTrace!!.start()
    }

    private fun setPreparingToPause() {
        changeState(RunningState.PREPARINGTOPAUSE)
        registerEventTimeout()
    }

    private fun setPreparingToStop() {
        changeState(RunningState.PREPARINGTOSTOP)
        registerEventTimeout()
    }

    /**
     * A PAUSED report that arrives while a play or skip command is pending leaves the preparing
     * state in place; only a WATERING report or an idle state ends it.
     */
    private fun setPaused() {
        if (mRunningState == RunningState.PREPARINGTORUN) return
        changeState(RunningState.PAUSED)
    }

    /**
     * A WATERING report that arrives while a pause or stop is pending is ignored, so the spinner
     * stays until the device reports the new state.
     */
    private fun setRunning() {
        if (mRunningState == RunningState.PREPARINGTOPAUSE || mRunningState == RunningState.PREPARINGTOSTOP) return
        changeState(RunningState.RUNNING)
        if (mFirebaseTrace != null) {
            if (mFirebaseTrace != null) mFirebaseTrace!!.stop()
            mFirebaseTrace = null
        }
    }

    /**
     * Leaving a run also drops all run data through reset.
     */
    private fun setIdle() {
        changeState(RunningState.IDLE)
        reset()
    }

    /**
     * setScheduleId(null) does not clear mScheduleName, so the last schedule name stays bound. The
     * total-elapsed value returns to 100, meaning nothing has elapsed.
     */
    private fun reset() {
        setRuns(ArrayList())
        setScheduleId(null)
        setCurrentRun(null)
        mDuration = 0
        setPercentDone(0)
        setElapsedTime(0)
        setRemainingTime(0)
        setTotalElapsedPercentage(100)
    }

    /**
     * beforeFetch runs on subscribe and afterFetch runs after the device-type step emits. The
     * device state is applied only when correctSchedule is set.
     */
    override fun chainLoad(skipCache: Boolean): Observable<Boolean?>? {
        // load zones, then device state, then device type
        return RxUtil.wrapRequest { callback: ResultCallback<ListZonesResponse>? -> coreService!!.queueRequest(ListZonesRequest.newBuilder().setDeviceId(navigator!!.controllerId).build(), true, callback) }
                .flatMap { response: ListZonesResponse ->
                    DeviceServiceHelper.getDeviceState(coreService, navigator!!.controllerId, skipCache)
                            .map { obj: GetDeviceStateResponse? -> obj!!.state }.compose(RxUtil.composeThreads())
                            .doOnNext { state: ControllerState? ->
                                if (!state!!.correctSchedule) return@doOnNext
                                // updateState must come first because updateRuns returns early in
                                // IDLE. An idle report has then already cleared the runs through
                                // setIdle.
                                updateState(state)
                                updateRuns(state, response)
                            }
                }.flatMap { obj: ControllerState? -> getDeviceType(skipCache) }
                .compose(RxUtil.composeThreads()).map { obj: Boolean? -> true }
                .doOnNext { didFinish: Boolean? -> afterFetch() }
                .doOnSubscribe { disposable: Disposable? -> beforeFetch() }
                .onErrorReturn { throwable: Throwable ->
                    if (MiscServerUtils.shouldAbort(throwable)) throw Exceptions.propagate(throwable)
                    // Errors that MiscServerUtils.shouldAbort flags are rethrown. All other errors
                    // are logged, reported through onFetchFailed and turned into a false result.
                    DrareriaLog.logE(this, throwable)
                    onFetchFailed()
                    false
                }
    }

    /**
     * Device states not listed here leave the running state unchanged, but isOffline is still
     * recomputed for every state.
     */
    private fun updateState(state: ControllerState?) {
        when (state!!.state) {
            ControllerState.State.PAUSED -> setPaused()
            ControllerState.State.WATERING -> setRunning()
            ControllerState.State.STANDBY, ControllerState.State.IDLE, ControllerState.State.DELAY -> setIdle()
            else -> {}
        }
        isOffline = DeviceUtils.isOffline(state.state)
    }

    /**
     * The type is cached after the first success, so later loads emit true without fetching the
     * location summary. The type comes from the irrigation controller among the location's
     * devices.
     */
    private fun getDeviceType(skipCache: Boolean): Observable<Boolean?> {
        if (mDeviceType != null) return Observable.just(true)

        // load device type
        return LocationServiceHelper.getLocationSummary(coreService, navigator!!.locationId, skipCache)
                .compose(RxUtil.composeThreads()).doOnNext { summary: LocationSummary? ->
                    val controller = DeviceUtils.findIrrigationController(summary!!.location.devicesList)
                    setDeviceType(controller.type)
                }.map { summary: LocationSummary? -> true }
    }

    /**
     * Builds one RemoteRun per ZoneRun, with status set by comparing each index to the current
     * zone's index. For example, with a current index of 2, entries 0 and 1 are COMPLETE, entry 2
     * is RUNNING and later entries are PENDING.
     */
    private fun updateRuns(state: ControllerState?, response: ListZonesResponse) {

        if (mRunningState == RunningState.IDLE) return

        // see if this is a scheduled run
        val schedule = state!!.currentRunningSchedule
        // Only SCHEDULED runs set the id. Other types leave mScheduleId as it was, and
        // onRemoteStopClicked uses it to decide whether to ask for confirmation.
        if (schedule.type == ImmediateScheduleRun.ScheduleType.SCHEDULED) setScheduleId(schedule.scheduleId)

        // Rebuilt from zero on every load, because createRemoteRun adds each zone run's duration
        // to it.
        mDuration = 0
        val runs = ArrayList<RemoteRun>()
        for (zoneRun in schedule.runList) {
            // Takes the first zone summary with the same zone number, or null when none matches.
            val summary = response.zoneSummaryList.firstOrNull { summary -> summary.zoneDetail.zoneNumber == zoneRun.zoneNumber }
            val status: RemoteRun.Status
            status = if (zoneRun.index < state.currentRunningZone.index) RemoteRun.Status.COMPLETE else if (zoneRun.index == state.currentRunningZone.index) RemoteRun.Status.RUNNING else RemoteRun.Status.PENDING

            // runs without a matching zone are pauses or soaks
            var run: RemoteRun
            run = if (summary != null) {
                createRemoteRun(zoneRun, summary, status)
            } else {
                // Durations are whole seconds from the proto timestamps; for example, a start of
                // 100 and an end of 700 gives 600.
                val duration = (zoneRun.end.seconds - zoneRun.start.seconds).toInt()
                val runit = RemoteRun(status, zoneRun.index, duration)
                if (zoneRun.paused) setPausedRun(runit) else setSoakingRun(runit)
                runit
            }
            runs.add(run)
        }
        setRuns(runs)
        // The first RUNNING entry becomes the current run. Its start is stored in milliseconds
        // because the poll subtracts it from TimeUtil.getTrueTime and divides by 1000.
        val currentRun = mRuns.firstOrNull { run: RemoteRun? -> run!!.status == RemoteRun.Status.RUNNING }
        if (currentRun != null) {
            setCurrentRun(currentRun)
            mCurrentRun!!.startTime = state.currentRunningZone.start.seconds * 1000
        }
    }

    /**
     * The soaking flag keeps this entry out of the total elapsed time and picks the soaking
     * sub-text.
     */
    private fun setSoakingRun(run: RemoteRun?) {
        run!!.name = navigator!!.getString(R.string.schedule_cycle_soak)
        run.backupPhoto = navigator!!.getDrawable(R.drawable.cycle_soak)
        run.soaking = true
    }

    /**
     * The paused flag keeps a running pause from adding elapsed time to the total and picks the
     * paused sub-text.
     */
    private fun setPausedRun(run: RemoteRun?) {
        run!!.name = navigator!!.getString(R.string.devices_state_paused)
        run.backupPhoto = navigator!!.getDrawable(R.drawable.paused)
        run.paused = true
    }

    /**
     * Besides building the run, this adds its duration to mDuration as a side effect.
     */
    private fun createRemoteRun(zoneRun: ZoneRun, summary: ZoneSummary?, status: RemoteRun.Status?): RemoteRun {
        val duration = (zoneRun.end.seconds - zoneRun.start.seconds).toInt()
        val run = RemoteRun(status, zoneRun.index, duration, summary!!.zoneDetail.id, summary.zoneDetail.name, summary.zoneDetail.photoId)
        mDuration += run.duration
        return run
    }

    /**
     * Seeds the player from runs built elsewhere before the server reports them, entering
     * PREPARINGTORUN with its timeout. runs[0] throws on an empty list, so callers must pass at
     * least one run. mDuration stays 0 after reset.
     */
    fun updateFrom(runs: List<RemoteRun>, scheduleId: String?) {
        reset()
        if (scheduleId != null) setScheduleId(scheduleId)
        setPreparingToRun()
        setRuns(runs)
        setCurrentRun(runs[0])
        notifyPropertyChanged(BR.remainingTime)
    }

    /**
     * Returns before any state change if there is no service or controller id. Request errors go
     * to handleGenericError, and the state then waits for an event or the 10-second reload.
     */
    fun onRemotePlayClicked() {
        val controllerId = navigator!!.controllerId
        if (coreService == null || controllerId == null) return
        setPreparingToRun()
        val request = ResumeZoneRunRequest.newBuilder().setDeviceId(controllerId).build()
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<ResumeZoneRunResponse?>? -> coreService!!.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads()).doOnError { throwable: Throwable? -> navigator!!.handleGenericError(throwable) }.subscribe()
        registerLoader(disposable)
    }

    /**
     * Same flow as play, but sends a skip-backward request.
     */
    fun onRemotePrevClicked() {
        val controllerId = navigator!!.controllerId
        if (coreService == null || controllerId == null) return
        setPreparingToRun()
        val request = SkipBackwardZoneRunRequest.newBuilder().setDeviceId(controllerId).build()
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<SkipBackwardZoneRunResponse?>? -> coreService!!.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads()).doOnError { throwable: Throwable? -> navigator!!.handleGenericError(throwable) }.subscribe()
        registerLoader(disposable)
    }

    /**
     * Same flow as play, but sends a skip-forward request.
     */
    fun onRemoteNextClicked() {
        val controllerId = navigator!!.controllerId
        if (coreService == null || controllerId == null) return
        setPreparingToRun()
        val request = SkipForwardZoneRunRequest.newBuilder().setDeviceId(controllerId).build()
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<SkipForwardZoneRunResponse?>? -> coreService!!.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads()).doOnError { throwable: Throwable? -> navigator!!.handleGenericError(throwable) }.subscribe()
        registerLoader(disposable)
    }

    /**
     * Shows the pause-length picker; the request is sent only from its callback with the chosen
     * minutes.
     */
    fun onRemotePauseClicked() {
        val fragment = PauseActionsFragment()
        fragment.bind { minutes: Int ->
            setPreparingToPause()
            val controllerId = navigator!!.controllerId
            if (coreService == null || controllerId == null) return@bind
            // The picker gives minutes and the request takes seconds; for example, 15 becomes 900.
            val request = PauseZoneRunRequest.newBuilder().setDeviceId(controllerId).setSecondsPaused(minutes * 60).build()
            val disposable = RxUtil.wrapRequest { callback: ResultCallback<PauseZoneRunResponse?>? -> coreService!!.queueRequest(request, callback) }
                    .compose(RxUtil.composeThreads()).doOnError { throwable: Throwable? -> navigator!!.handleGenericError(throwable) }.subscribe()
            registerLoader(disposable)
        }
        navigator!!.showDialogFragment(fragment)
    }

    /**
     * Confirmation is asked only for a scheduled run whose state is settled. An ad-hoc run, or one
     * with a command already pending, stops at once.
     */
    fun onRemoteStopClicked() {
        // stopping a scheduled run asks for confirmation first
        if (mScheduleId == null || isIndeterminate) {
            stopWatering()
        } else {
            navigator!!.createDialogBuilder()
                    .setMessage(R.string.remote_stopscheduledwateringwarning)
                    .setPositiveButton(R.string.ok) { stopWatering() }.setNegativeButton(R.string.cancel, null).show()
        }
    }

    /**
     * Hides the stacked player element before entering PREPARINGTOSTOP.
     */
    private fun stopWatering() {
        // the player closes
        navigator!!.bottomSheetFragment?.hideStackedElement()
        setPreparingToStop()
        val controllerId = navigator!!.controllerId
        if (coreService == null || controllerId == null) return
        val request = StopWateringRequest.newBuilder().setDeviceId(controllerId).build()
        val disposable = RxUtil.wrapRequest { callback: ResultCallback<StopWateringResponse?>? -> coreService!!.queueRequest(request, callback) }
                .compose(RxUtil.composeThreads()).doOnError { throwable: Throwable? ->
                    navigator!!.handleGenericError(throwable)
                    // On a failed stop request the player goes straight to IDLE instead of waiting
                    // for the timeout.
                    setIdle()
                }.subscribe()
        registerLoader(disposable)
    }

    /**
     * Public accessor for the cached type; the private overload with skipCache loads it.
     */
    fun getDeviceType(): DeviceType? {
        return mDeviceType
    }

    fun setDeviceType(deviceType: DeviceType?) {
        mDeviceType = deviceType
        notifyPropertyChanged(BR.deviceType)
    }

    fun getScheduleName(): String? {
        return mScheduleName
    }

    fun setScheduleName(scheduleName: String?) {
        mScheduleName = scheduleName
        notifyPropertyChanged(BR.scheduleName)
    }

    fun getScheduleId(): String? {
        return mScheduleId
    }

    /**
     * The display name is looked up through the navigator only for a non-null id.
     */
    fun setScheduleId(scheduleId: String?) {
        mScheduleId = scheduleId
        if (mScheduleId != null) setScheduleName(navigator!!.getScheduleName(mScheduleId!!))
    }

    fun getRuns(): List<RemoteRun> {
        return mRuns
    }

    fun setRuns(runs: List<RemoteRun>) {
        mRuns = runs
        notifyPropertyChanged(BR.runs)
    }

    fun getCurrentRun(): RemoteRun? {
        return mCurrentRun
    }

    fun setCurrentRun(currentRun: RemoteRun?) {
        mCurrentRun = currentRun
        notifyPropertyChanged(BR.currentRun)
    }

    fun getTotalElapsedPercentage(): Int {
        return mTotalElapsedPercentage
    }

    fun setTotalElapsedPercentage(totalElapsedPercentage: Int) {
        mTotalElapsedPercentage = totalElapsedPercentage
        notifyPropertyChanged(BR.totalElapsedPercentage)
    }

    fun getElapsedTime(): Int {
        return mElapsedTime
    }

    fun setElapsedTime(elapsedTime: Int) {
        mElapsedTime = elapsedTime
        notifyPropertyChanged(BR.elapsedTime)
    }

    fun getRemainingTime(): Int {
        return mRemainingTime
    }

    fun setRemainingTime(remainingTime: Int) {
        mRemainingTime = remainingTime
        notifyPropertyChanged(BR.remainingTime)
    }

    fun getPercentDone(): Int {
        return mPercentDone
    }

    fun setPercentDone(percentDone: Int) {
        mPercentDone = percentDone
        notifyPropertyChanged(BR.percentDone)
    }

    fun getExpanded(): Boolean {
        return mExpanded
    }

    fun setExpanded(expanded: Boolean) {
        mExpanded = expanded
        notifyPropertyChanged(BR.expanded)
    }

    /**
     * Polling runs only between onResume and onPause, which disposes it.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startPolling()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (mPolling != null) mPolling!!.dispose()
    }

    /**
     * Ticks every second but passes only in RUNNING or PAUSED, so elapsed time keeps advancing
     * during a device pause. onBackpressureDrop discards ticks the main thread cannot keep up
     * with.
     */
    private fun startPolling() {
        mPolling = Flowable.interval(1, TimeUnit.SECONDS)
                .filter { l: Long? -> mRunningState == RunningState.RUNNING || mRunningState == RunningState.PAUSED }
                .onBackpressureDrop()
                .compose(RxUtil.composeThreadsForFlowable())
                .doOnNext { l: Long? ->
                    if (mCurrentRun != null) {
                        val now = TimeUtil.getTrueTime()
                        // Elapsed seconds are clamped to the range 0 to duration. For example,
                        // with a duration of 600 and a start 150,500 ms ago, elapsed is 150,
                        // remaining is 450 and percentDone is 25.
                        val elapsedS = ((now - mCurrentRun!!.startTime).toInt() / 1000).coerceIn(0, mCurrentRun!!.duration)
                        setElapsedTime(elapsedS)
                        setRemainingTime(mCurrentRun!!.duration - mElapsedTime)
                        // This may call onCompletion, which changes state before the total
                        // percentage is computed.
                        setPercentDone(calculatePercentDone(mCurrentRun!!.duration))
                        setTotalElapsedPercentage(calculateTotalElapsedPercentage())
                    }
                }.doOnError { e: Throwable? -> DrareriaLog.logE(this, e) }.subscribe()
    }

    /**
     * Sums the completed runs other than soaks, plus the elapsed time of a running entry that is
     * neither paused nor soaking. It divides that by mDuration and returns the remaining share.
     * For example, with 600 s completed, 300 s elapsed and mDuration 1200, 75% has elapsed and the
     * result is 25.
     */
    private fun calculateTotalElapsedPercentage(): Int {
        var totalElapsedTime = 0
        for (run in mRuns) {
            if (run.status == RemoteRun.Status.COMPLETE && !run.soaking) totalElapsedTime += run.duration
            if (run.status == RemoteRun.Status.RUNNING && !run.paused && !run.soaking) totalElapsedTime += mElapsedTime
        }
        val percentage = ((totalElapsedTime.toDouble() / mDuration) * 100f).coerceIn(0.0, 100.0).toInt()
        return 100 - percentage
    }

    private fun calculatePercentDone(currentRunDuration: Int): Int {
        // Truncates after clamping; for example, 150 of 600 seconds gives 25.
        val percentage = ((mElapsedTime.toDouble() / currentRunDuration) * 100f).coerceIn(0.0, 100.0).toInt()
        // Reaching 100 hands off to onCompletion once. The poll then stops updating, because the
        // new state is neither RUNNING nor PAUSED.
        if (percentage == 100) onCompletion()
        return percentage
    }

    /**
     * Uses the run index as a position in mRuns; with 4 runs, index 2 is enabled and index 3 is
     * not.
     */
    fun isNextButtonEnabled(): Boolean {
        return mCurrentRun != null && mCurrentRun!!.index < mRuns.size - 1 && !isIndeterminate
    }

    fun isPrevButtonEnabled(): Boolean {
        return mCurrentRun != null && mCurrentRun!!.index > 0 && !isIndeterminate
    }

    /**
     * If a later run exists, the player waits for the device to report it; otherwise it goes idle
     * and clears its data.
     */
    private fun onCompletion() {
        if (isNextButtonEnabled()) {
            setPreparingToRun()
        } else {
            setIdle()
        }
    }

    override fun onBottomSheetOpened(viewId: Int) {
        if (viewId == R.id.remote_player) {
            setExpanded(true)
            scrollQueueToCurrentRun()
        }
    }

    override fun onBottomSheetClosed(viewId: Int) {
        if (viewId == R.id.remote_player) {
            setExpanded(false)
            // Closing the player returns its tabs to the first tab.
            resetTabLayout(navigator!!.findViewById(R.id.remoteTabs) as TabLayout?)
        }
    }

    private fun resetTabLayout(layout: TabLayout?) {
        if (layout != null) layout.getTabAt(0)?.select()
    }

    private fun scrollQueueToCurrentRun() {
        DrareriaLog.logD(this, "scrollQueueToCurrentRun")
        val recycler = navigator!!.findViewById(R.id.remote_queue) as RecyclerView?
        val scrollView = navigator!!.findViewById(R.id.remote_scrollview) as NestedScrollView?
        if (recycler != null && mCurrentRun != null) {
            // Scrolls to the child before the current run, clamped at 0, so the previous run stays
            // in view above it. getChildAt counts only attached child views.
            val view = recycler.getChildAt((mCurrentRun!!.index - 1).coerceAtLeast(0))
            if (view != null) scrollView!!.scrollTo(0, view.y.toInt())
        }
    }

    /**
     * A completed run shows the completed text. A running run shows its duration in the soaking,
     * paused or running format, checked in that order. A pending run shows the duration alone.
     */
    fun getRunSubText(run: RemoteRun): String {
        val context = DrareriaApplication.getInstance()
        val durationString = UnitFormatter.formatDuration(context, run.duration, UnitFormatter.Level.LONG)
        return if (run.status == RemoteRun.Status.COMPLETE) navigator!!.getString(R.string.remote_completed) else if (run.status == RemoteRun.Status.RUNNING) {
            if (run.soaking) String.format(navigator!!.getString(R.string.remote_running_soaking), durationString) else if (run.paused) String.format(navigator!!.getString(R.string.remote_running_paused), durationString) else String.format(navigator!!.getString(R.string.remote_running), durationString)
        } else durationString
    }

    fun getCurrentRunIndicator(run: RemoteRun?): String {
        // For example, index 2 of 5 runs gives "(3/5)". The result is empty for a null run or a
        // single-run schedule.
        return if (run != null && mRuns.size != 1) String.format("(%s/%s)", run.index + 1, mRuns.size) else ""
    }
}
