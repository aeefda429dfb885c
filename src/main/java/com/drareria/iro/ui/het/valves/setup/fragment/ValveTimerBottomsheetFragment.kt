/*
 * Sheet shown during the valve test, drawn in Compose, asking whether water runs; it has no view
 * model and hands each answer straight to the host activity.
 */
package com.drareria.iro.ui.het.valves.setup.fragment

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

import com.drareria.iro.R
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.het.valves.setup.navigator.ValveTimerNavigator

/**
 * Sheet shown while the valve's test runs, asking whether water is running.
 */
class ValveTimerBottomsheetFragment : DrareriaBottomSheetDialogFragment<ViewDataBinding>() {
    companion object {
        @JvmStatic fun newInstance() = ValveTimerBottomsheetFragment()
    }

    /**
     * No layout resource is given; onCreateView supplies the ComposeView.
     */
    override fun getLayout() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                // The host activity must implement ValveTimerNavigator, or this cast throws
                // ClassCastException when the view is created; the button lambdas below keep this
                // reference.
                val navigator = requireActivity() as ValveTimerNavigator
                setContent {
                    DrareriaTheme {
                        Column(Modifier.padding(16.dp)) {
                            Text(getString(R.string.devicesetup_het_valve_test_running), style = DrareriaTheme.typography.title2)
                            // Yes and No only report to the host; closing the sheet or moving on
                            // is left to the ValveTimerNavigator implementation.
                            DrareriaButton(text = getString(R.string.devicesetup_het_yes)) { navigator.onYesClicked() }
                            DrareriaButton(text = getString(R.string.devicesetup_het_no)) { navigator.onNoClicked() }
                        }
                    }
                }
            }
}
