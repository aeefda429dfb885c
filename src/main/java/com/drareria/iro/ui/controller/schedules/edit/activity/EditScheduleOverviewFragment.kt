/*
 * Renders the main edit-schedule screen. It binds the main view model plus ten section view models
 * (name, type, color, interval, zones, times, duration, dates, cycle-soak and smart options) to
 * one layout. All are looked up in the activity scope, so they are the same instances the activity
 * populates and later reads back when building criteria. Each section model is attached and
 * recorded in the inherited childViewModels list as it is bound. A SwipeRefreshMixin receives the
 * lifecycle callbacks this fragment forwards to it, and a screen-view event named schedule_edit is
 * logged on creation.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleOverviewBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleColorViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDatesViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleSmartOptionsViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTimesViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleTypeViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel

class `EditScheduleActivity$$OverviewFragment` : BaseViewModelEditScheduleFragment<FragmentEditscheduleOverviewBinding>() {

    /**
     * Built with this fragment as its host. It gets lifecycle events only through the forwarding
     * overrides below, each of which calls super first and then the mixin method of the same name.
     */
    private val mixinSwipeRefreshMixin: FragmentViewModelMixin.SwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

    override fun getLayout(): Int = R.layout.fragment_editschedule_overview

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "Overview"
    }

    /**
     * Activity-scoped, so this is the same EditScheduleViewModel instance the bottom-sheet
     * fragment receives.
     */
    override fun getViewModel(): EditScheduleViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleViewModel::class.java)
    }

    /**
     * Each bind helper sets one binding variable, calls onAttach on the model and adds it to
     * childViewModels. A new section needs a variable in the layout plus a matching helper and
     * call in bindViewModel.
     */
    private fun bindEditScheduleNameViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleNameViewModel) {

        binding.editScheduleNameViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleTypeViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleTypeViewModel) {

        binding.editScheduleTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleColorViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleColorViewModel) {

        binding.editScheduleColorViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleIntervalViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleIntervalViewModel) {

        binding.editScheduleIntervalViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleZonesViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleZonesViewModel) {

        binding.editScheduleZonesViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleTimesViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleTimesViewModel) {

        binding.editScheduleTimesViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleDurationViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleDurationViewModel) {

        binding.editScheduleDurationViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleDatesViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleDatesViewModel) {

        binding.editScheduleDatesViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleCycleSoakViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleCycleSoakViewModel) {

        binding.editScheduleCycleSoakViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleSmartOptionsViewModel(binding: FragmentEditscheduleOverviewBinding, viewModel: EditScheduleSmartOptionsViewModel) {

        binding.editScheduleSmartOptionsViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    /**
     * Binds in a fixed order after super: first the main model, then the ten section models in the
     * same order the activity populates them. Lookups go through the activity's ViewModelProvider,
     * so rebinding after the view is recreated reuses the existing instances instead of creating
     * new ones.
     */
    override fun bindViewModel(binding: FragmentEditscheduleOverviewBinding, model: EditScheduleViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindEditScheduleNameViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleNameViewModel::class.java))
        bindEditScheduleTypeViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleTypeViewModel::class.java))
        bindEditScheduleColorViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleColorViewModel::class.java))
        bindEditScheduleIntervalViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleIntervalViewModel::class.java))
        bindEditScheduleZonesViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleZonesViewModel::class.java))
        bindEditScheduleTimesViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleTimesViewModel::class.java))
        bindEditScheduleDurationViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleDurationViewModel::class.java))
        bindEditScheduleDatesViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleDatesViewModel::class.java))
        bindEditScheduleCycleSoakViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleCycleSoakViewModel::class.java))
        bindEditScheduleSmartOptionsViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleSmartOptionsViewModel::class.java))
    }

    /**
     * Logs a screen-view analytics event named schedule_edit each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "schedule_edit")
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /*
     * SwipeRefreshMixin
     */
    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        // Super runs before the mixin here and in every forwarding override below, so the mixin
        // sees the fragment's own step, such as the created binding, already done.
        super.afterBindingCreated(savedInstanceState)
        mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mixinSwipeRefreshMixin.onActivityCreated(savedInstanceState)
    }

    /**
     * Forwarded after super like the other callbacks; dropping any of these forwards leaves the
     * mixin without that event.
     */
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
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$OverviewFragment` {
            return `EditScheduleActivity$$OverviewFragment`()
        }
    }
}
