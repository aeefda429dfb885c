/*
 * Shows the schedule type step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleTypeViewModel, logs a "schedule_create_type" screen view to Firebase Analytics,
 * and replaces the menu with a close-circle item. The activity's scheduleType getter asserts that
 * a type view model's selectedType is non-null, so a type has to be chosen before that getter is
 * read.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleTypeBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel

open class `CreateScheduleActivity$$TypeFragment` : BaseViewModelFragment<FragmentCreatescheduleTypeBinding, CreateScheduleTypeViewModel>() {
    final override fun getBackStackTag(): String {
        return "Type"
    }

    override fun getViewModel(): CreateScheduleTypeViewModel {
        // One instance per activity for this class, so the chosen type survives this fragment
        // leaving. requireActivity throws IllegalStateException before attachment.
        return ViewModelProvider(requireActivity()).get(CreateScheduleTypeViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleTypeBinding, model: CreateScheduleTypeViewModel) {
        super.bindViewModel(binding, model)
        // Runs after super so the base class has bound first.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items from super so only the close-circle entry remains after inflation.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Sent on each onCreate, so the event is logged again after recreation.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_create_type")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_type
    }

    /**
     * Final: this step is always stacked under "Type".
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$TypeFragment` {

            return `CreateScheduleActivity$$TypeFragment`()
        }
    }
}
