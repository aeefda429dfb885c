package com.drareria.iro.ui.het.basestation.onboarding.navigator

import com.drareria.firmware.provision.Credentials
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.prov.WifiScan

/**
 * Host of the base station's network choice: the phone's Wi-Fi scan, the network the phone is on
 * and the sheet listing the others.
 */
interface HetSelectNetworkNavigator : BaseFragmentNavigator {
    /**
     * Read by startSearch, which drops 5 GHz and unnamed networks from its results.
     */
    val wifiScan: WifiScan
    /** The 2.4 GHz network the phone is on, without its password; null when there is none. */
    val connectedWifiInfo: Credentials.Builder?
    fun checkWifiEnabled()
    /**
     * The sheet lists the view model's networks; it is hidden once one is chosen.
     */
    fun showNetworkListBottomSheet()
    fun hideNetworkListBottomSheet()
}
