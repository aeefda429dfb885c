/*
 * Defines a back-stack fragment tagged FlowMeter that binds its layout to
 * DrareriaFlowMeterViewModel and reports a screen-view analytics event each time it is created.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesFlowmeterBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.accessories.viewmodel.DrareriaFlowMeterViewModel

/**
 * Flow sensor detail screen bound to the activity-scoped DrareriaFlowMeterViewModel. The activity
 * registers that view model's events in its own onCreate.
 */
public open class `AccessoriesActivity$$FlowMeterFragment` : BaseViewModelFragment<FragmentAccessoriesFlowmeterBinding, DrareriaFlowMeterViewModel>() {

    public final override fun addToBackStack(): Boolean {
        return true
    }

    public override fun getViewModel(): DrareriaFlowMeterViewModel {
        // Fetching from the activity instead of the fragment means the host and the other
        // fragments in that activity get this same instance from the provider. requireActivity
        // throws if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(DrareriaFlowMeterViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_flowmeter
    }

    final override fun getBackStackTag(): String {
        return "FlowMeter"
    }

    override fun bindViewModel(binding: FragmentAccessoriesFlowmeterBinding, model: DrareriaFlowMeterViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // Logs screen_view with the screen name accessories_flowsensordetails. activity!! throws
        // if no activity is attached. Because this runs in onCreate, a recreated fragment logs the
        // event again.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "accessories_flowsensordetails")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$FlowMeterFragment` {
            return `AccessoriesActivity$$FlowMeterFragment`()
        }
    }
}
