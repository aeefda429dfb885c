package com.drareria.iro.ui.controller.events.fragment

import android.os.Bundle

import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentControllereventsWeatheradjustbottomsheetBinding
import com.drareria.iro.framework.bottomsheet.DrareriaBottomSheetDialogFragment
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel

class WeatherAdjustBottomSheetFragment(
  private val viewModel: BaseControllerEventsViewModel<*>? = null
) : DrareriaBottomSheetDialogFragment<FragmentControllereventsWeatheradjustbottomsheetBinding>() {
    companion object {
        fun newInstance(viewModel: BaseControllerEventsViewModel<*>): WeatherAdjustBottomSheetFragment {
            return WeatherAdjustBottomSheetFragment(viewModel)
        }
    }

    /**
     * The cast only works while getLayout names the layout whose generated binding is
     * FragmentControllereventsWeatheradjustbottomsheetBinding, so change the two together.
     */
    override fun bind() {
        super.bind()
        (binding as FragmentControllereventsWeatheradjustbottomsheetBinding)
            .setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the bottom sheet theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Made again by the system (after a rotation or the process's restart), the sheet has no
        // view model, and the screen holds a sheet of its own: this one closes.
        if (viewModel == null) dismiss()
    }

    override fun getLayout() = R.layout.fragment_controllerevents_weatheradjustbottomsheet
}
