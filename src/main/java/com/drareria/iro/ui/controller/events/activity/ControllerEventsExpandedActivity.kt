/*
 * Shows a controller's events on an expanded screen, reading whether they are upcoming or past
 * from the launching intent, and hosts a bottom sheet for adjusting one schedule's watering. The
 * companion's start packs the event type, location, controller id and time zone into the intent.
 * The activity provides an ExpandedFragment as its first fragment and a BottomSheetFragment as its
 * sheet. The fragments get their view models from the activity-scoped ViewModelProvider, so they
 * share state with each other. showAdjustWatering fills the adjust-watering view models from a
 * schedule and then expands the sheet, which needs BottomSheetFragment.afterBindingCreated to have
 * run already.
 */
package com.drareria.iro.ui.controller.events.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.api.schedule.ScheduleRestrictionCriteria
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentControllereventsBottomsheetBinding
import com.drareria.iro.databinding.FragmentControllereventsExpandedBinding
import com.drareria.iro.databinding.FragmentControllereventsPastBinding
import com.drareria.iro.databinding.FragmentControllereventsUpcomingBinding
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.events.fragment.WeatherAdjustBottomSheetFragment
import com.drareria.iro.ui.controller.events.navigator.ControllerEventsExpandedNavigator
import com.drareria.iro.ui.controller.events.viewmodel.BaseControllerEventsViewModel
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsExpandedViewModel
import com.drareria.iro.ui.controller.events.viewmodel.ControllerEventsViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.ScheduleAdjustWateringNavigator
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity
import com.drareria.iro.ui.controller.schedules.generic.model.Schedule
import com.drareria.iro.util.StatusBarUtil
import java.util.TimeZone

class ControllerEventsExpandedActivity : BaseViewModelControllerEventsFragment.FragmentViewModelActivity(), BaseActivity.AnimatesInFromRight, ControllerEventsExpandedNavigator, ScheduleAdjustWateringNavigator {

    /**
     * The intent is read again on every access. From API 33 the typed getSerializableExtra
     * overload is used; older releases use the untyped call with a safe cast. On either path a
     * missing extra gives null.
     */
    override val eventType: EventType?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            getIntent().getSerializableExtra(EXTRA_EVENT_TYPE, EventType::class.java) else
            (getIntent().getSerializableExtra(EXTRA_EVENT_TYPE) as? EventType)

    /**
     * Assigned only in onCreate when isViewModelsNeedLoading is true. Reading it before then, or
     * when that flag was false, throws UninitializedPropertyAccessException.
     */
    override lateinit var weatherAdjustBottomSheet: WeatherAdjustBottomSheetFragment

    /**
     * Enum constants are Serializable, so a value can go into the intent as a serializable extra
     * and be read back by eventType.
     */
    enum class EventType {
        UPCOMING,
        PAST,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightStatusBar(this, true)
        // Child view models are loaded before isViewModelsNeedLoading is checked and before the
        // bottom sheet is built from viewModel. The cast on the next step throws
        // ClassCastException if viewModel is not a BaseControllerEventsViewModel.
        loadChildViewModels()
        if (isViewModelsNeedLoading) {
            weatherAdjustBottomSheet = WeatherAdjustBottomSheetFragment.newInstance(viewModel as BaseControllerEventsViewModel<*>)
        }
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return ExpandedFragment.newInstance()
    }

    override fun createBottomSheetFragment(): BaseViewModelFragment<*, *> {
        return BottomSheetFragment.newInstance()
    }

    override fun startEditScheduleActivity(scheduleId: String) {
        EditScheduleActivity.start(this, locationId, controllerId, scheduleId)
    }

    override fun showAdjustWatering(scheduleId: String) {
        // find returns the first schedule with a matching id. An unknown id gives null, and then
        // nothing changes and the sheet stays in its current state.
        val schedule = viewModel.schedules.find { it.id == scheduleId }

        // The schedule is set and both view models are filled before the sheet expands, so it
        // opens showing this schedule's zones and restriction criteria. Expanding needs
        // bottomSheetFragment to be a BottomSheetFragment whose afterBindingCreated found the
        // adjust-watering view. Otherwise the cast or the non-null assertions inside throw.
        if (schedule != null) {
            adjustWateringViewModel.schedule = schedule
            adjustWateringDurationViewModel.populate(schedule.zones)
            adjustWateringIntervalViewModel.populate(schedule.scheduleRestrictionCriteria)

            (bottomSheetFragment as BottomSheetFragment).showAdjustwatering()
        }
    }

    /**
     * Hides the same sheet slot that showAdjustWatering expands, under the same precondition on
     * the bottom sheet fragment.
     */
    override fun closeAdjustWatering() {
        (bottomSheetFragment as BottomSheetFragment).hideAdjustwatering()
    }

    /**
     * The criteria are built from whatever the interval view model holds now, that is, the last
     * populate plus any user edits made since.
     */
    override fun getAdjustWateringRestrictionCriteria(): ScheduleRestrictionCriteria {
        return adjustWateringIntervalViewModel.buildRestrictionsCriteria()
    }

    /**
     * Delegates to the duration view model, so the list reflects its current zone state.
     */
    override fun getAdjustWateringZonesInfoList(): List<*> {
        return adjustWateringDurationViewModel.createZoneInfoList()
    }

    /**
     * Refills both adjust-watering view models but leaves adjustWateringViewModel.schedule and the
     * sheet's state untouched, unlike showAdjustWatering.
     */
    override fun updateAdjustWateringViewModels(schedule: Schedule) {
        adjustWateringDurationViewModel.populate(schedule.zones)
        adjustWateringIntervalViewModel.populate(schedule.scheduleRestrictionCriteria)
    }

    /**
     * The bundle is forwarded unchanged to the duration view model's addFirebaseTypeEvent.
     */
    override fun addAdjustWateringTypeEvent(bundle: Bundle) {
        adjustWateringDurationViewModel.addFirebaseTypeEvent(bundle)
    }

    open class ExpandedFragment : BaseViewModelControllerEventsFragment<FragmentControllereventsExpandedBinding>() {

        /**
         * Each lifecycle override below first calls super and then forwards the same callback to
         * this mixin, so the mixin always runs after the base fragment's handling.
         */
        private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

        final override fun getBackStackTag(): String = "Expanded"

        /**
         * Scoped to the activity, so this fragment and BottomSheetFragment get the same
         * ControllerEventsExpandedViewModel instance.
         */
        override fun getViewModel(): ControllerEventsExpandedViewModel =
            ViewModelProvider(requireActivity()).get(ControllerEventsExpandedViewModel::class.java)

        override fun bindViewModel(binding: FragmentControllereventsExpandedBinding, viewModel: ControllerEventsExpandedViewModel) {
            super.bindViewModel(binding, viewModel)
            binding.viewModel = viewModel
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        final override fun addToBackStack(): Boolean = true

        override fun getLayout(): Int = R.layout.fragment_controllerevents_expanded

        override fun afterBindingCreated(savedInstanceState: Bundle?) {
            super.afterBindingCreated(savedInstanceState)

            mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            mixinSwipeRefreshMixin.onDestroyView()
        }

        override fun onLowMemory() {
            super.onLowMemory()
            mixinSwipeRefreshMixin.onLowMemory()
        }

        override fun onPause() {
            super.onPause()
            mixinSwipeRefreshMixin.onPause()
        }

        override fun onResume() {
            super.onResume()
            mixinSwipeRefreshMixin.onResume()
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            mixinSwipeRefreshMixin.onSaveInstanceState(outState)
        }

        companion object {
            fun newInstance(): ExpandedFragment {
                return ExpandedFragment()
            }
        }

    }

    open class UpcomingFragment : BaseViewModelFragment<FragmentControllereventsUpcomingBinding, ControllerEventsViewModel>() {

        final override fun getBackStackTag(): String = "Upcoming"

        /**
         * Activity-scoped, so UpcomingFragment and PastFragment share one
         * ControllerEventsViewModel instance.
         */
        override fun getViewModel(): ControllerEventsViewModel =
            ViewModelProvider(requireActivity()).get(ControllerEventsViewModel::class.java)

        override fun bindViewModel(binding: FragmentControllereventsUpcomingBinding, viewModel: ControllerEventsViewModel) {
            super.bindViewModel(binding, viewModel)
            binding.viewModel = viewModel
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        final override fun addToBackStack(): Boolean = true

        override fun getLayout(): Int = R.layout.fragment_controllerevents_upcoming

        companion object {
            fun newInstance(): UpcomingFragment {
                return UpcomingFragment()
            }
        }
    }

    open class PastFragment : BaseViewModelFragment<FragmentControllereventsPastBinding, ControllerEventsViewModel>() {

        final override fun getBackStackTag(): String = "Past"

        override fun getViewModel(): ControllerEventsViewModel =
            ViewModelProvider(requireActivity()).get(ControllerEventsViewModel::class.java)

        override fun bindViewModel(binding: FragmentControllereventsPastBinding, viewModel: ControllerEventsViewModel) {
            super.bindViewModel(binding, viewModel)
            binding.viewModel = viewModel
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        final override fun addToBackStack(): Boolean = true

        override fun getLayout(): Int = R.layout.fragment_controllerevents_past

        companion object {
            fun newInstance(): PastFragment {
                return PastFragment()
            }
        }

    }

    open class BottomSheetFragment : BaseViewModelControllerEventsFragment<FragmentControllereventsBottomsheetBinding>() {

        final override fun getBackStackTag(): String = "BottomSheet"

        override fun getViewModel(): ControllerEventsExpandedViewModel =
            ViewModelProvider(requireActivity()).get(ControllerEventsExpandedViewModel::class.java)

        /**
         * The view model gets onAttach and is added to childViewModels each time the binding is
         * bound. A new binding therefore adds the instance to the list again.
         */
        private fun bindAdjustWateringViewModel(binding: FragmentControllereventsBottomsheetBinding, viewModel: AdjustWateringViewModel) {
            binding.adjustWateringViewModel = viewModel
            viewModel.onAttach()
            childViewModels.add(viewModel)
        }

        override fun bindViewModel(binding: FragmentControllereventsBottomsheetBinding, viewModel: ControllerEventsExpandedViewModel) {
            super.bindViewModel(binding, viewModel)
            binding.viewModel = viewModel
            // The adjust-watering view model is fetched from the activity scope and is bound after
            // the base binding and the main viewModel.
            bindAdjustWateringViewModel(binding, ViewModelProvider(requireActivity()).get(AdjustWateringViewModel::class.java))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        final override fun addToBackStack(): Boolean = true

        override fun getLayout(): Int = R.layout.fragment_controllerevents_bottomsheet

        /**
         * Holds a single slot; index 0 is the adjust-watering sheet's behavior. The array is null
         * until afterBindingCreated runs, and the slot stays null if the layout has no
         * adjust_watering_bottomsheet view.
         */
        private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

        /**
         * The non-null assertions throw NullPointerException if the array or slot 0 has not been
         * set.
         */
        fun showAdjustwatering() {
            bottomSheets!![0]!!.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        fun hideAdjustwatering() {
            bottomSheets!![0]!!.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        /**
         * Hides only the first expanded sheet and returns true, so one call closes one sheet. It
         * returns false when the array is unset or no sheet is expanded.
         */
        override fun hideStackedElement(): Boolean {
            if (bottomSheets != null) {
                for(bottomSheetBehavior in bottomSheets!!) {
                    if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                        try {
                            // An IllegalArgumentException from setting the state is logged rather
                            // than thrown. The method still returns true, because an expanded
                            // sheet was found.
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                        } catch (iae: IllegalArgumentException) {
                            DrareriaLog.logE(this, iae)
                        }
                        return true
                    }
                }
            }
            return false
        }

        override fun afterBindingCreated(savedInstanceState: Bundle?) {
            super.afterBindingCreated(savedInstanceState)

            // A fresh array is created on each binding creation, replacing any behaviors held from
            // an earlier view.
            bottomSheets = arrayOfNulls(1)
            val binding = binding!!
            // When the view is absent, slot 0 stays null, and showAdjustwatering and
            // hideAdjustwatering would then throw.
            if (binding.root.findViewById<View>(R.id.adjust_watering_bottomsheet)!=null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.adjust_watering_bottomsheet)!!
                )
                bottomSheets!![0] = bottomSheetBehavior

                // One multiplexer instance is added as the behavior's callback and also handed
                // with the host activity to BottomSheetUtils.linkBottomSheetToActivity, so both
                // ends use the same callback object.
                val bottomSheetCallbackMultiplexer: BottomSheetCallbackMultiplexer = BottomSheetCallbackMultiplexer()
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallbackMultiplexer)
                BottomSheetUtils.linkBottomSheetToActivity(activity, bottomSheetCallbackMultiplexer)
            }
        }

        companion object {
            fun newInstance(): BottomSheetFragment {
                return BottomSheetFragment()
            }
        }
    }

    companion object {
        /**
         * Key under which start stores the event type and the eventType getter reads it back.
         */
        private const val EXTRA_EVENT_TYPE: String = "extra_event_type"

        /**
         * deviceId is stored through putControllerId, which is where startEditScheduleActivity's
         * controllerId comes from once the activity is running.
         */
        fun start(context: Context, eventType: EventType, locationId: String, deviceId: String, timezone: TimeZone) {
            val intent = Intent(context, ControllerEventsExpandedActivity::class.java)
            intent.putExtras(Bundle())
            // Selects the Serializable overload of putExtra, matching the getSerializableExtra
            // reads in eventType.
            intent.putExtra(EXTRA_EVENT_TYPE, eventType)
            putLocationId(intent, locationId)
            putControllerId(intent, deviceId)
            putTimeZone(intent, timezone)

            context.startActivity(intent)
        }
    }
}
