/*
 * Shows the controller list step as a back-stack fragment. It binds two activity-scoped view
 * models to one layout: the list view model as the primary one, and the shared
 * WireStatusPurchaseViewModel as a second variable. The second one is attached by hand and added
 * to childViewModels. The close menu replaces other options. A SwipeRefreshMixin gets each
 * lifecycle callback after the superclass.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuspurchaseControllerlistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel

open class `WireStatusPurchaseActivity$$ControllerListFragment` :
    BaseViewModelFragment<FragmentWirestatuspurchaseControllerlistBinding, WireStatusPurchaseListViewModel>() {
    /**
     * The mixin receives lifecycle events only through the forwarding overrides below.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * Final tag for this step on the back stack. It differs from the "CodeControllerList" tag,
     * although both steps use the same list view model.
     */
    final override fun getBackStackTag(): String {
        return "ControllerList"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatuspurchase_controllerlist
    }

    override fun getViewModel(): WireStatusPurchaseListViewModel {
        // Scoped to the activity, so this fragment and the code controller list fragment share one
        // list instance.
        val viewModel = ViewModelProvider(requireActivity()).get(
            WireStatusPurchaseListViewModel::class.java
        )
        return viewModel
    }

    private fun bindWireStatusPurchaseViewModel(
        binding: FragmentWirestatuspurchaseControllerlistBinding, viewModel: WireStatusPurchaseViewModel
    ) {
        // The secondary view model is not handled by the base binding, so this method sets the
        // variable, calls onAttach and then adds it to childViewModels.
        binding.setWireStatusPurchaseViewModel(viewModel)
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(
        binding: FragmentWirestatuspurchaseControllerlistBinding, viewModel: WireStatusPurchaseListViewModel
    ) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
        // Fetched from the activity's provider, so this is the same purchase view model instance
        // that the intro fragment binds.
        bindWireStatusPurchaseViewModel(
            binding, ViewModelProvider(requireActivity()).get(
                WireStatusPurchaseViewModel::class.java
            )
        )
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing leaves only the close menu, whatever items other sources added.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The superclass runs first, then the mixin, in each forwarding override.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mixinSwipeRefreshMixin.onSaveInstanceState(outState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `WireStatusPurchaseActivity$$ControllerListFragment` {
            return `WireStatusPurchaseActivity$$ControllerListFragment`()
        }
    }
}
