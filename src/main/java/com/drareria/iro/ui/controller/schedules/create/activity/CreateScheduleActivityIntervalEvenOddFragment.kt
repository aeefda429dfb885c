/*
 * Shows the even/odd-days interval step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleIntervalViewModel, logs a "schedule_even_odd" screen view to Firebase Analytics,
 * and replaces the menu with a close-circle item. The view model instance is the one shared with
 * the other interval step fragments, so settings changed here carry over to them and outlive this
 * fragment.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleIntervalevenoddBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel

open class `CreateScheduleActivity$$IntervalEvenOddFragment` : BaseViewModelFragment<FragmentCreatescheduleIntervalevenoddBinding, CreateScheduleIntervalViewModel>() {
    final override fun getBackStackTag(): String {
        return "IntervalEvenOdd"
    }

    override fun getViewModel(): CreateScheduleIntervalViewModel {
        // The activity's provider returns the single shared interval model for this class.
        // requireActivity throws IllegalStateException when the fragment is detached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleIntervalevenoddBinding, model: CreateScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        // Assigned after super so base binding work is done first.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared after super, so nothing added earlier survives next to the
        // close-circle item.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Reported with SCREEN_VIEW each time onCreate runs.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_even_odd")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Enables this fragment's onCreateOptionsMenu callback.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_intervalevenodd
    }

    /**
     * Final true keeps this step on the back stack under "IntervalEvenOdd".
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$IntervalEvenOddFragment` {

            return `CreateScheduleActivity$$IntervalEvenOddFragment`()
        }
    }
}
