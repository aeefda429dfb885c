/*
 * Two soil test kit onboarding fragments, nested in a holder class and built in Compose. Each
 * returns 0 from getLayout and builds its content in its own onCreateView as a ComposeView, and
 * each is added to the back stack under its own tag. IntroFragment's Next asks
 * SoilHealthOnboardingViewModel to continue, which has the navigator choose a home.
 * PurchaseFragment collects the kit number and name and passes them to view models scoped to the
 * hosting activity, so the host and the other steps see the same instances.
 */
package com.drareria.iro.ui.soilhealth.onboarding.fragment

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
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthNameViewModel
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthOnboardingViewModel
import com.drareria.iro.ui.soilhealth.onboarding.viewmodel.SoilHealthValidateViewModel

/**
 * The soil test kit screens: an intro, then registering the kit (its number and a name).
 */
class SoilHealthOnboardingFragments {

    class IntroFragment : BaseViewModelFragment<ViewDataBinding, SoilHealthOnboardingViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = IntroFragment()
        }

        /**
         * No layout id is given; the view comes from the overridden onCreateView below.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "SoilHealthIntro"

        /**
         * Kept on the back stack, so back from the next step returns here.
         */
        override fun addToBackStack() = true

        /**
         * Scoped to the activity rather than to this fragment, so the host and later steps share
         * the same instance; it can only be fetched while the fragment is attached.
         */
        override fun getViewModel(): SoilHealthOnboardingViewModel =
                ViewModelProvider(requireActivity()).get(SoilHealthOnboardingViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_add_mysoil), style = DrareriaTheme.typography.title2)
                                Text(getString(R.string.devicesetup_soil_intro), Modifier.padding(vertical = 16.dp))
                                // Next goes to onIntroContinueClicked, which asks the navigator to
                                // select a home.
                                DrareriaButton(text = getString(R.string.next)) { viewModel.onIntroContinueClicked() }
                            }
                        }
                    }
                }
    }

    class PurchaseFragment : BaseViewModelFragment<ViewDataBinding, SoilHealthValidateViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = PurchaseFragment()
        }

        /**
         * Same arrangement as the intro: no layout, content built in Compose.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "SoilHealthPurchase"

        override fun addToBackStack() = true

        override fun getViewModel(): SoilHealthValidateViewModel =
                ViewModelProvider(requireActivity()).get(SoilHealthValidateViewModel::class.java)

        /**
         * Fetched from the activity scope on each access, so it is the same name holder the rest
         * of the flow reads.
         */
        private val nameViewModel: SoilHealthNameViewModel
            get() = ViewModelProvider(requireActivity()).get(SoilHealthNameViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                ComposeView(requireContext()).apply {
                    setContent {
                        DrareriaTheme {
                            // remember seeds each field once per view, from the last number that
                            // passed validation and the name last stored; edits live only in this
                            // Compose state until the button copies them out.
                            val number = remember { mutableStateOf(viewModel.soilTestNumber) }
                            val name = remember { mutableStateOf(nameViewModel.name) }
                            Column(Modifier.padding(16.dp)) {
                                Text(getString(R.string.devicesetup_add_mysoil), style = DrareriaTheme.typography.title2)
                                TextField(number.value, { number.value = it }, Modifier.padding(vertical = 8.dp),
                                        label = { Text(getString(R.string.devicesetup_soil_number)) })
                                TextField(name.value, { name.value = it }, Modifier.padding(vertical = 8.dp),
                                        label = { Text(getString(R.string.devicesetup_soil_name)) })
                                // The name is stored before validation runs, so it is in place by
                                // the time a valid number reaches onboardSoilHealth, and it stays
                                // stored even when the number is refused. Validation trims the
                                // number and requires at least six letters or digits: " AB12CD "
                                // becomes "AB12CD" and passes, while "AB-123" fails on the dash
                                // and shows a snack bar.
                                DrareriaButton(text = getString(R.string.devicesetup_soil_register)) {
                                    nameViewModel.name = name.value
                                    viewModel.validateTestNumber(number.value, true)
                                }
                            }
                        }
                    }
                }
    }
}
