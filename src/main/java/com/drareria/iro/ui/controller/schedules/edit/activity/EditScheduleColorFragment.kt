/*
 * Shows the schedule color editor, binding the color view model taken from the activity scope, so
 * choices made here land in the instance that populateViewModels filled from the loaded schedule.
 * On creation it logs a screen-view analytics event named schedule_edit_color, and it joins the
 * back stack under the tag Color.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleColorBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel

class `EditScheduleActivity$$ColorFragment` : BaseViewModelFragment<FragmentEditscheduleColorBinding, EditScheduleColorViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_color

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Color"
    }

    /**
     * Activity-scoped lookup: every fragment asking for this class gets the one instance held for
     * the activity.
     */
    override fun getViewModel(): EditScheduleColorViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleColorViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentEditscheduleColorBinding, model: EditScheduleColorViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
    }

    /**
     * Logged each time the fragment is created, including when it is recreated after a
     * configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_edit_color")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$ColorFragment` {
            return `EditScheduleActivity$$ColorFragment`()
        }
    }
}
