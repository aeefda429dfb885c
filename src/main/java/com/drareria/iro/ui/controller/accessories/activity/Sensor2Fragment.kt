/*
 * Defines the second sensor screen, with the same sensor layout, binding class and activity-scoped
 * AccessoriesViewModel as the first sensor screen. It goes on the back stack under the tag
 * Sensor2. This class passes nothing that sets it apart from sensor 1, so any difference on screen
 * comes from the view model's state or the layout.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesSensorBinding
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

open class `AccessoriesActivity$$Sensor2Fragment` : BaseViewModelAccessoriesFragment<FragmentAccessoriesSensorBinding>() {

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
        // The tag is the only back-stack difference from the Sensor1 screen, so a lookup by tag is
        // how the two are told apart.
        return "Sensor2"
    }

    override fun bindViewModel(binding: FragmentAccessoriesSensorBinding, model: AccessoriesViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // Reports accessories_sensor2, the only analytics difference from the first sensor screen.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "accessories_sensor2")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$Sensor2Fragment` {
            return `AccessoriesActivity$$Sensor2Fragment`()
        }
    }
}
