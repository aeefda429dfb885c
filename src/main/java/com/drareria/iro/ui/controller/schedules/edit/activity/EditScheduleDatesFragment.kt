/*
 * Shows the schedule dates editor, bound to the activity-scoped dates view model that
 * populateViewModels fills from the schedule and buildScheduleCriteria reads back. It joins the
 * back stack under the tag Dates and, unlike most section fragments here, logs no analytics event
 * on creation.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleDatesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel

class `EditScheduleActivity$$DatesFragment` : BaseViewModelFragment<FragmentEditscheduleDatesBinding, EditScheduleDatesViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_dates

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Dates"
    }

    /**
     * Activity scope means this is the same dates view model the overview fragment binds.
     */
    override fun getViewModel(): EditScheduleDatesViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleDatesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleDatesBinding, model: EditScheduleDatesViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$DatesFragment` {
            return `EditScheduleActivity$$DatesFragment`()
        }
    }
}
