/*
 * Shows the zone selection editor, bound to the activity-scoped zones view model that
 * populateViewModels fills from the schedule's zones. Zones are not written into the criteria
 * built by buildScheduleCriteria. On creation it logs a screen-view event named schedule_zones and
 * joins the back stack as Zones.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleZonesBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel

class `EditScheduleActivity$$ZonesFragment` : BaseViewModelFragment<FragmentEditscheduleZonesBinding, EditScheduleZonesViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_zones

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Zones"
    }

    /**
     * Activity scope makes this the same zones instance the overview fragment binds.
     */
    override fun getViewModel(): EditScheduleZonesViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleZonesViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleZonesBinding, model: EditScheduleZonesViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_zones")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$ZonesFragment` {
            return `EditScheduleActivity$$ZonesFragment`()
        }
    }
}
