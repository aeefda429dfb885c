/*
 * Shows a bottom sheet in the BottomSheetDialogTheme style, with its layout bound to the host
 * activity's ProPropertiesViewModel so it shares that activity's state.
 */
package com.drareria.iro.ui.pro.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetPropropertiesDeviceListBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel

class DeviceListMoveBottomsheetFragment : DrareriaBottomSheetDialogFragment<SnippetPropropertiesDeviceListBottomsheetBinding>() {
    override fun getLayout(): Int = R.layout.snippet_proproperties_device_list_bottomsheet

    companion object {
        fun newInstance(): DeviceListMoveBottomsheetFragment {
            return DeviceListMoveBottomsheetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun bind() {
        super.bind()
        // Scoping the provider to the activity, not this fragment, returns the instance the
        // activity already holds instead of creating a new one.
        binding.viewModel = ViewModelProvider(requireActivity()).get(ProPropertiesViewModel::class.java)
    }
}
