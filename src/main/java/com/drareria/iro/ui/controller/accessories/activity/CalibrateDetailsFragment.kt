/*
 * Defines the calibration details screen, a back-stack fragment tagged CalibrateDetails. Its
 * layout binds the AccessoriesViewModel taken from the host activity's provider, so it reads and
 * changes the same instance that other screens asking that provider receive.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesCalibratedetailsBinding
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

open class `AccessoriesActivity$$CalibrateDetailsFragment` : BaseViewModelAccessoriesFragment<FragmentAccessoriesCalibratedetailsBinding>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must only be called while
     * attached. The provider returns the activity's existing instance, or creates it on the first
     * request.
     */
    public override fun getViewModel(): AccessoriesViewModel {
        return ViewModelProvider(requireActivity()).get(AccessoriesViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_calibratedetails
    }

    final override fun getBackStackTag(): String {
        return "CalibrateDetails"
    }

    override fun bindViewModel(binding: FragmentAccessoriesCalibratedetailsBinding,
                               model: AccessoriesViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$CalibrateDetailsFragment` {
            return `AccessoriesActivity$$CalibrateDetailsFragment`()
        }
    }
}
