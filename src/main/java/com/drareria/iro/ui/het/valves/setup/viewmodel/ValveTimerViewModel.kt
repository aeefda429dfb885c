/*
 * Runs the valve test: startTimer asks the server to water the valve for 30 seconds, shows the
 * timer sheet and starts a matching 30-second countdown whose end hides the sheet.
 */
package com.drareria.iro.ui.het.valves.setup.viewmodel

import android.os.CountDownTimer

import com.drareria.apiv4.valve.grpc.StartWateringRequest
import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveTimerNavigator

import com.google.protobuf.Empty

import java.util.concurrent.TimeUnit

/**
 * The valve test's run: the valve waters for a short while, and the timer sheet shows meanwhile.
 */
class ValveTimerViewModel : BaseViewModel<ValveTimerNavigator>() {
    private var timer: CountDownTimer? = null

    fun startTimer() {
        // Cancels any earlier countdown so that its onFinish cannot hide the sheet this call
        // shows.
        stopTimer()
        val request = StartWateringRequest.newBuilder().setValveId(navigator.valveId).setDurationSeconds(30).build()
        // Success needs nothing; a failed request goes to the host's generic error handling, while
        // the sheet and countdown still go ahead.
        registerLoader(RxUtil.wrapRequest<Empty> { coreService.queueRequest(request, it) }
            .compose(RxUtil.composeThreads())
            .subscribe({}, { navigator.handleGenericError(it) }))
        navigator.showValveTimerBottomsheetFragment()
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(30), 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                navigator.hideValveTimerBottomsheetFragment()
            }
        }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
