/*
 * Shows the in-progress step of a valve firmware update as a Compose screen with a title and a
 * text, and no controls. There is no layout resource: onCreateView returns a ComposeView. The view
 * model is taken from the activity, so this fragment gets the same instance as every other
 * fragment of that activity that asks for it.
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
import com.drareria.iro.ui.het.valves.setup.viewmodel.ValveFirmwareUpdateViewModel

/**
 * The valve's firmware update in progress.
 */
class ValveFirmwareUpdateActivityUpdatingFirmwareFragment : BaseViewModelFragment<ViewDataBinding, ValveFirmwareUpdateViewModel>() {
    companion object {
        @JvmStatic fun newInstance() = ValveFirmwareUpdateActivityUpdatingFirmwareFragment()
    }

    /**
     * 0 stands for no layout resource; the view is built in onCreateView instead.
     */
    override fun getLayout() = 0

    /**
     * Tag for this step's back-stack entry, paired with addToBackStack() returning true.
     */
    override fun getBackStackTag() = "ValveUpdatingFirmware"

    override fun addToBackStack() = true

    /**
     * Scoped to the activity, so every fragment of that activity that asks for
     * ValveFirmwareUpdateViewModel shares one instance, and it survives configuration changes.
     */
    override fun getViewModel(): ValveFirmwareUpdateViewModel =
            ViewModelProvider(requireActivity()).get(ValveFirmwareUpdateViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    DrareriaTheme {
                        Column(Modifier.padding(16.dp)) {
                            Text(getString(R.string.devicesetup_het_valve_firmware_title), style = DrareriaTheme.typography.title2)
                            Text(getString(R.string.devicesetup_het_valve_firmware_updating), Modifier.padding(vertical = 16.dp))

                        }
                    }
                }
            }
}
