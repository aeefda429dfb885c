/*
 * Holds the serial number and Matter payload of the controller being onboarded, and runs
 * onboarding in two stages. First the controller is commissioned through the Play services client.
 * After that succeeds, a server chain finds the controller's lighting area and moves it into the
 * chosen home. busy is set when commissioning starts and cleared only when a stage fails or the
 * second stage ends, so it spans both. serialNumber and payload must be set before
 * onSetupContinueClicked.
 */
package com.drareria.iro.ui.lighting.onboarding.viewmodel

import android.os.Build

import com.drareria.apiv4.lighting.grpc.ListLightingAreasRequest
import com.drareria.apiv4.lighting.grpc.ListLightingAreasResponse
import com.drareria.apiv4.property.grpc.TransferPropertyEntityRequest
import com.drareria.apiv4.property.grpc.TransferPropertyEntityResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.helpers.PropertiesHelper
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.lighting.onboarding.navigator.LightingOnboardingNavigator
import com.google.android.gms.home.matter.commissioning.CommissioningRequest

/**
 * The lighting controller being onboarded (its serial number and Matter setup payload). Matter
 * commissioning needs Android 8.1 or later.
 */
class LightingOnboardingViewModel : BaseViewModel<LightingOnboardingNavigator>() {
    /**
     * Compared with the ids of the controllers in the listed areas, so it must equal a controller
     * id exactly.
     */
    var serialNumber: String? = null
    var payload: String? = null

    fun checkIfMatterOnboardingIsCompatible(): Boolean {
        // O_MR1 is API level 27. On older devices a snackbar is shown and false is returned, so
        // callers only need the result.
        val compatible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
        if (!compatible) {
            navigator.showSnackBar(navigator.getString(R.string.devicesetup_lighting_not_compatible))
        }
        return compatible
    }

    /**
     * Commissions the controller with its setup code; once it has joined the account, its lighting
     * area (the one holding the controller of the serial number typed) joins the chosen home and
     * opens on the dashboard.
     */
    fun onSetupContinueClicked() {
        val request = CommissioningRequest.builder()
                .setCommissioningService(navigator.getCommissioningService())
                .setOnboardingPayload(payload)
                .build()
        busy.value = true
        // busy is not cleared on success here: addToHome takes over and clears it in its
        // doFinally.
        navigator.getCommissioningClient().commissionDevice(request)
                .addOnSuccessListener { addToHome() }
                .addOnFailureListener {
                    busy.value = false
                    navigator.handleGenericError(it)
                }
    }

    private fun addToHome() {
        // A missing user id is sent as an empty string rather than null.
        val request = ListLightingAreasRequest.newBuilder()
                .setUserId(navigator.userState.userId ?: "")
                .build()
        // The areas are listed with skipCache true, so the new controller's area comes from the
        // server, not the cache. Example: with area A holding controller X and area B holding
        // controller Y, serial Y picks B. With no match, the chain fails with the not-found
        // message.
        registerLoader(RxUtil.wrapRequest<ListLightingAreasResponse> { coreService.queueRequest(request, true, it) }
                .map { response ->
                    response.lightingAreasList.firstOrNull { area -> area.controllersList.any { it.id == serialNumber } }
                            ?: throw IllegalStateException(navigator.getString(R.string.devicesetup_lighting_not_found))
                }
                .flatMap { area ->
                    PropertiesHelper.createOrGetProperty(coreService, navigator.property, navigator.preferences)
                            .flatMap { propertyId ->
                                RxUtil.wrapRequest<TransferPropertyEntityResponse> {
                                    // The area moves into the home id resolved by
                                    // createOrGetProperty. The chain then emits the area's id,
                                    // which opens the dashboard.
                                    coreService.queueRequest(TransferPropertyEntityRequest.newBuilder()
                                            .setEntityId(area.id)
                                            .setDestinationPropertyId(propertyId)
                                            .build(), it)
                                }
                            }
                            .map { area.id }
                }
                .compose(RxUtil.composeThreads())
                .doFinally { busy.value = false }
                .subscribe({ navigator.startLightingDashboardActivity(it) }, { navigator.handleGenericError(it) }))
    }
}
