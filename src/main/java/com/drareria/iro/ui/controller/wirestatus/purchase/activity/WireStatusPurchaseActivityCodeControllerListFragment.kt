/*
 * Shows the code controller list step as a back-stack fragment bound to the activity-scoped
 * WireStatusPurchaseListViewModel. The options menu is replaced by the close menu, whose close
 * action the activity handles. A SwipeRefreshMixin gets each lifecycle callback right after the
 * superclass has handled it.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuspurchaseCodecontrollerlistBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseListViewModel

open class `WireStatusPurchaseActivity$$CodeControllerListFragment` :
    BaseViewModelFragment<FragmentWirestatuspurchaseCodecontrollerlistBinding, WireStatusPurchaseListViewModel>() {
    /**
     * The mixin is created with this fragment and sees lifecycle events only through the
     * forwarding overrides below. Any further callback it needs must be forwarded the same way.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * Names this step on the back stack. It is final so subclasses cannot rename the entry.
     */
    final override fun getBackStackTag(): String {
        return "CodeControllerList"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatuspurchase_codecontrollerlist
    }

    override fun getViewModel(): WireStatusPurchaseListViewModel {
        // Scoped to the activity, so every fragment of the activity that asks for this class gets
        // the same instance, and it outlives this fragment.
        val viewModel = ViewModelProvider(requireActivity()).get(
            WireStatusPurchaseListViewModel::class.java
        )
        return viewModel
    }

    override fun bindViewModel(
        binding: FragmentWirestatuspurchaseCodecontrollerlistBinding, viewModel: WireStatusPurchaseListViewModel
    ) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items added by the superclass or other fragments, so only the close
        // menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the close button never appears.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Each forwarding override calls the superclass first and then the mixin, so the mixin
        // sees a fully set-up fragment.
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
        fun newInstance(): `WireStatusPurchaseActivity$$CodeControllerListFragment` {
            return `WireStatusPurchaseActivity$$CodeControllerListFragment`()
        }
    }
}
