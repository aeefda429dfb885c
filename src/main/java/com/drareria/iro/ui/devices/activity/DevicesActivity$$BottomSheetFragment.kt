/*
 * Manages two bottom sheets in one fragment: the controller quick-run sheet and the multi-valve
 * quick-run sheet. Their BottomSheetBehavior objects sit in a two-slot array, with slot 0 for
 * remote_quickrunsheet and slot 1 for multivalve_quickrun_bottomsheet. afterBindingCreated fills
 * the array once the layout exists, so the show, hide and state members only work after it has
 * run. Both view models come from the host activity's ViewModelProvider, so they outlive this
 * fragment's view. hideStackedElement is the back-stack hook that closes an open sheet.
 */
package com.drareria.iro.ui.devices.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentDevicesBottomsheetBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel
import com.drareria.iro.ui.het.quickrun.viewmodel.MultiValveQuickRunViewModel

open class `DevicesActivity$$BottomSheetFragment` : BaseViewModelFragment<FragmentDevicesBottomsheetBinding, QuickRunViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance(): `DevicesActivity$$BottomSheetFragment` = `DevicesActivity$$BottomSheetFragment`()

    }

    /**
     * Slot 0 holds the remote quick-run sheet and slot 1 holds the multi-valve sheet. The array is
     * null until afterBindingCreated runs, and a slot stays null when its view is absent from the
     * layout.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    final override fun addToBackStack(): Boolean = true

    final override fun getBackStackTag(): String = "BottomSheet"

    override fun getLayout(): Int {
        return R.layout.fragment_devices_bottomsheet
    }

    override fun getViewModel(): QuickRunViewModel {
        // This view model is scoped to the host activity, so every caller that asks the activity
        // for QuickRunViewModel gets the same instance.
        return ViewModelProvider(requireActivity()).get(QuickRunViewModel::class.java)
    }

    /**
     * Binds the multi-valve view model into the layout, calls its onAttach, and records it in
     * childViewModels next to the main view model.
     */
    private fun bindMultiValveQuickRunViewModel(binding: FragmentDevicesBottomsheetBinding, viewmodel: MultiValveQuickRunViewModel) {
        binding.multiValveQuickRunViewModel = viewmodel
        viewmodel.onAttach()
        childViewModels.add(viewmodel)
    }

    override fun bindViewModel(binding: FragmentDevicesBottomsheetBinding, viewmodel: QuickRunViewModel) {
        super.bindViewModel(binding, viewmodel)
        binding.viewModel = viewmodel
        // Runs after super.bindViewModel and after the main view model is bound. The multi-valve
        // view model is also activity-scoped.
        bindMultiValveQuickRunViewModel(binding, ViewModelProvider(requireActivity()).get(MultiValveQuickRunViewModel::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Needs afterBindingCreated to have run and slot 0 to be filled; otherwise the !! throws
     * NullPointerException.
     */
    fun showQuickrun() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideQuickrun() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Returns the raw BottomSheetBehavior state constant, for example STATE_EXPANDED or
     * STATE_HIDDEN.
     */
    val quickrunState: Int
        get() = bottomSheets!![0]!!.state

    fun showMultivalvequickrun() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hideMultivalvequickrun() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    val multivalvequickrunState: Int
        get() = bottomSheets!![1]!!.state

    override fun hideStackedElement(): Boolean {
        // Hides the first expanded sheet, if any
        return if (bottomSheets != null) {
            // Checks slot 0 before slot 1. Returning true tells the caller that back was consumed;
            // false means no sheet was expanded or the sheets are not set up yet.
            for (sheet in bottomSheets!!) {
                if (sheet!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        sheet.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
                    }
                    return true
                }
            }
            false
        } else false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // A new array is made each time a binding is created, so behaviors from an earlier view
        // are not reused.
        bottomSheets = arrayOfNulls(2)

        // Each sheet is optional in the layout; this lookup leaves the slot null when the view is
        // missing.
        if (binding.root.findViewById<View?>(R.id.remote_quickrunsheet) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.remote_quickrunsheet)!!)
            // The same callback object is added to the behavior and then passed to
            // linkBottomSheetToActivity along with the activity.
            val callback = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(callback)

            BottomSheetUtils.linkBottomSheetToActivity(activity, callback)
        }

        if (binding.root.findViewById<View?>(R.id.multivalve_quickrun_bottomsheet) != null) {
            bottomSheets!![1] = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.multivalve_quickrun_bottomsheet)!!)
            val callback = BottomSheetCallbackMultiplexer()
            bottomSheets!![1]!!.addBottomSheetCallback(callback)

            BottomSheetUtils.linkBottomSheetToActivity(activity, callback)
        }
    }
}
