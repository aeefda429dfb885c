/*
 * Steps through soil kit onboarding. The intro's continue asks the navigator to choose a home,
 * startOnboarding pushes the number and name page, and onboardSoilHealthKit sends the request the
 * navigator builds and opens the kit's dashboard on success. soilProperty holds a chosen Property
 * for other code to set and read; nothing here sets it.
 */
package com.drareria.iro.ui.soilhealth.onboarding.viewmodel

import com.drareria.core.rx.RxUtil
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devices.model.Property
import com.drareria.iro.ui.soilhealth.dashboard.model.SoilHealthTestKit
import com.drareria.iro.ui.soilhealth.onboarding.fragment.SoilHealthOnboardingFragments
import com.drareria.iro.ui.soilhealth.onboarding.navigator.SoilHealthOnboardingNavigator

import com.google.protobuf.Empty

/**
 * Registers a soil test kit to the chosen home, then opens the kit's dashboard.
 */
class SoilHealthOnboardingViewModel : BaseViewModel<SoilHealthOnboardingNavigator>() {
    var soilProperty: Property? = null

    fun onIntroContinueClicked() {
        navigator.selectProperty()
    }

    /** With the home chosen, the kit's number and name are asked for. */
    fun startOnboarding() {
        navigator.pushForwardFragment(SoilHealthOnboardingFragments.PurchaseFragment.newInstance())
    }

    fun onboardSoilHealthKit() {
        val request = navigator.createSoilHealthRequest()
        // Busy turns on at subscription and off in doFinally after success, failure or disposal.
        // On success the dashboard gets a kit built from the sent request's id and name, with
        // empty results; failures go to the navigator's generic error handling.
        registerLoader(RxUtil.wrapRequest<Empty> { coreService.queueRequest(request, it) }
                .compose(RxUtil.composeThreads())
                .doOnSubscribe { busy.value = true }
                .doFinally { busy.value = false }
                .subscribe({ navigator.startSoilHealthDashBoard(SoilHealthTestKit(request.kitId, request.name)) },
                        { navigator.handleGenericError(it) }))
    }
}
