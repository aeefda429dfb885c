/*
 * Launches a firmware upgrade for one valve: start() puts the valve id into the intent, and
 * onCreate reads it back, builds the upgrade request and hands it to the update flow of
 * FirmwareUpdateActivity with a label string.
 */
package com.drareria.iro.ui.het.firmwareupdate.activity

import android.content.Intent
import android.os.Bundle
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeValveFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import io.reactivex.rxjava3.core.Single

/**
 * Updates a valve's firmware to the latest version; its result says whether the update completed.
 */
class ValveFirmwareUpdateActivity : FirmwareUpdateActivity() {

    companion object {
        /**
         * Intent extra key that start() writes and onCreate reads, so both sides must use this
         * constant.
         */
        private const val EXTRA_VALVE_ID = "valveid"

        @JvmStatic
        fun start(activity: BaseActivity, valveId: String, isOnboarding: Boolean): Single<Boolean> =
            start(activity, Intent(activity, ValveFirmwareUpdateActivity::class.java).putExtra(EXTRA_VALVE_ID, valveId), isOnboarding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null if the activity was opened without start().
        val request = UpgradeValveFirmwareLatestRequest.newBuilder().setId(intent.getStringExtra(EXTRA_VALVE_ID)).build()
        update(RxUtil.wrapRequest<UpgradeValveFirmwareLatestResponse> { coreService.queueRequest(request, it) }, R.string.valve_onboarding_valve)
    }
}
