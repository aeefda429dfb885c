/*
 * Holds the three bottom sheets of the edit screen: the remote player in slot 0, the manual
 * cycle-soak options in slot 1 and the delay cycle-soak options in slot 2. It gives the activity
 * show, hide, collapse and state accessors for each sheet. The slots are filled in
 * afterBindingCreated from views found in the inflated layout, so every accessor depends on that
 * step having run. The main, remote and cycle-soak view models are all taken from the activity
 * scope, so they are the instances the activity populates and reads.
 */
package com.drareria.iro.ui.controller.schedules.edit.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentEditscheduleBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleCycleSoakViewModel
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel

class `EditScheduleActivity$$BottomSheetFragment` : BaseViewModelEditScheduleFragment<FragmentEditscheduleBottomsheetBinding>() {

    override fun getLayout(): Int = R.layout.fragment_editschedule_bottomsheet // <- remote player and cycle and soak options

    override fun addToBackStack(): Boolean {
        return true
    }

    override fun getBackStackTag(): String {
        return "BottomSheet"
    }

    /**
     * Scoped to the activity, so this returns the same EditScheduleViewModel instance that the
     * overview fragment receives.
     */
    override fun getViewModel(): EditScheduleViewModel? {
        return ViewModelProvider(requireActivity()).get(EditScheduleViewModel::class.java)
    }

    /**
     * Besides the main model, the remote and cycle-soak view models are pulled from the activity
     * scope, attached and bound to the same layout.
     */
    override fun bindViewModel(binding: FragmentEditscheduleBottomsheetBinding, model: EditScheduleViewModel) {
        super.bindViewModel(binding, model)
        binding.viewModel = model
        bindRemoteViewModel(binding, ViewModelProvider(requireActivity()).get(RemoteViewModel::class.java))
        bindEditScheduleCycleSoakViewModel(binding, ViewModelProvider(requireActivity()).get(EditScheduleCycleSoakViewModel::class.java))
    }

    /**
     * After setting the model on the binding, attaches it and records it in the inherited
     * childViewModels list; the cycle-soak binder below follows the same steps.
     */
    private fun bindRemoteViewModel(binding: FragmentEditscheduleBottomsheetBinding, viewModel: RemoteViewModel) {

        binding.remoteViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindEditScheduleCycleSoakViewModel(binding: FragmentEditscheduleBottomsheetBinding, viewModel: EditScheduleCycleSoakViewModel) {
        binding.editScheduleCycleSoakViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    /**
     * Null until afterBindingCreated. Afterwards it is a three-slot array in which a slot stays
     * null if its view is missing from the layout. The accessors below use !!, so calling them
     * earlier, or for a missing view, throws NullPointerException.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun showRemoteplayer() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideRemoteplayer() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun getRemoteplayerState(): Int {
        return bottomSheets!![0]!!.state
    }

    fun showManualcyclesoak() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseManualcyclesoak() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun getManualcyclesoakState(): Int {
        return bottomSheets!![1]!!.state
    }

    fun showDelaycyclesoak() {
        bottomSheets!![2]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseDelaycyclesoak() {
        bottomSheets!![2]!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun getDelaycyclesoakState(): Int {
        return bottomSheets!![2]!!.state
    }

    /**
     * Scans slots 0 to 2 and hides the first sheet found expanded, returning true to report that a
     * stacked element was dismissed. Returns false when the array is not built yet or no sheet is
     * expanded. An IllegalArgumentException from setting the state is logged and still counts as
     * handled. Unlike the activity's onBackPressed, this hides cycle-soak sheets rather than
     * collapsing them.
     */
    override fun hideStackedElement(): Boolean {
        if (bottomSheets != null) {
            for (bottomSheet in bottomSheets!!) {
                if (bottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // Each sheet gets its own callback multiplexer, which is registered on its behavior and
        // handed, along with the activity, to BottomSheetUtils.linkBottomSheetToActivity. A sheet
        // whose view is absent is skipped, and its slot stays null.
        bottomSheets = arrayOfNulls(3)
        if (binding.root.findViewById<View?>(R.id.remote_player) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from(binding.root.findViewById(R.id.remote_player))
            val callbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(callbackMultiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, callbackMultiplexer)
        }

        if (binding.root.findViewById<View?>(R.id.cyclesoak_manual_options) != null) {
            bottomSheets!![1] = BottomSheetBehavior.from(binding.root.findViewById(R.id.cyclesoak_manual_options))
            val callbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![1]!!.addBottomSheetCallback(callbackMultiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, callbackMultiplexer)
        }

        if (binding.root.findViewById<View?>(R.id.cyclesoak_delay_options) != null) {
            bottomSheets!![2] = BottomSheetBehavior.from(binding.root.findViewById(R.id.cyclesoak_delay_options))
            val callbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![2]!!.addBottomSheetCallback(callbackMultiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, callbackMultiplexer)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): `EditScheduleActivity$$BottomSheetFragment` {
            return `EditScheduleActivity$$BottomSheetFragment`()
        }
    }
}
