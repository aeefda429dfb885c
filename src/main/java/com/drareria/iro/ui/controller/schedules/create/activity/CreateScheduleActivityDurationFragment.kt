/*
 * Shows the duration step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleDurationsViewModel, reports a "schedule_duration" screen view to Firebase
 * Analytics on creation, and replaces the options menu with a close-circle item. The activity uses
 * a durations view model to calculate durations, set up zones and supply the zone info list for
 * the request. The provider returns one instance per activity for this class, so edits made here
 * stay available after the fragment goes away.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleDurationBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDurationsViewModel

open class `CreateScheduleActivity$$DurationFragment` : BaseViewModelFragment<FragmentCreatescheduleDurationBinding, CreateScheduleDurationsViewModel>() {
    final override fun getBackStackTag(): String {
        return "Duration"
    }

    override fun getViewModel(): CreateScheduleDurationsViewModel {
        // Looks up the model in the activity's store, not the fragment's, so it survives this
        // fragment being replaced. This throws IllegalStateException if the fragment is not
        // attached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleDurationsViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleDurationBinding, model: CreateScheduleDurationsViewModel) {
        super.bindViewModel(binding, model)
        // Runs after super so the base class finishes its binding first.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // override the menu to get the correct close button
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Sent once per onCreate, including after the fragment is recreated.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_duration")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_duration
    }

    /**
     * Stacked under the "Duration" tag. The override is final, so subclasses cannot opt out.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$DurationFragment` {

            return `CreateScheduleActivity$$DurationFragment`()
        }
    }
}
