/*
 * Shows the per-zone duration editor, bound to the activity-scoped duration view model. That
 * instance is filled from the schedule's zones, and its savedZones are what showRemote converts
 * into remote zones, so edits here change what the remote player loads. It logs a screen-view
 * event named schedule_duration on creation and joins the back stack as Duration.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleDurationBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel

class `EditScheduleActivity$$DurationFragment` : BaseViewModelFragment<FragmentEditscheduleDurationBinding, EditScheduleDurationViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_duration

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Duration"
    }

    /**
     * Activity scope keeps this the instance the activity's showRemote reads from.
     */
    override fun getViewModel(): EditScheduleDurationViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleDurationViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleDurationBinding, model: EditScheduleDurationViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_duration")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$DurationFragment` {
            return `EditScheduleActivity$$DurationFragment`()
        }
    }
}
