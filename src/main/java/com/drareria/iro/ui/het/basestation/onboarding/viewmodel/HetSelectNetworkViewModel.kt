package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import androidx.databinding.ObservableArrayList
import com.drareria.core.rx.RxUtil
import com.drareria.core.util.DrareriaLog
import com.drareria.firmware.provision.Credentials
import com.drareria.iro.framework.recyclerview.DrareriaRecyclerView
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetPasswordFragment` as HetPasswordFragment
import com.drareria.iro.ui.het.basestation.onboarding.navigator.HetSelectNetworkNavigator
import com.drareria.prov.WifiUtils

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The network the base station is to join: the credentials being built once one is chosen, and
 * the search for networks.
 */
class HetSelectNetworkViewModel : BaseViewModel<HetSelectNetworkNavigator>(), DrareriaRecyclerView.SimpleCallback {
    var wifiCredentials: Credentials.Builder? = null
    private var search: Disposable? = null

    /** The names of the 2.4 GHz networks the search found, as the sheet lists them. */
    val networks = ObservableArrayList<String>()
    /**
     * Index-aligned with networks, and refilled together with it, so a tapped sheet position picks
     * its own credentials.
     */
    private val found = mutableListOf<Credentials.Builder>()

    /** The network chosen (the phone's own, or one from the sheet); its password is asked next. */
    fun onNetworkSelected(network: Credentials.Builder) {
        // Kept for the password page pushed next. Only the SSID and security type are set so far.
        wifiCredentials = network
        navigator.hideNetworkListBottomSheet()
        navigator.pushForwardFragment(HetPasswordFragment.newInstance())
    }

    /** A network of the sheet's list tapped. */
    override fun onItemSelected(position: Int) {
        // The position counts in the sheet's order, which is also found's order.
        onNetworkSelected(found[position])
    }

    /** Lists the networks the phone's scan finds (the hub joins 2.4 GHz ones only). */
    fun startSearch() {
        // Ends any earlier scan, so a single subscription fills the lists.
        stopSearch()
        // Hidden (empty-SSID) and 5 GHz networks are dropped. distinctBy keeps the first result
        // per SSID, so a network seen from several access points lists once. A failed scan is only
        // logged, and the lists keep what they had.
        search = navigator.wifiScan.scan()
            .map { results -> results.filter { it.SSID.isNotEmpty() && !WifiUtils.isFiveGig(it.frequency) }.distinctBy { it.SSID } }
            .compose(RxUtil.composeThreads())
            .subscribe({ results ->
                found.clear()
                // The security type is read from the scan result's capability string. The password
                // is added later.
                found.addAll(results.map { Credentials.newBuilder().setSsid(it.SSID).setAuth(WifiUtils.getEncryptionProtocol(it.capabilities)) })
                networks.clear()
                networks.addAll(results.map { it.SSID })
            }, { DrareriaLog.logE(this, it) })
    }

    fun stopSearch() {
        search?.dispose()
        search = null
    }
}
