/*
 * Shows the purchase confirmation step as a back-stack fragment bound to the activity-scoped
 * WireStatusPurchaseCompleteViewModel. Like the intro, it draws under a translucent status bar and
 * replaces the options menu with the close menu. It has no swipe-refresh mixin, and any state it
 * shows lives in the shared view model rather than in this fragment.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuspurchasePurchasedBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseCompleteViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WireStatusPurchaseActivity$$PurchasedFragment` :
    BaseViewModelFragment<FragmentWirestatuspurchasePurchasedBinding, WireStatusPurchaseCompleteViewModel>() {
    /**
     * Final tag naming this step on the back stack.
     */
    final override fun getBackStackTag(): String {
        return "Purchased"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatuspurchase_purchased
    }

    override fun getViewModel(): WireStatusPurchaseCompleteViewModel {
        // Scoped to the activity, so the instance survives this fragment being recreated.
        val viewModel = ViewModelProvider(requireActivity()).get(
            WireStatusPurchaseCompleteViewModel::class.java
        )
        return viewModel
    }

    override fun bindViewModel(
        binding: FragmentWirestatuspurchasePurchasedBinding,
        viewModel: WireStatusPurchaseCompleteViewModel
    ) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    final override fun addToBackStack(): Boolean {
        // The step stays on the back stack, so pressing back returns to the previous purchase
        // screen.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        // Clearing leaves only the close menu.
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to run.
        setHasOptionsMenu(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `WireStatusPurchaseActivity$$PurchasedFragment` {
            return `WireStatusPurchaseActivity$$PurchasedFragment`()
        }
    }
}
