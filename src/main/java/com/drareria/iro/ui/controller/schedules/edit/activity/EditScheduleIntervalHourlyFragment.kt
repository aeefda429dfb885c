/*
 * Shows the hourly interval editor, bound to the activity-scoped interval view model. It shares
 * that view model with the even/odd, every-N-days and weekdays fragments and with the activity's
 * hourly bottom-sheet fragment. It joins the back stack as IntervalHourly and logs no analytics
 * event.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleIntervalhourlyBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel

class `EditScheduleActivity$$IntervalHourlyFragment` : BaseViewModelFragment<FragmentEditscheduleIntervalhourlyBinding,
        EditScheduleIntervalViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_intervalhourly

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "IntervalHourly"
    }

    /**
     * All four interval fragments ask for this class, so they edit one shared instance.
     */
    override fun getViewModel(): EditScheduleIntervalViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleIntervalhourlyBinding, model: EditScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$IntervalHourlyFragment` {
            return `EditScheduleActivity$$IntervalHourlyFragment`()
        }
    }
}
