/*
 * Shows the name step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleNameViewModel, logs a "schedule_name" screen view to Firebase Analytics, and
 * replaces the menu with a close-circle item. The class annotation sets the soft-keyboard flag to
 * ALWAYS. Because the model is activity-scoped, the typed name stays after the fragment is popped.
 * The activity reads a name view model for getScheduleName and trims the name when it builds the
 * request.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleNameBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel

/**
 * Passes the ALWAYS soft-keyboard flag to the base fragment through KeyboardFlags.
 */
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
open class `CreateScheduleActivity$$NameFragment` : BaseViewModelFragment<FragmentCreatescheduleNameBinding, CreateScheduleNameViewModel>() {
    final override fun getBackStackTag(): String {
        return "Name"
    }

    override fun getViewModel(): CreateScheduleNameViewModel {
        // The activity's provider hands back the same name model on every lookup, so the text
        // survives fragment replacement. requireActivity throws IllegalStateException when
        // detached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleNameViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleNameBinding, model: CreateScheduleNameViewModel) {
        super.bindViewModel(binding, model)
        // Set after super has prepared the binding.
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
        // Reported once per onCreate, including after recreation.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_name")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Without this call, the fragment's onCreateOptionsMenu is never invoked.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_name
    }

    /**
     * Final true keeps the name step on the back stack under "Name".
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$NameFragment` {

            return `CreateScheduleActivity$$NameFragment`()
        }
    }
}
