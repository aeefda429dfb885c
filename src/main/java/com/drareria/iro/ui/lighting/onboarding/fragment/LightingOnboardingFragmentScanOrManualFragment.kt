/*
 * Shows two text fields, for the controller's serial number and its setup code, and a button that
 * hands both to LightingScanViewModel. The fragment has no layout resource; its whole view is
 * built in Compose. The view model comes from the activity's ViewModelProvider, so it is the
 * instance the activity's other fragments get, and its scanned flag is shared with them.
 */
package com.drareria.iro.ui.lighting.onboarding.fragment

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
import com.drareria.iro.ui.lighting.onboarding.viewmodel.LightingScanViewModel

/**
 * Entry of the lighting controller's serial number and Matter setup code.
 */
class LightingOnboardingFragmentScanOrManualFragment : BaseViewModelFragment<ViewDataBinding, LightingScanViewModel>() {
    companion object {
        @JvmStatic fun newInstance() = LightingOnboardingFragmentScanOrManualFragment()
    }

    /**
     * Zero means no layout resource; onCreateView below supplies the view.
     */
    override fun getLayout() = 0

    override fun getBackStackTag() = "LightingScanOrManual"

    override fun addToBackStack() = true

    /**
     * Scoped to the activity rather than the fragment, so the scan state outlives this fragment.
     */
    override fun getViewModel(): LightingScanViewModel =
            ViewModelProvider(requireActivity()).get(LightingScanViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                setContent {
                    DrareriaTheme {
                        // remember keeps the typed text across recompositions. It starts empty
                        // each time this view is created.
                        val serial = remember { mutableStateOf("") }
                        val code = remember { mutableStateOf("") }
                        Column(Modifier.padding(16.dp)) {
                            Text(getString(R.string.devicesetup_add_lighting), style = DrareriaTheme.typography.title2)
                            TextField(serial.value, { serial.value = it }, Modifier.padding(vertical = 8.dp),
                                    label = { Text(getString(R.string.devicesetup_lighting_serial)) })
                            TextField(code.value, { code.value = it }, Modifier.padding(vertical = 8.dp),
                                    label = { Text(getString(R.string.devicesetup_lighting_code)) })
                            // The raw text is passed unchanged. The view model trims it and
                            // ignores further presses after one code is accepted, until resetScan
                            // is called.
                            DrareriaButton(text = getString(R.string.next)) { viewModel.onCodeEntered(serial.value, code.value) }
                        }
                    }
                }
            }
}
