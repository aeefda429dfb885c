/*
 * Shows the cycle-soak step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleCycleSoakViewModel to its layout, logs a Firebase Analytics screen view when
 * created, and replaces the menu with a close-circle item. The view model belongs to the activity,
 * so values edited here outlive this fragment and are shared with the bottom sheet fragment, which
 * asks the same provider for the same class.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleCyclesoakBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleCycleSoakViewModel

open class `CreateScheduleActivity$$CycleSoakFragment` : BaseViewModelFragment<FragmentCreatescheduleCyclesoakBinding, CreateScheduleCycleSoakViewModel>() {
    final override fun getBackStackTag(): String {
        return "CycleSoak"
    }

    override fun getViewModel(): CreateScheduleCycleSoakViewModel {
        // requireActivity throws IllegalStateException if the fragment is not attached. Otherwise
        // the provider returns the activity's existing instance, or creates one on first use.
        return ViewModelProvider(requireActivity()).get(CreateScheduleCycleSoakViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleCyclesoakBinding, model: CreateScheduleCycleSoakViewModel) {
        super.bindViewModel(binding, model)
        // Assigned after super so the base binding setup has already run when the layout gets its
        // variable.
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
        // Screen name reported with the SCREEN_VIEW event, once per onCreate, so a recreated
        // fragment logs it again.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_cycle_soak")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the
        // close-circle menu never appears.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_cyclesoak
    }

    /**
     * Final, so subclasses cannot turn off back-stack handling for this step, which is registered
     * under the "CycleSoak" tag.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$CycleSoakFragment` {

            return `CreateScheduleActivity$$CycleSoakFragment`()
        }
    }
}
