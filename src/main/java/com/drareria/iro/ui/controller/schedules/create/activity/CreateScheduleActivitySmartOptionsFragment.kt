/*
 * Shows the smart options step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleSmartOptionsViewModel, logs a screen view named "schedule_weather_intelligence" to
 * Firebase Analytics, and replaces the menu with a close-circle item. The activity calls
 * buildCriteria on a smart options view model last in buildScheduleCriteria. Options set here sit
 * in the activity-wide instance for this class, so they remain after this fragment is gone.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleSmartoptionsBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel

open class `CreateScheduleActivity$$SmartOptionsFragment` : BaseViewModelFragment<FragmentCreatescheduleSmartoptionsBinding, CreateScheduleSmartOptionsViewModel>() {
    final override fun getBackStackTag(): String {
        return "SmartOptions"
    }

    override fun getViewModel(): CreateScheduleSmartOptionsViewModel {
        // Retrieved from the activity's ViewModelStore, so repeated lookups return one instance.
        // Calling this while detached throws IllegalStateException.
        return ViewModelProvider(requireActivity()).get(CreateScheduleSmartOptionsViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleSmartoptionsBinding, model: CreateScheduleSmartOptionsViewModel) {
        super.bindViewModel(binding, model)
        // Assigned after super completes its binding.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items from super so only the close-circle menu is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Analytics screen name for this step, sent on each onCreate.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_weather_intelligence")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Turns on menu callbacks so onCreateOptionsMenu above is called.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_smartoptions
    }

    /**
     * Final: the step is always added to the back stack under "SmartOptions".
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$SmartOptionsFragment` {

            return `CreateScheduleActivity$$SmartOptionsFragment`()
        }
    }
}
