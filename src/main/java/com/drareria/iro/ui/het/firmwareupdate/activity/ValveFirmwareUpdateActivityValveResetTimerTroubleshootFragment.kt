/*
 * Shows the troubleshooting step during which the valve resets: a title and a waiting text, with
 * no buttons. It takes ValveTroubleshootTimerViewModel from the activity scope. That is the same
 * instance the unplugged-wait step receives, so both steps reach the same pair of countdown
 * timers.
 */
package com.drareria.iro.ui.het.firmwareupdate.activity

import android.os.Bundle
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

import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.het.firmwareupdate.viewmodel.ValveTroubleshootTimerViewModel

/**
 * Waits while the valve resets.
 */
class ValveFirmwareUpdateActivityValveResetTimerTroubleshootFragment : BaseViewModelFragment<ViewDataBinding, ValveTroubleshootTimerViewModel>() {
    companion object {
        @JvmStatic fun newInstance() = ValveFirmwareUpdateActivityValveResetTimerTroubleshootFragment()
    }

    /**
     * 0 means no layout resource; the view comes from onCreateView.
     */
    override fun getLayout() = 0

    override fun getBackStackTag() = "ValveResetTimerTroubleshoot"

    override fun addToBackStack() = true

    /**
     * ValveFirmwareUpdateActivityValveTimerTroubleshootFragment asks for the same class from the
     * same activity, so both fragments get one shared instance.
     */
    override fun getViewModel(): ValveTroubleshootTimerViewModel =
            ViewModelProvider(requireActivity()).get(ValveTroubleshootTimerViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    DrareriaTheme {
                        Column(Modifier.padding(16.dp)) {
                            Text(getString(R.string.devicesetup_het_troubleshoot_title), style = DrareriaTheme.typography.title2)
                            // Static text only; the screen shows no remaining time, so the ticking
                            // of the timers is not reflected here.
                            Text(getString(R.string.devicesetup_het_troubleshoot_valve_reset), Modifier.padding(vertical = 16.dp))

                        }
                    }
                }
            }
}
