/*
 * A bottom sheet whose one tappable text asks the activity's QuickStartGuideViewModel to dismiss
 * the guide. The sheet keeps no state of its own.
 */
package com.drareria.iro.ui.controller.quickstartguide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drareria.iro.R
import com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel

/**
 * Overflow options of the quick start guide card: dismissing the guide for this controller.
 */
class QuickStartGuideOptionsFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Activity scope returns the same instance that the activity's other fragments get.
        val viewModel = ViewModelProvider(requireActivity()).get(QuickStartGuideViewModel::class.java)
        return TextView(requireContext()).apply {
            setText(R.string.dismiss)
            // Padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            setOnClickListener { viewModel.onDismissQuickStartGuideClicked() }
        }
    }

    companion object {
        fun newInstance() = QuickStartGuideOptionsFragment()
    }
}
