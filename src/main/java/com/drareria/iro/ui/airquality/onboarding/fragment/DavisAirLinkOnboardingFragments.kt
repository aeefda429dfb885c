/*
 * Two Compose screens of the AirLink onboarding, each a fragment that builds its view as a
 * ComposeView in onCreateView instead of from a layout resource. Both take their view model from
 * the activity's ViewModelProvider, so each screen shares one instance per type with the activity
 * and its other fragments. A button press is the only hand-off. The intro's button calls
 * onContinueClicked, which asks the navigator to select a property. The purchase screen's button
 * calls onPurchaseClicked, which starts the store purchase.
 */
package com.drareria.iro.ui.airquality.onboarding.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.jetpack.theme.DrareriaTheme
import com.drareria.iro.framework.jetpack.views.DrareriaButton
import com.drareria.iro.ui.airquality.onboarding.viewmodel.DavisAirLinkIntroViewModel
import com.drareria.iro.ui.airquality.onboarding.viewmodel.DavisAirLinkPurchaseViewModel

/**
 * The Davis AirLink onboarding screens: an intro, then the purchase of the integration.
 */
class DavisAirLinkOnboardingFragments {

    /**
     * Intro step: its only action moves on to choosing the home.
     */
    class IntroFragment : BaseViewModelFragment<ViewDataBinding, DavisAirLinkIntroViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = IntroFragment()
        }

        /**
         * No layout resource id is given; onCreateView supplies the view.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "DavisAirLinkIntro"

        override fun addToBackStack() = true

        /**
         * Activity scope: a recreated fragment gets the same instance while the activity lives.
         */
        override fun getViewModel(): DavisAirLinkIntroViewModel =
                ViewModelProvider(requireActivity()).get(DavisAirLinkIntroViewModel::class.java)

        /**
         * The inflater and container go unused; the returned ComposeView is the whole screen.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        // Supplies DrareriaTheme.typography, which the title2 heading below reads.
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_add_davis), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_airlink_intro), Modifier.padding(vertical = 16.dp))
                                // viewModel is the base fragment's instance from getViewModel; the
                                // click only forwards to it.
                                DrareriaButton(text = getString(R.string.next)) { viewModel.onContinueClicked() }
                            }
                        }
                    }
                }
    }

    /**
     * Purchase step: its action buys the integration and, on success, links the account.
     */
    class PurchaseFragment : BaseViewModelFragment<ViewDataBinding, DavisAirLinkPurchaseViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = PurchaseFragment()
        }

        override fun getLayout() = 0

        override fun getBackStackTag() = "DavisAirLinkPurchase"

        override fun addToBackStack() = true

        override fun getViewModel(): DavisAirLinkPurchaseViewModel =
                ViewModelProvider(requireActivity()).get(DavisAirLinkPurchaseViewModel::class.java)

        /**
         * Same arrangement as the intro, with the purchase text and a purchase button.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_add_davis), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_airlink_purchase), Modifier.padding(vertical = 16.dp))
                                // onPurchaseClicked hands the purchase to the navigator, which
                                // also reports a failed purchase.
                                DrareriaButton(text = getString(R.string.devicesetup_purchase)) { viewModel.onPurchaseClicked() }
                            }
                        }
                    }
                }
    }
}
