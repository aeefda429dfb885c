/*
 * Shows the properties screen. It binds fragment_devices_properties to the same activity-scoped
 * DevicesViewModel that the devices fragment uses, and is always added to the back stack under the
 * "Properties" tag.
 */
package com.drareria.iro.ui.devices.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesPropertiesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.devices.viewmodel.DevicesViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DevicesActivity$$PropertiesFragment` : BaseViewModelDevicesFragment<FragmentDevicesPropertiesBinding>() {

    companion object {

        @JvmStatic
        fun newInstance() = `DevicesActivity$$PropertiesFragment`()

    }

    final override fun getBackStackTag() = "Properties"

    /**
     * Fetched from the activity rather than the fragment, so property selections made here are
     * seen by the other devices screens.
     */
    override fun getViewModel() = ViewModelProvider(requireActivity()).get(DevicesViewModel::class.java)

    override fun getLayout() = R.layout.fragment_devices_properties

    override fun bindViewModel(binding: FragmentDevicesPropertiesBinding, viewmodel: DevicesViewModel) {
        super.bindViewModel(binding, viewmodel)
        binding.viewModel = viewmodel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun addToBackStack() = true

}
