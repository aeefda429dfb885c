/*
 * Shows the smart (weather) options editor, bound to the activity-scoped smart options view model.
 * That instance is filled from the schedule's criteria in populateViewModels and writes back into
 * the criteria builder in buildScheduleCriteria, so options set here are saved with the schedule.
 * On creation it logs a screen-view event named schedule_weather_intelligence and joins the back
 * stack as SmartOptions.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleSmartoptionsBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel

class `EditScheduleActivity$$SmartOptionsFragment` : BaseViewModelFragment<FragmentEditscheduleSmartoptionsBinding,
        EditScheduleSmartOptionsViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_smartoptions

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "SmartOptions"
    }

    /**
     * Activity scope makes this the instance the overview fragment also binds.
     */
    override fun getViewModel(): EditScheduleSmartOptionsViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleSmartOptionsViewModel::class.java)
    }

    /**
     * The parameter is named viewModel here rather than model; it is the same activity-scoped
     * instance from getViewModel.
     */
    override fun bindViewModel(binding: FragmentEditscheduleSmartoptionsBinding, viewModel: EditScheduleSmartOptionsViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_weather_intelligence")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$SmartOptionsFragment` {
            return `EditScheduleActivity$$SmartOptionsFragment`()
        }
    }
}
