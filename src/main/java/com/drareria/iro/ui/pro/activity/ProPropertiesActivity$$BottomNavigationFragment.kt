/*
 * Hosts the bottom navigation bar of the pro properties screen. It inflates its layout, binds the
 * activity-scoped ProPropertiesViewModel into the data binding, and hands the rest of its
 * lifecycle to a BottomNavigationMixin. Each lifecycle override calls super first and then passes
 * the same call and bundle to the mixin, so the mixin always runs after the base fragment's own
 * handling. The activity creates it through newInstance from createNavigationFragment.
 */
package com.drareria.iro.ui.pro.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPropropertiesBottomnavigationBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

open class `ProPropertiesActivity$$BottomNavigationFragment`: BaseViewModelProPropertiesFragment<FragmentPropropertiesBottomnavigationBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = `ProPropertiesActivity$$BottomNavigationFragment`()
    }

    override fun getLayout() = R.layout.fragment_proproperties_bottomnavigation

    /**
     * Created together with the fragment and kept for its whole life; it receives every lifecycle
     * callback overridden below.
     */
    private val mixinBottomNavigationMixin = FragmentViewModelMixin.BottomNavigationMixin(this)
    final override fun addToBackStack() = true

    final override fun getBackStackTag(): String = "BottomNavigation"

    override fun getViewModel(): ProPropertiesViewModel {
        // Scoped to the hosting activity, so this fragment, the overview fragment and the bottom
        // sheet fragment of one activity share a single ProPropertiesViewModel instance.
        // requireActivity throws if this is called while the fragment is detached.
        return ViewModelProvider(requireActivity()).get(ProPropertiesViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun bindViewModel(binding: FragmentPropropertiesBottomnavigationBinding, viewModel: ProPropertiesViewModel) {
        super.bindViewModel(binding, viewModel)
        // Exposes the shared view model to the layout's binding expressions.
        binding.viewModel = viewModel
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        mixinBottomNavigationMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinBottomNavigationMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixinBottomNavigationMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mixinBottomNavigationMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mixinBottomNavigationMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        mixinBottomNavigationMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinBottomNavigationMixin.onSaveInstanceState(outState)
    }

}
