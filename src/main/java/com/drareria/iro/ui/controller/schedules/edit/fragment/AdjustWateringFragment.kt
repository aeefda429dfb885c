/*
 * The duration page binds AdjustWateringDurationViewModel. The four interval pages, one per
 * interval type, all bind the same AdjustWateringIntervalViewModel, so whichever interval page
 * shows edits one shared state. Each page inflates its own data-binding layout, sets that layout's
 * viewModel variable in bindViewModel and carries its own back-stack tag.
 */
package com.drareria.iro.ui.controller.schedules.edit.fragment

import androidx.lifecycle.ViewModelProvider
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentAdjustwateringDurationBinding
import com.drareria.iro.databinding.FragmentAdjustwateringIntervalevenoddBinding
import com.drareria.iro.databinding.FragmentAdjustwateringIntervaleveryndaysBinding
import com.drareria.iro.databinding.FragmentAdjustwateringIntervalhourlyBinding
import com.drareria.iro.databinding.FragmentAdjustwateringIntervalweekdaysBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringIntervalViewModel

/**
 * Pages of the adjust-watering sheet, which AdjustWateringViewModel.createPagerAdapter lays out: the
 * zone durations first, then the page of the schedule's interval type. Each page binds the
 * activity-scoped view model that the host fills when it shows the sheet and reads when it saves.
 */
class AdjustWateringFragment {

    /**
     * Page for the zone durations.
     */
    class DurationFragment : BaseViewModelFragment<FragmentAdjustwateringDurationBinding, AdjustWateringDurationViewModel>() {

        override fun getLayout(): Int = R.layout.fragment_adjustwatering_duration

        override fun getBackStackTag(): String = "AdjustWateringDuration"

        /**
         * Asking again after a recreation returns the same instance while the activity lives, so
         * edits survive a page rebuild.
         */
        override fun getViewModel(): AdjustWateringDurationViewModel =
            ViewModelProvider(requireActivity()).get(AdjustWateringDurationViewModel::class.java)

        /**
         * The base's binding runs first; then the layout's viewModel variable is set, which its
         * binding expressions read.
         */
        override fun bindViewModel(binding: FragmentAdjustwateringDurationBinding, model: AdjustWateringDurationViewModel) {
            super.bindViewModel(binding, model)
            binding.viewModel = model
        }

        companion object {
            @JvmStatic
            fun newInstance(): DurationFragment = DurationFragment()
        }
    }

    /**
     * Even/odd page; its model is shared with the other interval pages.
     */
    class IntervalEvenOddFragment : BaseViewModelFragment<FragmentAdjustwateringIntervalevenoddBinding, AdjustWateringIntervalViewModel>() {

        override fun getLayout(): Int = R.layout.fragment_adjustwatering_intervalevenodd

        override fun getBackStackTag(): String = "AdjustWateringIntervalEvenOdd"

        /**
         * Same AdjustWateringIntervalViewModel instance as the three other interval pages get.
         */
        override fun getViewModel(): AdjustWateringIntervalViewModel =
            ViewModelProvider(requireActivity()).get(AdjustWateringIntervalViewModel::class.java)

        override fun bindViewModel(binding: FragmentAdjustwateringIntervalevenoddBinding, model: AdjustWateringIntervalViewModel) {
            super.bindViewModel(binding, model)
            // Without this the layout's expressions have no model to read.
            binding.viewModel = model
        }

        companion object {
            @JvmStatic
            fun newInstance(): IntervalEvenOddFragment = IntervalEvenOddFragment()
        }
    }

    /**
     * Page for the every-n-days interval.
     */
    class IntervalEveryNDaysFragment : BaseViewModelFragment<FragmentAdjustwateringIntervaleveryndaysBinding, AdjustWateringIntervalViewModel>() {

        override fun getLayout(): Int = R.layout.fragment_adjustwatering_intervaleveryndays

        override fun getBackStackTag(): String = "AdjustWateringIntervalEveryNDays"

        /**
         * Shares one instance with the even/odd, hourly and weekdays pages.
         */
        override fun getViewModel(): AdjustWateringIntervalViewModel =
            ViewModelProvider(requireActivity()).get(AdjustWateringIntervalViewModel::class.java)

        override fun bindViewModel(binding: FragmentAdjustwateringIntervaleveryndaysBinding, model: AdjustWateringIntervalViewModel) {
            super.bindViewModel(binding, model)
            binding.viewModel = model
        }

        companion object {
            @JvmStatic
            fun newInstance(): IntervalEveryNDaysFragment = IntervalEveryNDaysFragment()
        }
    }

    /**
     * Page for the hourly interval.
     */
    class IntervalHourlyFragment : BaseViewModelFragment<FragmentAdjustwateringIntervalhourlyBinding, AdjustWateringIntervalViewModel>() {

        override fun getLayout(): Int = R.layout.fragment_adjustwatering_intervalhourly

        override fun getBackStackTag(): String = "AdjustWateringIntervalHourly"

        override fun getViewModel(): AdjustWateringIntervalViewModel =
            ViewModelProvider(requireActivity()).get(AdjustWateringIntervalViewModel::class.java)

        /**
         * Same binding order as the duration page: base first, then the layout variable.
         */
        override fun bindViewModel(binding: FragmentAdjustwateringIntervalhourlyBinding, model: AdjustWateringIntervalViewModel) {
            super.bindViewModel(binding, model)
            binding.viewModel = model
        }

        companion object {
            @JvmStatic
            fun newInstance(): IntervalHourlyFragment = IntervalHourlyFragment()
        }
    }

    /**
     * Page choosing weekdays.
     */
    class IntervalWeekdaysFragment : BaseViewModelFragment<FragmentAdjustwateringIntervalweekdaysBinding, AdjustWateringIntervalViewModel>() {

        override fun getLayout(): Int = R.layout.fragment_adjustwatering_intervalweekdays

        override fun getBackStackTag(): String = "AdjustWateringIntervalWeekdays"

        /**
         * The interval model is looked up again here; the provider hands back the shared instance.
         */
        override fun getViewModel(): AdjustWateringIntervalViewModel =
            ViewModelProvider(requireActivity()).get(AdjustWateringIntervalViewModel::class.java)

        override fun bindViewModel(binding: FragmentAdjustwateringIntervalweekdaysBinding, model: AdjustWateringIntervalViewModel) {
            super.bindViewModel(binding, model)
            binding.viewModel = model
        }

        companion object {
            /**
             * Plain constructor call; the page reads no arguments.
             */
            @JvmStatic
            fun newInstance(): IntervalWeekdaysFragment = IntervalWeekdaysFragment()
        }
    }
}
