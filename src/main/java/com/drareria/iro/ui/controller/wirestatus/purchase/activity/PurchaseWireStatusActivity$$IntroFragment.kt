/*
 * Shows the intro step that the host activity opens as its first fragment. It binds the
 * activity-scoped PurchaseWireStatusViewModel to its layout and shows a translucent status bar.
 * Its options menu is replaced with a single close menu, and the fragment goes onto the back stack
 * under the tag "Intro".
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentPurchasewirestatusIntroBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseWireStatusViewModel

@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `PurchaseWireStatusActivity$$IntroFragment` : BaseViewModelPurchaseWireStatusFragment<FragmentPurchasewirestatusIntroBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() : `PurchaseWireStatusActivity$$IntroFragment` {
            return `PurchaseWireStatusActivity$$IntroFragment`()
        }
    }

    final override fun getBackStackTag(): String? {
        return "Intro"
    }

    override fun getViewModel(): PurchaseWireStatusViewModel {
        // Activity scoping gives this fragment the same PurchaseWireStatusViewModel instance that
        // the controller list fragment fetches, so both steps read and change one shared purchase
        // state.
        return ViewModelProvider(requireActivity()).get(PurchaseWireStatusViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentPurchasewirestatusIntroBinding, viewModel: PurchaseWireStatusViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing before inflating leaves menu_close_circle as the only menu content, whatever
        // super or the host added before.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_purchasewirestatus_intro
    }
}
