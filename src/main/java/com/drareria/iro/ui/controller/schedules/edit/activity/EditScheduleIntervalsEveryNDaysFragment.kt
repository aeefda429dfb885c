/*
 * Shows the every-N-days interval editor, bound to the activity-scoped interval view model that
 * the other interval fragments and the activity's hourly bottom sheet also use. The activity reads
 * that instance in buildScheduleCriteria, so edits here flow into the saved criteria. On creation
 * it logs a screen-view event named schedule_daily_interval and joins the back stack as
 * IntervalsEveryNDays.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleIntervalseveryndaysBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel

class `EditScheduleActivity$$IntervalsEveryNDaysFragment` : BaseViewModelFragment<FragmentEditscheduleIntervalseveryndaysBinding,
        EditScheduleIntervalViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_intervalseveryndays

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "IntervalsEveryNDays"
    }

    /**
     * Shares one interval instance with the other interval fragments through the activity scope.
     */
    override fun getViewModel(): EditScheduleIntervalViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleIntervalseveryndaysBinding, model: EditScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_daily_interval")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$IntervalsEveryNDaysFragment` {
            return `EditScheduleActivity$$IntervalsEveryNDaysFragment`()
        }
    }
}
