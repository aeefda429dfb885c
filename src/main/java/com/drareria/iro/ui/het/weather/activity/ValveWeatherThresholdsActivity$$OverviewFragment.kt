/*
 * Supplies the first screen the thresholds activity opens and binds it to the thresholds view
 * model held at activity scope. It gets that view model from the activity's ViewModelProvider, so
 * it shares the instance that any other caller gets through the same provider. Each lifecycle
 * callback runs the base class first and then passes the same event on to a swipe-refresh mixin,
 * which keeps the mixin in step with the fragment.
 */
package com.drareria.iro.ui.het.weather.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentValveweatherthresholdsOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.het.weather.viewmodel.ValveWeatherThresholdsViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `ValveWeatherThresholdsActivity$$OverviewFragment` : BaseViewModelValveWeatherThresholdsFragment<FragmentValveweatherthresholdsOverviewBinding>() {
    /**
     * Created along with this fragment and driven only by the forwarded lifecycle calls below.
     * Nothing else in this class touches it.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    /**
     * Fixed to true and marked final, so no subclass can change it. "Overview" below is the fixed
     * tag that goes with it.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    final override fun getBackStackTag(): String = "Overview"

    /**
     * Because it is scoped to requireActivity(), this throws if the fragment is not attached. It
     * returns one instance per host activity.
     */
    override fun getViewModel(): ValveWeatherThresholdsViewModel = ViewModelProvider(requireActivity()).get(ValveWeatherThresholdsViewModel::class.java)

    override fun getLayout(): Int = R.layout.fragment_valveweatherthresholds_overview

    override fun bindViewModel(binding: FragmentValveweatherthresholdsOverviewBinding, model: ValveWeatherThresholdsViewModel) {
        super.bindViewModel(binding, model)

        // Hands the model to the layout's data-binding variable, so the layout's expressions can
        // read from it.
        binding.setViewModel(model)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // In every forwarded callback the mixin runs after super, so it sees whatever state the
        // base class has just set up.
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixinSwipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinSwipeRefreshMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinSwipeRefreshMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinSwipeRefreshMixin.onResume()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        mixinSwipeRefreshMixin.onSaveInstanceState(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `ValveWeatherThresholdsActivity$$OverviewFragment` {
            return `ValveWeatherThresholdsActivity$$OverviewFragment`()
        }
    }
}
