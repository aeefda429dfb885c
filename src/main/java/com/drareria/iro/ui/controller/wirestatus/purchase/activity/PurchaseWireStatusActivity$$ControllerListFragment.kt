/*
 * Shows the controller list step of the wire status purchase flow. It binds two view models, both
 * scoped to the host activity: its own WireStatusControllerListViewModel and the
 * PurchaseWireStatusViewModel shared with the intro screen. The shared one is attached by hand and
 * added to childViewModels. Each lifecycle callback runs the base class first and then forwards to
 * a swipe-refresh mixin. The fragment puts a close-only options menu in place of the existing
 * items and enters the back stack under the tag "ControllerList".
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPurchasewirestatusControllerlistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusControllerListViewModel

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `PurchaseWireStatusActivity$$ControllerListFragment` : BaseViewModelFragment<FragmentPurchasewirestatusControllerlistBinding, WireStatusControllerListViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() : `PurchaseWireStatusActivity$$ControllerListFragment` {
            return `PurchaseWireStatusActivity$$ControllerListFragment`()
        }
    }

    /**
     * Created with the fragment itself; the callbacks below hand it each lifecycle event only
     * after super has run, so it always sees the base class state already updated.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    final override fun getBackStackTag(): String? {
        return "ControllerList"
    }

    override fun getViewModel(): WireStatusControllerListViewModel {
        // Scoping to requireActivity() returns the same instance on every call within the host
        // activity, so list state outlives this fragment's view; calling this before the fragment
        // is attached throws IllegalStateException.
        return ViewModelProvider(requireActivity()).get(WireStatusControllerListViewModel::class.java)
    }

    /**
     * Sets the second binding variable, then calls onAttach, then adds the view model to
     * childViewModels, so the shared view model is attached before anything in that list can act
     * on it.
     */
    private fun bindPurchaseWireStatusViewModel(binding: FragmentPurchasewirestatusControllerlistBinding, viewModel: PurchaseWireStatusViewModel) {
        binding.setPurchaseWireStatusViewModel(viewModel)
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(binding: FragmentPurchasewirestatusControllerlistBinding, viewModel: WireStatusControllerListViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
        // Fetched from the activity scope, so this is the same PurchaseWireStatusViewModel
        // instance the intro fragment binds.
        bindPurchaseWireStatusViewModel(binding, ViewModelProvider(requireActivity()).get(PurchaseWireStatusViewModel::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes any items already added by super or the host, so only the close
        // item from menu_close_circle remains.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu for this fragment, and
        // the close menu would not appear.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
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

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_purchasewirestatus_controllerlist
    }
}
