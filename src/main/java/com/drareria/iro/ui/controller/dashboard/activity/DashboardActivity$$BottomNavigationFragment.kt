/*
 * Shows the dashboard's bottom navigation layout, binds it to the DashboardViewModel shared
 * through the host activity, and passes each lifecycle callback on to a BottomNavigationMixin.
 * Every override calls super first and then the mixin with the same arguments, so the mixin always
 * runs after the base class has finished that step.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardBottomnavigationBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel

class `DashboardActivity$$BottomNavigationFragment` : BaseViewModelDashboardFragment<FragmentDashboardBottomnavigationBinding>() {

    /**
     * A val set when the fragment object is built, so the same mixin serves every view this
     * fragment creates and recreates.
     */
    private val bottomNavigationMixin = FragmentViewModelMixin.BottomNavigationMixin(this)

    override fun getBackStackTag(): String = "BottomNavigation"

    override fun getLayout(): Int = R.layout.fragment_dashboard_bottomnavigation

    /**
     * The activity is the ViewModelProvider owner, so this fragment gets the same
     * DashboardViewModel instance as the other dashboard fragments of that activity;
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    override fun getViewModel(): DashboardViewModel =
            ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

    override fun bindViewModel(binding: FragmentDashboardBottomnavigationBinding, viewModel: DashboardViewModel) {
        super.bindViewModel(binding, viewModel)
        // Set after super.bindViewModel, so the layout's viewModel variable is assigned once the
        // base binding step is done.
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        bottomNavigationMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bottomNavigationMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavigationMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        bottomNavigationMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        bottomNavigationMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bottomNavigationMixin.onSaveInstanceState(outState)
    }

    override fun addToBackStack(): Boolean = true

    companion object {

        @JvmStatic
        fun newInstance(): `DashboardActivity$$BottomNavigationFragment` {
            return `DashboardActivity$$BottomNavigationFragment`()
        }
    }
}
