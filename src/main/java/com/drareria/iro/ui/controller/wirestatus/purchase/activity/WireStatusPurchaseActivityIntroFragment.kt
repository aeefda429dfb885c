/*
 * Shows the intro screen, which the activity returns as its initial fragment. It extends
 * BaseViewModelWireStatusPurchaseFragment and binds the activity-scoped
 * WireStatusPurchaseViewModel, the same instance used by the controller list step. It draws under
 * a translucent status bar and replaces the options menu with the close menu. Unlike the list and
 * code fragments, it has no swipe-refresh mixin.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentWirestatuspurchaseIntroBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.WireStatusPurchaseViewModel

/**
 * The ALWAYS flag makes the base fragment use a translucent status bar for this screen.
 */
@BaseViewModelFragment.StatusBarFlags(translucentStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `WireStatusPurchaseActivity$$IntroFragment` :
    BaseViewModelWireStatusPurchaseFragment<FragmentWirestatuspurchaseIntroBinding>() {
    final override fun getBackStackTag(): String {
        return "Intro"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_wirestatuspurchase_intro
    }

    override fun getViewModel(): WireStatusPurchaseViewModel {
        // Scoped to the activity, so the purchase state loaded in the activity's onCreate is
        // shared with the later steps.
        val viewModel = ViewModelProvider(requireActivity()).get(
            WireStatusPurchaseViewModel::class.java
        )
        return viewModel
    }

    override fun bindViewModel(binding: FragmentWirestatuspurchaseIntroBinding, viewModel: WireStatusPurchaseViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.setViewModel(viewModel)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing leaves only the close menu.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to run.
        setHasOptionsMenu(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `WireStatusPurchaseActivity$$IntroFragment` {
            return `WireStatusPurchaseActivity$$IntroFragment`()
        }
    }
}
