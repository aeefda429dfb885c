/*
 * ValveSetupActivity holds only a nested fragment here, the batteries page of valve setup, drawn
 * in Compose rather than from a layout. The fragment shares the activity-scoped
 * ValveSetupViewModel, and its Next button starts pairing there, which then pushes either the
 * firmware update page or the test page.
 */
package com.drareria.iro.ui.het.valves.setup.activity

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
import com.drareria.iro.ui.het.valves.setup.viewmodel.ValveSetupViewModel

/**
 * The valve setup screens shown during device setup.
 */
class ValveSetupActivity {

    /**
     * Installing the valve's batteries, before pairing.
     */
    class InstallBatteriesFragment : BaseViewModelFragment<ViewDataBinding, ValveSetupViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = InstallBatteriesFragment()
        }

        /**
         * No layout resource is given; onCreateView builds the page as a ComposeView.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "ValveSetupInstallBatteries"

        override fun addToBackStack() = true

        /**
         * Scoped to the activity, so every fragment asking the same provider gets one instance,
         * the one that keeps the paired valve.
         */
        override fun getViewModel(): ValveSetupViewModel =
                ViewModelProvider(requireActivity()).get(ValveSetupViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_het_batteries_title), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_het_batteries), Modifier.padding(vertical = 16.dp))
                                // The view model handles the outcome: success pushes the next
                                // page, and failure goes to the host's generic error handling.
                                DrareriaButton(text = getString(R.string.next)) { viewModel.startPairing() }
                            }
                        }
                    }
                }
    }
}
