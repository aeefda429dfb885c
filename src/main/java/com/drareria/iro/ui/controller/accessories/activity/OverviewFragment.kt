/*
 * Defines the first accessories screen, returned by the host's getInitialFragment. It is a
 * back-stack fragment tagged Overview, bound to the activity-scoped AccessoriesViewModel.
 * Swipe-to-refresh is handled by a mixin, and the fragment holds no refresh logic of its own. Each
 * lifecycle callback is forwarded to the mixin right after super, so the base fragment's work runs
 * before the mixin's. Creation also logs a screen-view analytics event.
 */
package com.drareria.iro.ui.controller.accessories.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAccessoriesOverviewBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel

public open class `AccessoriesActivity$$OverviewFragment` : BaseViewModelFragment<FragmentAccessoriesOverviewBinding, AccessoriesViewModel>() {
    /**
     * Built at field initialization with this fragment, before any view exists. It is driven only
     * through the callbacks forwarded below.
     */
    private val swipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    public final override fun addToBackStack(): Boolean {
        return true
    }

    public override fun getViewModel(): AccessoriesViewModel {
        return ViewModelProvider(requireActivity()).get(AccessoriesViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_accessories_overview
    }

    final override fun getBackStackTag(): String {
        return "Overview"
    }

    override fun bindViewModel(binding: FragmentAccessoriesOverviewBinding, model: AccessoriesViewModel) {
        super.bindViewModel(binding, model)

        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        // Logged on every creation of the fragment, including when the fragment is recreated.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "accessories_overview")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Forwarded only after the binding exists, so the mixin is first reached once the views
        // are inflated. The overrides below keep the same order: super first, then the mixin.
        swipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        swipeRefreshMixin.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        swipeRefreshMixin.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        swipeRefreshMixin.onPause()
    }

    override fun onResume() {
        super.onResume()
        swipeRefreshMixin.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        swipeRefreshMixin.onSaveInstanceState(outState)
    }

    companion object {

        @JvmStatic
        fun newInstance(): `AccessoriesActivity$$OverviewFragment` {
            return `AccessoriesActivity$$OverviewFragment`()
        }
    }
}
