/*
 * Shows the run-times editor, bound to the activity-scoped times view model. That model is filled
 * from the schedule's criteria and writes back into the shared criteria builder when the activity
 * builds criteria, so times chosen here are saved with the schedule. On creation it logs a
 * screen-view event named schedule_times and joins the back stack as Times.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleTimesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel

class `EditScheduleActivity$$TimesFragment` : BaseViewModelFragment<FragmentEditscheduleTimesBinding, EditScheduleTimesViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_times

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Times"
    }

    /**
     * Activity scope keeps this the same instance the overview fragment binds.
     */
    override fun getViewModel(): EditScheduleTimesViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleTimesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleTimesBinding, model: EditScheduleTimesViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_times")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$TimesFragment` {
            return `EditScheduleActivity$$TimesFragment`()
        }
    }
}
