/*
 * Shows the times step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleTimesViewModel, logs a "schedule_times" screen view to Firebase Analytics, and
 * swaps the menu for a close-circle item. The activity calls buildCriteria on a times view model
 * second in buildScheduleCriteria, after type. Times chosen here stay in the activity-wide
 * instance after the fragment is popped.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleTimesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTimesViewModel

open class `CreateScheduleActivity$$TimesFragment` : BaseViewModelFragment<FragmentCreatescheduleTimesBinding, CreateScheduleTimesViewModel>() {
    final override fun getBackStackTag(): String {
        return "Times"
    }

    override fun getViewModel(): CreateScheduleTimesViewModel {
        // The activity's provider returns one shared times model for this class. requireActivity
        // throws IllegalStateException if called while detached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleTimesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleTimesBinding, model: CreateScheduleTimesViewModel) {
        super.bindViewModel(binding, model)
        // Set after the base binding work in super has run.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items added by super before the close-circle menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Reported with SCREEN_VIEW on every onCreate, so recreation logs it again.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_times")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Needed for this fragment's onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_times
    }

    /**
     * Final true: stacked under the "Times" tag.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$TimesFragment` {

            return `CreateScheduleActivity$$TimesFragment`()
        }
    }
}
