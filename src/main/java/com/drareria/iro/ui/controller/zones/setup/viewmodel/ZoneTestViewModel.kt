/*
 * Runs a zone test in the zone setup flow. startTest pushes the running screen, and testZone
 * starts a 60-second countdown along with a manual watering run for the selected zone. The
 * countdown drives timerLeft and testStage. stopTest is shared by completion, failure, success and
 * fragment removal: it disposes the timer and asks the controller to stop watering.
 * zoneTestSuccess then either moves on to the naming screen or marks the test as failed.
 */
package com.drareria.iro.ui.controller.zones.setup.viewmodel

import androidx.lifecycle.MutableLiveData

import com.drareria.api.device.ManualZoneRun
import com.drareria.api.device.SetManualScheduleRequest
import com.drareria.api.device.StopWateringRequest
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.controller.zones.setup.activity.SetupZonesActivity
import com.drareria.iro.ui.controller.zones.setup.navigator.ZoneTestNavigator

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneNameAndPhotoFragment` as ZoneNameAndPhotoFragment
import com.drareria.iro.ui.controller.zones.setup.activity.`SetupZonesActivity$$ZoneTestRunningFragment` as ZoneTestRunningFragment

class ZoneTestViewModel : BaseViewModel<ZoneTestNavigator>() {

    /**
     * TEST_RUNNING is set when a test starts, TEST_FINISH when the countdown completes, and
     * TEST_FAILURE when zoneTestSuccess receives false.
     */
    enum class TestStage {
        TEST_RUNNING, TEST_FINISH, TEST_FAILURE
    }

    //
    // Variables:

    private var timerObservable: Disposable? = null

    //
    // Live Data:

    val testStage: MutableLiveData<TestStage> = MutableLiveData()
    /**
     * Holds the seconds left in the current test, counting down from 60 to 0.
     */
    val timerLeft: MutableLiveData<Long> = MutableLiveData()

    /**
     * Null when the navigator has no selected zone.
     */
    val zoneName: String?
        get() = navigator.selectedZone?.name

    //
    // Lifecycle:

    override fun onFragmentRemoved() {
        // Stops watering if a test is still counting down when the screen goes away.
        stopTest()
    }

    //
    // Actions:

    fun testZone() {
        // The same value sets both the countdown length and the watering duration sent to the
        // controller, so the two stay in step.
        val duration = 60

        testStage.value = TestStage.TEST_RUNNING
        timerLeft.value = duration.toLong()

        // interval emits 0 to 59, so map yields 59 on the first tick at one second and 0 on the
        // last tick at sixty seconds, before completion.
        timerObservable = Observable.interval(1, TimeUnit.SECONDS)
                .take(duration.toLong())
                .map { duration - it - 1 }
                .compose(RxUtil.composeThreads())
                .doOnNext { timerLeft.value = it }
                .doOnError { DrareriaLog.logE(this, it) }
                .doOnComplete {
                    // end was NOT triggered by a call to stopTest (dispose timer as well as cancel
                    // watering), so go to TEST_FINISH
                    stopTest()
                    testStage.value = TestStage.TEST_FINISH
                }
                .subscribe()

        testStage.value = TestStage.TEST_RUNNING

        val selectedZone = navigator.selectedZone

        // Without a selected zone, only the countdown runs and no watering is requested.
        if (selectedZone != null) {

            val request = SetManualScheduleRequest.newBuilder()
                    .setDeviceId(navigator.controllerId)
                    .addRuns(ManualZoneRun.newBuilder()
                            .setZoneNumber(selectedZone.zoneNumber)
                            .setDuration(duration)
                            .build())
                    .build()

            val disposable = RxUtil.wrapRequest { coreService.queueRequest(request, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnError {
                        // A failed start request stops the timer and shows TEST_FAILURE before the
                        // generic error handling runs.
                        zoneTestSuccess(false)

                        navigator.handleGenericError(it)
                    }
                    .subscribe()

            registerLoader(disposable)
        }
    }

    fun startTest() {
        navigator.pushForwardFragment(ZoneTestRunningFragment.newInstance())
        testZone()
    }

    private fun stopTest() {
        // After the timer has been disposed, later calls do nothing, so a run that has already
        // been stopped gets no further stop request.
        if (timerObservable != null && !timerObservable!!.isDisposed) {
            timerObservable!!.dispose()

            val request = StopWateringRequest.newBuilder()
                    .setDeviceId(navigator.controllerId)
                    .build()

            val disposable = RxUtil.wrapRequest { coreService.queueRequest(request, it) }
                    .compose(RxUtil.composeThreads())
                    .doOnError { navigator.handleGenericError(it) }
                    .subscribe()

            registerLoader(disposable)
        }
    }

    fun zoneTestSuccess(zoneRan: Boolean) {
        // The test is stopped on both outcomes before the stage changes.
        stopTest()

        if (zoneRan) {
            // zone test was successful
            navigator.pushForwardFragment(ZoneNameAndPhotoFragment.newInstance())
        } else {
            // there was an explicit error...
            testStage.value = TestStage.TEST_FAILURE
        }
    }

    fun onDisableZoneClicked() {

        // busy is true from subscription until the disable call ends, whether it succeeds or
        // fails.
        navigator.disableZone()
                .doOnSubscribe { busy.value = true}
                .doFinally { busy.value = false }
                .subscribe()

        // TODO: handle errors
    }

    companion object {

    }
}
