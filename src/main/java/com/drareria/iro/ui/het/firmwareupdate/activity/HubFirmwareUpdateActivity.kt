/*
 * Sends the hub's upgrade-to-latest request as soon as the activity is created, and leaves the
 * updating, done and failed screens to FirmwareUpdateActivity. The three nested fragments draw
 * Compose views for onboarding and troubleshooting. Two of them share the hosting activity's
 * ValveTroubleshootViewModel and report the unplug step to its navigator; the third shows while
 * HubFirmwareUpdateViewModel sends the same upgrade request.
 */
package com.drareria.iro.ui.het.firmwareupdate.activity

import android.content.Intent
import android.os.Bundle
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestRequest
import com.drareria.apiv4.valve.grpc.UpgradeBaseStationFirmwareLatestResponse
import com.drareria.core.rx.RxUtil
import com.drareria.iro.R
import com.drareria.iro.framework.activity.BaseActivity
import io.reactivex.rxjava3.core.Single
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.HubFirmwareUpdateViewModel
import com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootViewModel

/**
 * Updates a hub's firmware to the latest version; its result says whether the update completed.
 */
class HubFirmwareUpdateActivity : FirmwareUpdateActivity() {

    /**
     * Puts the hub id in the intent for onCreate to read, and returns whether the update
     * completed.
     */
    companion object {
        @JvmStatic
        fun start(activity: BaseActivity, baseStationId: String, isOnboarding: Boolean): Single<Boolean> =
            start(activity, Intent(activity, HubFirmwareUpdateActivity::class.java).putExtra(EXTRA_BASE_STATION_ID, baseStationId), isOnboarding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id comes from the extra that start set; the request goes out at once, and the hub's
        // string names the device in the completion text.
        val request = UpgradeBaseStationFirmwareLatestRequest.newBuilder().setId(intent.getStringExtra(EXTRA_BASE_STATION_ID)).build()
        update(RxUtil.wrapRequest<UpgradeBaseStationFirmwareLatestResponse> { coreService.queueRequest(request, it) }, R.string.valve_onboarding_hub)
    }

    /**
     * The hub's required update failed: unplugging it starts the troubleshooting.
     */
    class UnplugTroubleshootFragment : BaseViewModelFragment<ViewDataBinding, ValveTroubleshootViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = UnplugTroubleshootFragment()
        }

        /**
         * No layout resource: onCreateView builds the view in Compose instead.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "HubUnplugTroubleshoot"

        override fun addToBackStack() = true

        /**
         * The model comes from the hosting activity's ViewModelProvider, so this fragment and the
         * timer fragment get the same instance when they share an activity.
         */
        override fun getViewModel(): ValveTroubleshootViewModel =
                ViewModelProvider(requireActivity()).get(ValveTroubleshootViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_het_troubleshoot_title), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_het_troubleshoot_unplug), Modifier.padding(vertical = 16.dp))
                                // The button only reports the unplug to the model's navigator;
                                // what follows is up to that navigator.
                                DrareriaButton(text = getString(R.string.devicesetup_het_troubleshoot_unplugged)) { viewModel.navigator.hubUnplugged() }
                            }
                        }
                    }
                }
    }

    /**
     * Waits while the hub stays unplugged, after the troubleshooting's unplug step.
     */
    class HubTimerTroubleshootFragment : BaseViewModelFragment<ViewDataBinding, ValveTroubleshootViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = HubTimerTroubleshootFragment()
        }

        override fun getLayout() = 0

        override fun getBackStackTag() = "HubTimerTroubleshoot"

        override fun addToBackStack() = true

        override fun getViewModel(): ValveTroubleshootViewModel =
                ViewModelProvider(requireActivity()).get(ValveTroubleshootViewModel::class.java)

        /**
         * Shows only a waiting text with no button, so this page has no action of its own.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_het_troubleshoot_title), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_het_troubleshoot_unplugged_wait), Modifier.padding(vertical = 16.dp))
                            }
                        }
                    }
                }
    }

    /**
     * The hub's firmware update in progress, during onboarding.
     */
    class UpdatingFirmwareFragment : BaseViewModelFragment<ViewDataBinding, HubFirmwareUpdateViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = UpdatingFirmwareFragment()
        }

        override fun getLayout() = 0

        /**
         * Each fragment has its own back stack tag, and all three are added to the back stack.
         */
        override fun getBackStackTag() = "HubUpdatingFirmware"

        override fun addToBackStack() = true

        /**
         * The activity-scoped model sends the upgrade request in onFragmentAdded and tells its
         * navigator of success or failure; this view only shows a fixed updating text.
         */
        override fun getViewModel(): HubFirmwareUpdateViewModel =
                ViewModelProvider(requireActivity()).get(HubFirmwareUpdateViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_het_hub_firmware_title), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_het_hub_firmware_updating), Modifier.padding(vertical = 16.dp))

                            }
                        }
                    }
                }
    }
}
