/*
 * Runs the schedule-duplicating flow. start launches the activity with a controller id and a
 * schedule id and returns a Single of the result Intent. onCreate loads the child view models and
 * then the schedule, and the name fragment is shown first. The activity acts as the navigator and
 * answers the name, initial-name, zone-loading and selected-zone calls by delegating to the name
 * and zones child view models. Each fragment takes the shared DuplicateScheduleViewModel and its
 * own child view model from the activity's ViewModelProvider, binds both into its layout and
 * registers the child in childViewModels.
 */
package com.drareria.iro.ui.controller.schedules.duplicate.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.drareria.api.schedule.ScheduleZoneInfo
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDuplicatescheduleNameBinding
import com.drareria.iro.databinding.FragmentDuplicatescheduleZonesBinding
import com.drareria.iro.framework.activity.BaseActivity
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.schedules.duplicate.navigator.DuplicateScheduleNavigator
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleNameViewModel
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.ScheduleZonesViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DuplicateScheduleActivity : BaseViewModelDuplicateScheduleFragment.FragmentViewModelActivity(),
    BaseActivity.AnimatesInFromBottom, DuplicateScheduleNavigator {

    companion object {
        /**
         * Both ids are stored as intent extras. The Single from
         * BaseActivity.startActivityForResult carries the result Intent.
         */
        fun start(activity: BaseActivity, controllerId: String, scheduleId: String): Single<Intent> {
            val intent = Intent(activity, DuplicateScheduleActivity::class.java)
            BaseActivity.putControllerId(intent, controllerId)
            BaseActivity.putScheduleId(intent, scheduleId)

            return activity.startActivityForResult(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Child view models are loaded before loadSchedule because the navigator members below
        // read from them.
        loadChildViewModels()

        (viewModel as DuplicateScheduleViewModel).loadSchedule()
    }

    override fun getInitialFragment(): BaseViewModelFragment<*, *> {
        return `DuplicateScheduleActivity$$NameFragment`.newInstance()
    }

    override val name: String
        get() = scheduleNameViewModel.name

    override fun setInitialName(name: String) {
        // The original name is passed as the format argument to schedules_duplicate_copy. For
        // example, "Morning" becomes that resource's text with "Morning" inserted.
        scheduleNameViewModel.name = getString(R.string.schedules_duplicate_copy, name)
    }

    override fun loadZones(): Observable<*> {
        return scheduleZonesViewModel.loadZones()
    }

    /**
     * This is read on every access, so it follows the current selection in the zones view model.
     */
    override val selectedZones: List<ScheduleZoneInfo>
        get() = scheduleZonesViewModel.getSelectedZones()
}

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DuplicateScheduleActivity$$ZonesFragment` : BaseViewModelDuplicateScheduleFragment<FragmentDuplicatescheduleZonesBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): `DuplicateScheduleActivity$$ZonesFragment` {
            return `DuplicateScheduleActivity$$ZonesFragment`()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_duplicateschedule_zones
    }

    /**
     * The tag and back-stack flag are final, so subclasses cannot keep this screen out of the back
     * stack.
     */
    final override fun getBackStackTag(): String {
        return "Zones"
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * The provider is keyed on the activity, so both fragments get the same
     * DuplicateScheduleViewModel and it outlives fragment recreation.
     */
    override fun getViewModel(): DuplicateScheduleViewModel {
        return ViewModelProvider(requireActivity()).get(DuplicateScheduleViewModel::class.java)
    }

    private fun bindScheduleZonesViewModel(
        binding: FragmentDuplicatescheduleZonesBinding,
        viewModel: ScheduleZonesViewModel
    ) {
        binding.scheduleZonesViewModel = viewModel

        // onAttach runs before the child is added to childViewModels.
        viewModel.onAttach()

        childViewModels.add(viewModel)
    }

    /**
     * The base binding runs first, then the shared view model, then the zones child.
     */
    override fun bindViewModel(binding: FragmentDuplicatescheduleZonesBinding, viewModel: DuplicateScheduleViewModel) {
        super.bindViewModel(binding, viewModel)

        binding.viewModel = viewModel

        bindScheduleZonesViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ScheduleZonesViewModel::class.java)
        )
    }
}

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
open class `DuplicateScheduleActivity$$NameFragment` : BaseViewModelDuplicateScheduleFragment<FragmentDuplicatescheduleNameBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): `DuplicateScheduleActivity$$NameFragment` {
            return `DuplicateScheduleActivity$$NameFragment`()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_duplicateschedule_name
    }

    final override fun getBackStackTag(): String {
        return "Name"
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    /**
     * This uses the same activity scope as the zones fragment, so a name typed here stays
     * available after moving to the zones screen.
     */
    override fun getViewModel(): DuplicateScheduleViewModel {
        return ViewModelProvider(requireActivity()).get(DuplicateScheduleViewModel::class.java)
    }

    private fun bindScheduleNameViewModel(
        binding: FragmentDuplicatescheduleNameBinding,
        viewModel: ScheduleNameViewModel
    ) {
        binding.scheduleNameViewModel = viewModel

        viewModel.onAttach()

        childViewModels.add(viewModel)
    }

    /**
     * The order matches the zones fragment: base binding, then the shared view model, then the
     * name child, which is attached and registered.
     */
    override fun bindViewModel(binding: FragmentDuplicatescheduleNameBinding, viewModel: DuplicateScheduleViewModel) {
        super.bindViewModel(binding, viewModel)

        binding.viewModel = viewModel

        bindScheduleNameViewModel(
            binding,
            ViewModelProvider(requireActivity()).get(ScheduleNameViewModel::class.java)
        )
    }
}
