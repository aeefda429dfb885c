package com.drareria.iro.ui.controller.schedules.generic.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.drareria.iro.R
import com.drareria.iro.databinding.SnippetSchedulesAdjustOptionsBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel

/**
 * The sheet holds the same view model instance passed in, so choices made in the sheet act on the
 * caller's state.
 */
class ScheduleDurationTypeBottomsheetFragment(private val scheduleDurationViewModel: ScheduleDurationViewModel<*>? = null) :
    DrareriaBottomSheetDialogFragment<SnippetSchedulesAdjustOptionsBottomsheetBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs here in onCreate.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            com.drareria.iro.R.style.BottomSheetDialogTheme
        )
        // Made again by the system (after a rotation or the process's restart), the sheet has no
        // view model, and the view model holds a sheet of its own: this one closes.
        if (scheduleDurationViewModel == null) dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.snippet_schedules_adjust_options_bottomsheet
    }

    /**
     * The cast must match the binding class generated for the layout from getLayout(), or it
     * throws ClassCastException.
     */
    override fun bind() {
        super.bind()
        (binding as SnippetSchedulesAdjustOptionsBottomsheetBinding).viewModel = scheduleDurationViewModel
    }

    companion object {
        fun newInstance(scheduleDurationViewModel: ScheduleDurationViewModel<*>) =
            ScheduleDurationTypeBottomsheetFragment(scheduleDurationViewModel)
    }
}
