package com.drareria.iro.ui.het.valves.setup.viewmodel

import android.os.CountDownTimer

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveTimerNavigator

import java.util.concurrent.TimeUnit

/**
 * The valve test's run: the timer sheet shows while the valve runs for a short while.
 */
class ValveTimerViewModel : BaseViewModel<ValveTimerNavigator>() {
    private var timer: CountDownTimer? = null

    fun startTimer() {
        stopTimer()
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
