/*
 * Shows firmware update progress as a Compose view inside a fragment. The fragment gets its view
 * model from the activity. The Compose content observes the model's elapsed and total times and
 * redraws the progress bar each time either LiveData emits. The screen only displays progress and
 * sends nothing back to the model.
 */
package com.drareria.iro.ui.controller.wirestatus.firmware.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.ui.controller.wirestatus.firmware.viewmodel.WireStatusFirmwareUpdateViewModel

/**
 * The wire status firmware update screens.
 */
class WireStatusFirmwareUpdateFragment {

    /**
     * The controller's firmware update in progress.
     */
    class UpdatingFirmwareFragment : BaseViewModelFragment<ViewDataBinding, WireStatusFirmwareUpdateViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = UpdatingFirmwareFragment()
        }

        /**
         * No layout resource is given, because the view is a ComposeView made in onCreateView.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "WireStatusUpdatingFirmware"

        override fun addToBackStack() = true

        /**
         * Scoped to the activity, so the same model and its timings persist if this fragment is
         * recreated.
         */
        override fun getViewModel(): WireStatusFirmwareUpdateViewModel =
                ViewModelProvider(requireActivity()).get(WireStatusFirmwareUpdateViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            // Both values start at 0 until their LiveData delivers one, so the bar
                            // starts empty.
                            val elapsed = viewModel.elapsedTime.observeAsState(0)
                            val total = viewModel.totalTime.observeAsState(0)
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.wire_status_purchase_firmware_update_title), style = DrareriaTheme.typography.title2)
                                // Progress is elapsed divided by total, so 30 of 120 gives 0.25.
                                // While total is 0 or below, the bar shows 0 instead of dividing
                                // by zero.
                                LinearProgressIndicator(
                                    progress = if (total.value > 0) elapsed.value.toFloat() / total.value else 0f,
                                    modifier = Modifier.padding(vertical = 16.dp)
                                )
                            }
                        }
                    }
                }
    }
}
