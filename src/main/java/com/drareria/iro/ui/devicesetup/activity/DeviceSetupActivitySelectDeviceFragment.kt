/*
 * Shows the device-type picker that opens the setup wizard. It binds the DeviceSetupViewModel
 * taken from the activity's ViewModelProvider and replaces the toolbar menu with a close-circle
 * menu. It is always added to the back stack under a fixed tag.
 */
package com.drareria.iro.ui.devicesetup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesetupSelectdeviceBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class DeviceSetupActivitySelectDeviceFragment : BaseViewModelDeviceSetupFragment<FragmentDevicesetupSelectdeviceBinding>() {

    companion object {
        @JvmStatic fun newInstance() = DeviceSetupActivitySelectDeviceFragment()
    }

    final override fun getBackStackTag(): String = "SelectDevice"

    /**
     * Scoped to the activity, so every fragment that asks the activity's provider for this class
     * gets the same instance.
     */
    override fun getViewModel(): DeviceSetupViewModel = ViewModelProvider(requireActivity()).get(DeviceSetupViewModel::class.java)

    override fun bindViewModel(binding: FragmentDevicesetupSelectdeviceBinding, viewModel: DeviceSetupViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // Clears any items added earlier, so only the close-circle menu is left.
        menu.clear()
        menuInflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Because it is on the back stack, a later screen can pop back to the picker.
     */
    final override fun addToBackStack(): Boolean = true

    override fun getLayout() = R.layout.fragment_devicesetup_selectdevice

}
