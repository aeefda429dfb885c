package com.drareria.iro.ui.lighting.onboarding.viewmodel

import android.os.Build

import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.onboarding.navigator.LightingOnboardingNavigator

/**
 * The lighting controller being onboarded (its serial number and Matter setup payload). Matter
 * commissioning needs Android 8.1 or later.
 */
class LightingOnboardingViewModel : BaseViewModel<LightingOnboardingNavigator>() {
    var serialNumber: String? = null
    var payload: String? = null

    fun checkIfMatterOnboardingIsCompatible(): Boolean {
        val compatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
        if (!compatible) {
            navigator.showSnackBar(navigator.getString(R.string.devicesetup_lighting_not_compatible))
        }
        return compatible
    }

    /** Once the controller is set up, its lighting area opens on the dashboard. */
    fun onSetupContinueClicked() {
        val request = ListLightingAreasRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        registerLoader(RxUtil.wrapRequest<ListLightingAreasResponse> { coreService.queueRequest(request, true, it) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ response ->
                    response.lightingAreasList.firstOrNull()?.let { navigator.startLightingDashboardActivity(it.id) }
                            ?: navigator.finish()
                }, { navigator.handleGenericError(it) }))
    }
}
