/*
 * Shows the schedules options as a bottom sheet dialog. onCreate applies the bottom sheet theme
 * before the dialog is built. bind gives the layout the SchedulesViewModel scoped to the host
 * activity, so its actions reach the same instance as anything else that fetches it from that
 * activity.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetSchedulesOptionsBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.SchedulesViewModel

class ScheduleOverflowBottomsheetFragment : DrareriaBottomSheetDialogFragment<SnippetSchedulesOptionsBottomsheetBinding>() {
    companion object {
        fun newInstance(): ScheduleOverflowBottomsheetFragment {
            return ScheduleOverflowBottomsheetFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayout() = R.layout.snippet_schedules_options_bottomsheet

    override fun bind() {
        super.bind()

        // requireActivity throws if the fragment is not attached to an activity.
        val viewmodel = ViewModelProvider(requireActivity()).get(SchedulesViewModel::class.java)
        binding.setViewModel(viewmodel)
    }
}
