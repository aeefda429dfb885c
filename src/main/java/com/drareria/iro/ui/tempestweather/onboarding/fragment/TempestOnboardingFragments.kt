/*
 * Builds the purchase step of the station onboarding in Compose: a title, an explanation, a
 * purchase button, a field for an activation code and a redeem button. Every control forwards to
 * the activity-scoped TempestPurchaseViewModel, which holds the typed code and runs the purchase
 * or the redemption. The fragment keeps no state of its own beyond the field's Compose copy of the
 * code.
 */
package com.drareria.iro.ui.tempestweather.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.tempestweather.onboarding.viewmodel.TempestPurchaseViewModel

/**
 * The Tempest weather station onboarding screens: the purchase of the integration, or its
 * activation code.
 */
class TempestOnboardingFragments {

    class PurchaseFragment : BaseViewModelFragment<ViewDataBinding, TempestPurchaseViewModel>() {
        companion object {
            /**
             * JvmStatic lets Java hosts call PurchaseFragment.newInstance() without going through
             * Companion.
             */
            @JvmStatic fun newInstance() = PurchaseFragment()
        }

        /**
         * No layout resource is given, because onCreateView below builds the view as a
         * ComposeView.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "TempestPurchase"

        override fun addToBackStack() = true

        /**
         * Scoped to the activity, so the fragment and its host share one TempestPurchaseViewModel,
         * and the typed code outlives this fragment's view.
         */
        override fun getViewModel(): TempestPurchaseViewModel =
                ViewModelProvider(requireActivity()).get(TempestPurchaseViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_add_tempest), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_tempest_purchase), Modifier.padding(vertical = 16.dp))
                                DrareriaButton(text = getString(R.string.devicesetup_purchase)) { viewModel.onPurchaseClicked() }
                                // remember keeps this state across recompositions, and it starts
                                // from the view model's code, so a recreated view shows what was
                                // typed before.
                                val code = remember { mutableStateOf(viewModel.activationCode) }
                                // Each keystroke updates the Compose state, which redraws the
                                // field, and also the view model, whose onRedeemCodeClicked reads
                                // activationCode.
                                TextField(code.value, { code.value = it; viewModel.activationCode = it }, Modifier.padding(vertical = 8.dp),
                                        label = { Text(getString(R.string.devicesetup_tempest_activation_code)) })
                                DrareriaButton(text = getString(R.string.devicesetup_tempest_redeem)) { viewModel.onRedeemCodeClicked() }
                            }
                        }
                    }
                }
    }
}
