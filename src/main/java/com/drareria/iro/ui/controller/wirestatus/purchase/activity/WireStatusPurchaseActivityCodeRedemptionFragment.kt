/*
 * Shows the code redemption step as a back-stack fragment bound to the activity-scoped
 * WireStatusEnterCodeViewModel. Its annotation asks the base fragment to always show the soft
 * keyboard. The options menu is replaced by the close menu. A SwipeRefreshMixin gets each
 * lifecycle callback right after the superclass.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuspurchaseCoderedemptionBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusEnterCodeViewModel

/**
 * The ALWAYS flag asks the base fragment to raise the soft keyboard whenever this screen is shown.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
open class `WireStatusPurchaseActivity$$CodeRedemptionFragment` :
    BaseViewModelFragment<FragmentWirestatuspurchaseCoderedemptionBinding, WireStatusEnterCodeViewModel>() {
    /**
     * The mixin sees lifecycle events only through the forwarding overrides below, so a new
     * callback it needs must be forwarded too.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)
    /**
     * Final tag that names this step on the back stack.
     */
    final override fun getBackStackTag(): String {
        return "CodeRedemption"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatuspurchase_coderedemption
    }

    override fun getViewModel(): WireStatusEnterCodeViewModel {
        // Scoped to the activity, so the same instance is returned while the activity lives, even
        // if this fragment is recreated.
        val viewModel = ViewModelProvider(requireActivity()).get(
            WireStatusEnterCodeViewModel::class.java
        )
        return viewModel
    }

    override fun bindViewModel(
        binding: FragmentWirestatuspurchaseCoderedemptionBinding, viewModel: WireStatusEnterCodeViewModel
    ) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing drops menu items contributed elsewhere, leaving only the close menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required, or the options menu callback above never runs.
        setHasOptionsMenu(true)
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // The superclass runs first, then the mixin. Every forwarding override below keeps this
        // order.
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
        fun newInstance(): `WireStatusPurchaseActivity$$CodeRedemptionFragment` {
            return `WireStatusPurchaseActivity$$CodeRedemptionFragment`()
        }
    }
}
