/*
 * Lets the user tick valves for a multi-valve quick run and then start it. Each row pairs a
 * checkbox with the valve name, and ticking writes the choice straight into the valve's selected
 * flag. The Start button asks the activity-scoped view model to start. The screen is Compose
 * inside a ComposeView, with no layout resource.
 */
package com.drareria.iro.ui.het.quickrun.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel

/**
 * First page of the multi-valve quick run: pick the valves, then start them.
 */
class `MultiValveRunFragment$$SelectValvesFragment` : BaseViewModelFragment<ViewDataBinding, MultiValveQuickRunViewModel>() {

    override fun getLayout() = 0

    override fun getBackStackTag() = "SelectValves"

    override fun getViewModel(): MultiValveQuickRunViewModel =
        ViewModelProvider(requireActivity()).get(MultiValveQuickRunViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                Column {
                    viewModel.valves.forEach { valve ->
                        val checked = remember(valve) { mutableStateOf(valve.selected) }
                        Row {
                            // Disconnected valves are still listed but cannot be toggled.
                            Checkbox(checked.value, { valve.selected = it; checked.value = it }, enabled = valve.connected)
                            Text(valve.name)
                        }
                    }
                    DrareriaButton(text = getString(R.string.valve_quickrun_start)) { viewModel.onStartClicked() }
                }
            }
        }
}
