/*
 * Shows the purchase confirmation screen, which the host activity pushes after a successful
 * purchase. It binds a PurchaseCompleteViewModel taken from the host activity's scope and shows a
 * translucent status bar. The options menu is reduced to the close action, and the fragment enters
 * the back stack under the tag "Purchased".
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPurchasewirestatusPurchasedBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `PurchaseWireStatusActivity$$PurchasedFragment` : BaseViewModelFragment<FragmentPurchasewirestatusPurchasedBinding, PurchaseCompleteViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() : `PurchaseWireStatusActivity$$PurchasedFragment` {
            return `PurchaseWireStatusActivity$$PurchasedFragment`()
        }
    }

    final override fun getBackStackTag(): String? {
        return "Purchased"
    }

    override fun getViewModel(): PurchaseCompleteViewModel {
        // Scoped to requireActivity(), so the instance is kept across this fragment's view
        // recreation and is shared with anything else in the activity that asks for
        // PurchaseCompleteViewModel.
        return ViewModelProvider(requireActivity()).get(PurchaseCompleteViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentPurchasewirestatusPurchasedBinding, viewModel: PurchaseCompleteViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Replaces all existing items so the close action is the only one shown here.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options menu callback so the close menu above gets inflated.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_purchasewirestatus_purchased
    }
}
