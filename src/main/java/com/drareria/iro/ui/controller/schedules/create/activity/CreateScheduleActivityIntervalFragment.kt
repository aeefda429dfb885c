/*
 * Shows the interval step logged as "schedule_days" in Firebase Analytics. It binds the
 * activity-scoped CreateScheduleIntervalViewModel to its layout and swaps in a close-circle menu.
 * The model is the same instance used by the daily, even/odd, hourly and specific-days fragments
 * and by the activity's interval calls, so a change made here is seen by those steps.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleIntervalBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel

open class `CreateScheduleActivity$$IntervalFragment` : BaseViewModelFragment<FragmentCreatescheduleIntervalBinding, CreateScheduleIntervalViewModel>() {
    final override fun getBackStackTag(): String {
        return "Interval"
    }

    override fun getViewModel(): CreateScheduleIntervalViewModel {
        // Returns the activity-wide interval model, creating it on first request. It throws
        // IllegalStateException if called before the fragment is attached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleIntervalBinding, model: CreateScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        // Runs after super so the layout variable is set on a binding the base class has already
        // prepared.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes earlier items, leaving only the close-circle entry inflated next.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Sent on each onCreate, so a recreated fragment reports the screen again.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_days")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Without this, onCreateOptionsMenu is not called for the fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_interval
    }

    /**
     * Final, so this step stays on the back stack under the "Interval" tag.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$IntervalFragment` {

            return `CreateScheduleActivity$$IntervalFragment`()
        }
    }
}
