package com.drareria.iro.ui.het.firmwareupdate.viewmodel

import android.os.CountDownTimer

import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.valves.setup.navigator.ValveFirmwareUpdateNavigator

import java.util.concurrent.TimeUnit

/**
 * The waits of the valve troubleshooting: the hub stays unplugged for 10 seconds, then the valve
 * takes 10 seconds to reset.
 */
class ValveTroubleshootTimerViewModel : BaseViewModel<ValveFirmwareUpdateNavigator>() {
    /**
     * Lasts 10000 ms with a tick every 1000 ms. The ticks do nothing, and onFinish fires only
     * after start is called.
     */
    val hubTimer: CountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(10), 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            navigator.hubTimerReady()
        }
    }

    /**
     * Same length as hubTimer; it ends the valve reset wait.
     */
    val valveTimer: CountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(10), 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            navigator.onValveResetTimerReady()
        }
    }
}
