/*
 * Shows the full cycle-and-soak editor, bound to the activity-scoped cycle-soak view model. The
 * overview fragment and the bottom-sheet fragment bind that same instance, so settings changed
 * here show in both and reach buildScheduleCriteria. On creation it logs a screen-view analytics
 * event named schedule_cycle_soak and joins the back stack as CycleAndSoak.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleCycleandsoakBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel

class `EditScheduleActivity$$CycleAndSoakFragment` : BaseViewModelFragment<FragmentEditscheduleCycleandsoakBinding, EditScheduleCycleSoakViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_cycleandsoak

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "CycleAndSoak"
    }

    /**
     * Activity scope makes this the instance that setShowDelayCycleOption and populateViewModels
     * act on in the activity.
     */
    override fun getViewModel(): EditScheduleCycleSoakViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleCycleSoakViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleCycleandsoakBinding, model: EditScheduleCycleSoakViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_cycle_soak")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$CycleAndSoakFragment` {
            return `EditScheduleActivity$$CycleAndSoakFragment`()
        }
    }
}
