/*
 * Holds three detail bottom sheets in one overlay fragment and opens them on request. Once the
 * binding exists, each sheet view found in the layout gets a BottomSheetBehavior, a callback
 * multiplexer linked to the activity, and a toolbar tied to that sheet. The show methods expand
 * one sheet by its fixed index. hideStackedElement hides an expanded sheet and reports whether it
 * did. The crop type and nozzle type view models are bound as child models next to the shared
 * SetupZonesViewModel, so the sheets can show those selections.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesGlobaloverlayBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneCropTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNozzleTypeViewModel
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZonesViewModel

/**
 * Overlay fragment holding the zone type, spray head and grass variety detail bottom sheets.
 */
open class `SetupZonesActivity$$GlobalOverlayFragment` : BaseViewModelSetupZonesFragment<FragmentSetupzonesGlobaloverlayBinding?>() {
    /**
     * Slot 0 is the zone type sheet, slot 1 the nozzle sheet and slot 2 the grass varieties sheet.
     * The array is null until afterBindingCreated runs, and a slot stays null if its view is
     * missing from the layout.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null
    final override fun getBackStackTag(): String {
        return "GlobalOverlay"
    }

    override fun getViewModel(): SetupZonesViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZonesViewModel::class.java)
    }

    /**
     * Sets the model on the binding, calls onAttach, then records the model in childViewModels, in
     * the same order as the nozzle binder below.
     */
    private fun bindSetupZoneCropTypeViewModel(binding: FragmentSetupzonesGlobaloverlayBinding?, model: SetupZoneCropTypeViewModel) {
        binding?.setSetupZoneCropTypeViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    private fun bindSetupZoneNozzleTypeViewModel(binding: FragmentSetupzonesGlobaloverlayBinding?, model: SetupZoneNozzleTypeViewModel) {
        binding?.setSetupZoneNozzleTypeViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    override fun bindViewModel(binding: FragmentSetupzonesGlobaloverlayBinding?, viewModel: SetupZonesViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
        // Both child models come from the activity scope. They are therefore the same instances
        // that the zone type, grass type and spray head screens bind, and the sheets reflect
        // selections made on those screens.
        bindSetupZoneCropTypeViewModel(binding, ViewModelProvider(requireActivity()).get(SetupZoneCropTypeViewModel::class.java))
        bindSetupZoneNozzleTypeViewModel(binding, ViewModelProvider(requireActivity()).get(SetupZoneNozzleTypeViewModel::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Requires afterBindingCreated to have filled slot 0, otherwise the non-null assertions throw.
     * The next two methods have the same rule for slots 1 and 2.
     */
    fun showZonetypedetails() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showZonesprayheaddetails() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showZonegrassvarietiesdetails() {
        bottomSheets!![2]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides at most one sheet per call: the first expanded sheet in slot order. It returns true
     * for that sheet even if setting the state threw and the exception was only logged. It returns
     * false when no sheet is expanded or the array was never created. Any slot checked before an
     * expanded sheet must be filled, because the loop asserts non-null.
     */
    override fun hideStackedElement(): Boolean {
        bottomSheets?.let { allBottomSheets ->
            for (bottomSheet in allBottomSheets) {
                if (bottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: IllegalArgumentException) {
                        DrareriaLog.logE(this, e)
                    }
                    return true
                }
            }
            return false;
        }
        return false;
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)
        //find the views and link them to the bottom sheets
        bottomSheets = arrayOfNulls<BottomSheetBehavior<*>>(3)
        if (binding?.getRoot()?.findViewById<View?>(R.id.zone_type_details_bottomsheet) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from(binding!!.getRoot().findViewById<View>(R.id.zone_type_details_bottomsheet)!!)
            // Each sheet gets its own multiplexer. It is registered on the behavior first and then
            // handed to both the activity link and the toolbar link, so all three use the same
            // callback object.
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets?.get(0)?.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
            BottomSheetUtils.linkToolbarToBottomSheet(activity, binding?.getRoot()?.findViewById<View>(R.id.setup_zone_type_details_toolbar) as Toolbar?, bottomSheets?.get(
                    0), 0, multiplexer)
        }
        // Same wiring as the zone type sheet, applied to slot 1 with the nozzle views.
        if (binding?.getRoot()?.findViewById<View?>(R.id.zone_nozzle_details_bottomsheet) != null) {
            bottomSheets!![1] = BottomSheetBehavior.from(binding!!.getRoot().findViewById<View>(R.id.zone_nozzle_details_bottomsheet)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets?.get(1)?.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
            BottomSheetUtils.linkToolbarToBottomSheet(activity, binding?.getRoot()?.findViewById<View>(R.id.setup_zone_nozzle_details_toolbar) as Toolbar?, bottomSheets?.get(
                    1), 0, multiplexer)
        }
        // Same wiring again for slot 2 with the grass varieties views.
        if (binding?.getRoot()?.findViewById<View?>(R.id.zone_grass_varieties_details_bottomsheet) != null) {
            bottomSheets!![2] = BottomSheetBehavior.from(binding!!.getRoot().findViewById<View>(R.id.zone_grass_varieties_details_bottomsheet)!!)
            val multiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets?.get(2)?.addBottomSheetCallback(multiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, multiplexer)
            BottomSheetUtils.linkToolbarToBottomSheet(activity, binding?.getRoot()?.findViewById<View>(R.id.setup_zone_grass_varieties_details_toolbar) as Toolbar?, bottomSheets?.get(
                    2), 0, multiplexer)
        }
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_globaloverlay
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$GlobalOverlayFragment` {
            return `SetupZonesActivity$$GlobalOverlayFragment`()
        }
    }
}
