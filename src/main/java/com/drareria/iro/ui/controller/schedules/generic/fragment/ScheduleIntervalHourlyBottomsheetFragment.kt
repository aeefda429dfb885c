package com.drareria.iro.ui.controller.schedules.generic.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetScheduleHourlyIntervalsBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleIntervalViewModel

class ScheduleIntervalHourlyBottomsheetFragment(private val scheduleIntervalViewModel: ScheduleIntervalViewModel<*>? = null) :
    DrareriaBottomSheetDialogFragment<SnippetScheduleHourlyIntervalsBottomsheetBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, because setStyle has no effect after that.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.drareria.iro.R.style.BottomSheetDialogTheme
        )
        // Made again by the system (after a rotation or the process's restart), the sheet has no
        // view model, and the screen holds a sheet of its own: this one closes.
        if (scheduleIntervalViewModel == null) dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.snippet_schedule_hourly_intervals_bottomsheet
    }

    /**
     * This cast holds only while getLayout() returns the hourly intervals layout.
     */
    override fun bind() {
        super.bind()
        (binding as SnippetScheduleHourlyIntervalsBottomsheetBinding).viewModel = scheduleIntervalViewModel
    }

    companion object
}
