/*
 * Hosts five dashboard bottom sheets in one fragment and binds the layout to six activity-scoped
 * view models: DashboardViewModel plus one for each sheet. bindViewModel fetches each extra view
 * model from the activity's ViewModelProvider, sets it on the binding, calls onAttach and adds it
 * to childViewModels. afterBindingCreated looks up each sheet's view and stores its
 * BottomSheetBehavior at a fixed index in bottomSheets. The show, hide, collapse and state members
 * then drive those behaviors by index, and hideStackedElement scans the same array to close one
 * expanded sheet.
 */
package com.drareria.iro.ui.controller.dashboard.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDashboardBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel
import com.drareria.iro.ui.controller.dayview.viewmodel.DayViewViewModel
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel
import com.drareria.iro.ui.controller.quickstartguide.viewmodel.QuickStartGuideViewModel
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel

class `DashboardActivity$$BottomSheetFragment` : BaseViewModelDashboardFragment<FragmentDashboardBottomsheetBinding>() {

    override fun getBackStackTag(): String = "BottomSheet"

    override fun getLayout(): Int = R.layout.fragment_dashboard_bottomsheet

    override fun getViewModel(): DashboardViewModel =
            ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)

    /**
     * All five bind helpers follow one order: set the binding variable, call onAttach, then add to
     * childViewModels; they differ only in view model type and binding variable.
     */
    private fun bindQuickRunViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: QuickRunViewModel) {
        binding.quickRunViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindRemoteViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: RemoteViewModel) {
        binding.remoteViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindDayViewViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: DayViewViewModel) {
        binding.dayViewViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindAdjustWateringViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: AdjustWateringViewModel) {
        binding.adjustWateringViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindQuickStartGuideViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: QuickStartGuideViewModel) {
        binding.quickStartGuideViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(binding: FragmentDashboardBottomsheetBinding, viewModel: DashboardViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel

        // With the activity as owner, each get returns the instance shared with other fragments of
        // this activity, and onAttach runs on it again every time bindViewModel runs.
        bindQuickRunViewModel(binding, ViewModelProvider(requireActivity()).get(QuickRunViewModel::class.java))
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
        bindDayViewViewModel(binding, ViewModelProvider(requireActivity()).get(DayViewViewModel::class.java))
        bindAdjustWateringViewModel(binding, ViewModelProvider(requireActivity()).get(AdjustWateringViewModel::class.java))
        bindQuickStartGuideViewModel(binding, ViewModelProvider(requireActivity()).get(QuickStartGuideViewModel::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Fixed slots: 0 quick-run sheet, 1 remote player, 2 day view, 3 adjust watering, 4 quick
     * start guide. The array stays null until afterBindingCreated, and a slot stays null when the
     * layout lacks that sheet's view.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    /**
     * Like every accessor below, this uses !! on both the array and the slot, so it must run after
     * afterBindingCreated and only when the layout holds the matching sheet; otherwise it throws
     * NullPointerException.
     */
    fun showQuickrun() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideQuickrun() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun showRemoteplayer() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideRemoteplayer() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun collapseRemoteplayer() {
        // STATE_COLLAPSED leaves the sheet on screen at its peek height, whereas STATE_HIDDEN
        // moves it fully off screen.
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The day view and quick start guide slots have no hide method here; this class only expands
     * or collapses them, though hideStackedElement can still hide them.
     */
    fun showDayview() {
        bottomSheets!![2]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseDayview() {
        bottomSheets!![2]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Reads the behavior's live state, so besides the values set here it can also return
     * in-between states such as STATE_DRAGGING or STATE_SETTLING.
     */
    val dayviewState: Int
        get() = bottomSheets!![2]!!.state

    fun showAdjustwatering() {
        bottomSheets!![3]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideAdjustwatering() {
        bottomSheets!![3]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun collapseAdjustwatering() {
        bottomSheets!![3]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    val adjustwateringState: Int
        get() = bottomSheets!![3]!!.state

    fun showQuickstartguide() {
        bottomSheets!![4]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseQuickstartguide() {
        bottomSheets!![4]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    val quickstartguideState: Int
        get() = bottomSheets!![4]!!.state

    // hides the first expanded bottom sheet; returns true if one was found
    override fun hideStackedElement(): Boolean {
        // Walks the slots in index order 0 to 4, so if several sheets are expanded, only the
        // lowest index is hidden on each call. Collapsed, hidden and other states are skipped, and
        // a null array before afterBindingCreated gives false.
        bottomSheets?.forEach {
            if (it!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                try {
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                } catch (e: IllegalArgumentException) {
                    // A failed state change is only logged; the method still returns true, so the
                    // caller treats the back action as handled even though the sheet may stay
                    // expanded.
                    DrareriaLog.logE(this, e)
                }

                return true
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        // Starts with five empty slots on each call, so behaviors left over from a previous view
        // are dropped.
        bottomSheets = arrayOfNulls(5)
        // The null check lets the layout omit any sheet; that slot then stays null.
        if (binding.root.findViewById<View>(R.id.remote_quickrunsheet) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from<android.view.View>(binding.root.findViewById<View>(R.id.remote_quickrunsheet)!!)
            // Each sheet gets its own multiplexer, which is registered as the behavior's callback
            // and passed with the host activity to BottomSheetUtils.linkBottomSheetToActivity, so
            // no two sheets share one.
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
        }
        if (binding.root.findViewById<View>(R.id.remote_player) != null) {
            bottomSheets!![1] = BottomSheetBehavior.from<android.view.View>(binding.root.findViewById<View>(R.id.remote_player)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![1]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
        }
        if (binding.root.findViewById<View>(R.id.dayview_bottomsheet) != null) {
            bottomSheets!![2] = BottomSheetBehavior.from<android.view.View>(binding.root.findViewById<View>(R.id.dayview_bottomsheet)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![2]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
        }
        if (binding.root.findViewById<View>(R.id.adjust_watering_bottomsheet) != null) {
            bottomSheets!![3] = BottomSheetBehavior.from<android.view.View>(binding.root.findViewById<View>(R.id.adjust_watering_bottomsheet)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![3]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
        }
        if (binding.root.findViewById<View>(R.id.quick_start_guide_bottomsheet) != null) {
            bottomSheets!![4] = BottomSheetBehavior.from<android.view.View>(binding.root.findViewById<View>(R.id.quick_start_guide_bottomsheet)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![4]!!.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
        }
    }

    override fun addToBackStack(): Boolean = true

    companion object {

        @JvmStatic
        fun newInstance(): `DashboardActivity$$BottomSheetFragment` {
            return `DashboardActivity$$BottomSheetFragment`()
        }
    }
}
