package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import com.drareria.firmware.provision.Credentials
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetPasswordFragment` as HetPasswordFragment
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HetSelectNetworkNavigator

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The network the base station is to join: the credentials being built once one is chosen, and
 * the search for networks.
 */
class HetSelectNetworkViewModel : BaseViewModel<HetSelectNetworkNavigator>() {
    var wifiCredentials: Credentials.Builder? = null
    private var search: Disposable? = null

    /** The network chosen (the phone's own, or one from the sheet); its password is asked next. */
    fun onNetworkSelected(network: Credentials.Builder) {
        wifiCredentials = network
        navigator.hideNetworkListBottomSheet()
        navigator.pushForwardFragment(HetPasswordFragment.newInstance())
    }

    fun stopSearch() {
        search?.dispose()
        search = null
    }
}
