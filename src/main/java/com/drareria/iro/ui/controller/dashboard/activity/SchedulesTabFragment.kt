/*
 * Builds the schedules tab container: it binds the activity-scoped DashboardViewModel and
 * ToolbarViewModel to the fragment_dashboard_schedulestab layout. It logs a Firebase screen_view
 * event named schedules each time the fragment is created. Unlike the dashboard and schedules
 * fragments it has no swipe-refresh mixin, and its StatusBarFlags annotation sets lightStatusBar
 * to ALWAYS.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardSchedulestabBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.toolbar.viewmodel.ToolbarViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DashboardActivity$$SchedulesTabFragment` : BaseViewModelDashboardFragment<FragmentDashboardSchedulestabBinding>() {
    final override fun getBackStackTag(): String {
        return "SchedulesTab"
    }

    override fun getViewModel(): DashboardViewModel {
        return ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    private fun bindToolbarViewModel(
        binding: FragmentDashboardSchedulestabBinding,
        model: ToolbarViewModel
    ) {
        binding.toolbarViewModel = model
        model.onAttach()
        childViewModels.add(model)
    }

    /**
     * The base binding and viewModel are set before the toolbar model gets onAttach; the toolbar
     * instance is the one the dashboard and zones screens also bind.
     */
    override fun bindViewModel(
        binding: FragmentDashboardSchedulestabBinding,
        model: DashboardViewModel
    ) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindToolbarViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ToolbarViewModel::class.java)
        )
    }

    /**
     * Runs on every creation, including re-creation after a configuration change, so one
     * screen_view is logged each time; requireActivity supplies the Context that FirebaseAnalytics
     * needs.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedules")
        FirebaseAnalytics.getInstance(
            requireActivity()
        ).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_schedulestab
    }

    /**
     * Returns true unconditionally and is final, like the other dashboard fragments.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `DashboardActivity$$SchedulesTabFragment` {
            return `DashboardActivity$$SchedulesTabFragment`()
        }
    }
}
