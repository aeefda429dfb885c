/*
 * Defines the first sensor screen, a back-stack fragment tagged Sensor1. It binds the
 * activity-scoped AccessoriesViewModel into the shared sensor layout and logs a screen-view event
 * on creation. It uses the same layout and binding class as the second sensor screen; the two
 * differ only in back-stack tag and analytics screen name.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesSensorBinding
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

open class `AccessoriesActivity$$Sensor1Fragment` : BaseViewModelAccessoriesFragment<FragmentAccessoriesSensorBinding>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    public override fun getViewModel(): AccessoriesViewModel {
        return ViewModelProvider(requireActivity()).get(AccessoriesViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_sensor
    }

    final override fun getBackStackTag(): String {
        return "Sensor1"
    }

    override fun bindViewModel(binding: FragmentAccessoriesSensorBinding, model: AccessoriesViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // The name accessories_sensor1 is what tells this screen apart in analytics from the
        // second sensor screen, which shares its layout.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "accessories_sensor1")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$Sensor1Fragment` {
            return `AccessoriesActivity$$Sensor1Fragment`()
        }
    }
}
