package com.drareria.iro.ui.het.firmwareupdate.activity

import android.content.Intent
import android.os.Bundle
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import io.reactivex.rxjava3.core.Single

/**
 * Updates a hub's firmware to the latest version; its result says whether the update completed.
 */
class HubFirmwareUpdateActivity : FirmwareUpdateActivity() {

    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, baseStationId: String, isOnboarding: Boolean): Single<Boolean> =
            start(activity, Intent(activity, HubFirmwareUpdateActivity::class.java).putExtra(EXTRA_BASE_STATION_ID, baseStationId), isOnboarding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = UpgradeBaseStationFirmwareLatestRequest.newBuilder().setId(intent.getStringExtra(EXTRA_BASE_STATION_ID)).build()
        update(RxUtil.wrapRequest<UpgradeBaseStationFirmwareLatestResponse> { coreService.queueRequest(request, it) }, R.string.valve_onboarding_hub)
    }
}
