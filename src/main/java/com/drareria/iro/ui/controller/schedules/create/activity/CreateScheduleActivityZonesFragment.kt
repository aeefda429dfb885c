/*
 * Shows the zones step of the create-schedule flow. It binds the activity-scoped
 * CreateScheduleZonesViewModel, logs a "schedule_zones" screen view to Firebase Analytics, and
 * swaps in a close-circle menu. The activity fills a zones view model from its own zone list in
 * setupZones and reads its zone info list through createScheduleZoneInfoList. Zone choices stay in
 * the activity-wide instance after this fragment is popped.
 */
package com.drareria.iro.ui.controller.schedules.create.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentCreatescheduleZonesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleZonesViewModel

open class `CreateScheduleActivity$$ZonesFragment` : BaseViewModelFragment<FragmentCreatescheduleZonesBinding, CreateScheduleZonesViewModel>() {
    final override fun getBackStackTag(): String {
        return "Zones"
    }

    override fun getViewModel(): CreateScheduleZonesViewModel {
        // Returns the activity's shared zones model, creating it on first request. It throws
        // IllegalStateException if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(CreateScheduleZonesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentCreatescheduleZonesBinding, model: CreateScheduleZonesViewModel) {
        super.bindViewModel(binding, model)
        // Assigned after super has done its binding.
        binding.viewModel = model
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears earlier items so the close-circle item inflated next stands alone.
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bl = Bundle()
        // Logged on each onCreate, so a recreated fragment reports the screen again.
        bl.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_zones")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bl)

        // Without this, onCreateOptionsMenu is not invoked for the fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_createschedule_zones
    }

    /**
     * Final true: kept on the back stack under the "Zones" tag.
     */
    final override fun addToBackStack(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): `CreateScheduleActivity$$ZonesFragment` {

            return `CreateScheduleActivity$$ZonesFragment`()
        }
    }
}
