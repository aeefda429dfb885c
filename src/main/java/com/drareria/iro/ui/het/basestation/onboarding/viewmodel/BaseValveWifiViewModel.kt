/*
 * Shares the provisioning outcome handling for base station Wi-Fi onboarding view models.
 * Subclasses report results through onHETProvisioningSuccess and onHETProvisioningFailure, and
 * implement onHetProvisioningComplete, which success calls after a delay. While the interstitial
 * state is CONNECTING_TO_BASE_STATION, a back press opens a confirmation dialog instead of
 * leaving, and that dialog is kept so either outcome can close it. Subclasses hand their
 * provisioning subscription to setProvisioningDisposable so onBackButtonPressed can cancel it.
 */
package com.drareria.iro.ui.het.basestation.onboarding.viewmodel

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.DrareriaDialogFragment
import com.drareria.iro.framework.interstitials.BaseFailureFragment
import com.drareria.iro.framework.interstitials.FailureImageFragment
import com.drareria.iro.framework.model.ErrorState
import com.drareria.iro.framework.navigator.BaseFragmentNavigator
import com.drareria.iro.framework.viewmodel.BaseViewModel
import com.drareria.iro.ui.devicesetup.viewmodel.HetInterstitialState
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetNetworkListFragment` as HetNetworkListFragment
import com.drareria.iro.ui.het.basestation.onboarding.fragment.`ValveWifiOnboardingFragment$$HetPasswordFragment` as HetPasswordFragment
import com.drareria.prov.valves.ProvisioningException

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class
BaseValveWifiViewModel<T : BaseFragmentNavigator?> : BaseViewModel<T>() {
    val hubReady = MutableLiveData<Boolean>()
    protected fun setProvisioningDisposable(d: Disposable?) {
        provisioningDisposable = d
    }

    fun onBaseStationLightsHelp() {
        navigator!!.launchCustomTab(Uri.parse("https://support.example/SJKFmdsZn"))
    }

    // Shows the connected state. After 4000 ms the subclass finishes, and 400 ms later the
    // interstitial is cleared. Because launch returns at once, the exit dialog closes before those
    // delays run.
    fun onHETProvisioningSuccess() {
        resetInterstitial()
        setInterstitialCompleteState(HetInterstitialState.CONNECTED_TO_BASE_STATION)
        setInterstitialComplete(true)
        viewModelScope.launch {
            delay(4000)
            onHetProvisioningComplete()
            delay(400)
            resetInterstitial()
        }
        dismissExitBridgeDialog()
    }

    abstract fun onHetProvisioningComplete()
    // Replaces the interstitial with a failure screen built from the exception's title and
    // summary, and closes any open exit dialog.
    fun onHETProvisioningFailure(exception: ProvisioningException) {
        resetInterstitial()
        DrareriaLog.logE(this, exception)
        setErrorState(ErrorState(exception.title, exception.summary, R.drawable.img_hub_reset))
        val fragment = FailureImageFragment(R.menu.menu_close_circle_white, javaClass)
        navigator!!.pushFragment(fragment)
        dismissExitBridgeDialog()
    }

    // Retry and back from the password step return to a fresh network list; every other case keeps
    // the default handling.
    override fun onFailureResolution(action: BaseFailureFragment.Action) {
        when (action) {
            BaseFailureFragment.Action.RETRY, BaseFailureFragment.Action.BACK -> {
                val lastFragment = navigator!!.lastFragment
                if (lastFragment is HetPasswordFragment) navigator!!.popFragment(
                    HetNetworkListFragment.newInstance()
                ) else super.onFailureResolution(action)
            }
            else -> super.onFailureResolution(action)
        }
    }

    private var provisioningDisposable: Disposable? = null
    private var exitBridgeDialog: DrareriaDialogFragment? = null
    var baseStationOnboarded = false
    // The dialog is dismissed only while attached, so extra calls do nothing.
    private fun dismissExitBridgeDialog() {
        val dialog = exitBridgeDialog
        if (dialog != null && dialog.isAdded) dialog.dismiss()
    }

    // Clearing the field after disposing makes later calls no-ops until a new subscription is set.
    fun onBackButtonPressed() {
        provisioningDisposable?.dispose()
        provisioningDisposable = null
    }

    // Blocks back once the interstitial is complete. While connecting, it shows a confirmation
    // whose positive button performs the back press and whose negative button keeps the flow, and
    // the current press is consumed.
    override fun isBackPressEnabled(): Boolean {
        if (interstitialComplete) {
            return false
        }
        if (interstitialState == HetInterstitialState.CONNECTING_TO_BASE_STATION) {
            exitBridgeDialog = navigator!!.createDialogBuilder()
                .setTitle(R.string.devicesetup_interstitial_exitflow_title)
                .setMessage(R.string.devicesetup_interstitial_exitflow_summary)
                .setPositiveButtonTextColorList(R.color.usuallyred)
                .setPositiveButton(
                    R.string.cancel
                ) { navigator!!.handleBackPress() }
                .setNegativeButton(R.string.cont, null).show()
            return false
        }
        return super.isBackPressEnabled()
    }
}
