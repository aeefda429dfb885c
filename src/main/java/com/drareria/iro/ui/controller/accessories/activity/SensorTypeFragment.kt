/*
 * Defines the sensor type screen, a back-stack fragment tagged SensorType. It binds the
 * activity-scoped AccessoriesViewModel through the sensortype layout and logs a screen-view event
 * when created.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesSensortypeBinding
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

public open class `AccessoriesActivity$$SensorTypeFragment` : BaseViewModelAccessoriesFragment<FragmentAccessoriesSensortypeBinding>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    public override fun getViewModel(): AccessoriesViewModel {
        // Every accessories screen that asks this activity's provider for AccessoriesViewModel
        // gets the same instance. State set through this screen's bindings is therefore seen by
        // the overview and sensor screens without passing arguments.
        return ViewModelProvider(requireActivity()).get(AccessoriesViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_sensortype
    }

    final override fun getBackStackTag(): String {
        return "SensorType"
    }

    override fun bindViewModel(binding: FragmentAccessoriesSensortypeBinding, model: AccessoriesViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // The analytics screen name is accessories_type, which does not match this class's
        // SensorType back-stack tag.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "accessories_type")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$SensorTypeFragment` {
            return `AccessoriesActivity$$SensorTypeFragment`()
        }
    }
}
