/*
 * Shows the daily-interval step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleIntervalViewModel, logs a "schedule_daily_interval" screen view to Firebase
 * Analytics, and swaps in a close-circle menu. The even/odd, interval, hourly and specific-days
 * fragments ask the same activity provider for the same class. All five therefore edit one shared
 * model instance, and a choice made on one of them is visible on the others.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleIntervaldailyBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel

open class `CreateScheduleActivity$$IntervalDailyFragment` : BaseViewModelFragment<FragmentCreatescheduleIntervaldailyBinding, CreateScheduleIntervalViewModel>() {
    final override fun getBackStackTag(): String {
        return "IntervalDaily"
    }

    override fun getViewModel(): CreateScheduleIntervalViewModel {
        // Shared with the other interval step fragments through the activity's store. Calling this
        // while detached throws IllegalStateException.
        return ViewModelProvider(requireActivity()).get(CreateScheduleIntervalViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleIntervaldailyBinding, model: CreateScheduleIntervalViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Drops items added by super and any host, so the close-circle item is the fragment's only
        // menu entry.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Analytics screen name, reported on each onCreate, so configuration changes log it again.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_daily_interval")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Lets the fragment take part in the options menu. Without it, onCreateOptionsMenu is
        // skipped.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_intervaldaily
    }

    /**
     * Final: this step is always stacked under the "IntervalDaily" tag.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$IntervalDailyFragment` {

            return `CreateScheduleActivity$$IntervalDailyFragment`()
        }
    }
}
