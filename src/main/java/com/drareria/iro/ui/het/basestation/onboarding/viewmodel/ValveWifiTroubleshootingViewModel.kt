/*
 * Runs a ten-second countdown after the hub is reported unplugged, and retries the latest base
 * station firmware upgrade. onHubUnplugged starts the CountDownTimer and shows the timer screen.
 * Each one-second tick stores the remaining time and formats it into countdownText, and the finish
 * sets countDownFinished. onRetryUpdate sends the upgrade request for the navigator's base station
 * id and moves to the updating screen when a response arrives.
 */
package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.framework.viewmodel.RefreshableViewModel
import com.drareria.iro.ui.het.basestation.onboarding.navigator.ValveWifiTroubleshootNavigator
import com.drareria.iro.ui.het.firmwareupdate.activity.HubFirmwareUpdateActivity

import java.util.concurrent.TimeUnit

class
ValveWifiTroubleshootingViewModel : RefreshableViewModel<ValveWifiTroubleshootNavigator>() {
    val hubUnplugged = MutableLiveData<Any>()
    private var countdownInMilliseconds = TimeUnit.SECONDS.toMillis(10)
    private val timer: CountDownTimer = object : CountDownTimer(
        countdownInMilliseconds,
        1000
    ) {
        override fun onTick(millisUntilFinished: Long) {
            countdownInMilliseconds = millisUntilFinished
            updateTimer()
        }

        override fun onFinish() {
            countDownFinished.value = true
        }
    }

    fun setCountdownInMilliseconds(countdownInMilliseconds: Long) {
        this.countdownInMilliseconds = countdownInMilliseconds
    }

    // Formats the time as minutes and seconds, with the seconds zero-padded: 9000 ms gives minutes
    // 0 and seconds 9, so the text is "00 : 09".
    private fun updateTimer() {
        val minutes = countdownInMilliseconds / 60000
        val seconds = countdownInMilliseconds % 60000 / 1000
        var text = "0" + minutes + " : " + seconds
        if (seconds < 10) text =
            "0" + minutes + " : 0" + seconds
        text.also { countdownText.value = it }
    }

    // Declared after timer, but written only from its callbacks, which run after start(), once
    // construction has finished.
    val countdownText: MutableLiveData<String> = MutableLiveData()
    val countDownFinished: MutableLiveData<Boolean> = MutableLiveData()
    fun onHubUnplugged() {
        timer.start()
        navigator!!.pushForwardFragment(
            HubFirmwareUpdateActivity.HubTimerTroubleshootFragment.newInstance()
        )
    }

    // Errors are passed to the navigator's generic handler and logged, and the subscription is
    // handed to registerLoader.
    fun onRetryUpdate() {
        registerLoader(
            RxUtil.wrapRequest<UpgradeBaseStationFirmwareLatestResponse> { callback ->
                coreService.queueRequest(
                    UpgradeBaseStationFirmwareLatestRequest.newBuilder()
                        .setId(navigator!!.baseStationId).build(),
                    callback
                )
            }.doOnNext { navigator!!.pushForwardFragment(HubFirmwareUpdateActivity.UpdatingFirmwareFragment.newInstance()) }
                .compose(RxUtil.composeThreads()).doOnError {
                    navigator!!.handleGenericError(it)
                    DrareriaLog.logE(this, it)
                }.subscribe()
        )
    }
}
