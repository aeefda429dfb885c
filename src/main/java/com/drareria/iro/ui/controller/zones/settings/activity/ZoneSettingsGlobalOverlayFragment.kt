/*
 * Overlay fragment that the activity builds through createGlobalOverlayFragment. It binds the main
 * ZoneSettingsViewModel plus the crop type and nozzle view models, and hosts up to two bottom
 * sheets for zone type and spray head details. afterBindingCreated finds the sheets and wires each
 * to a callback multiplexer, the activity and its toolbar. The two show methods then expand a
 * sheet, and hideStackedElement closes the first expanded one.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.drareria.core.util.DrareriaLog
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsGlobaloverlayBinding
import com.drareria.iro.framework.bottomsheet.BottomSheetCallbackMultiplexer
import com.drareria.iro.framework.bottomsheet.BottomSheetUtils
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel

open class `ZoneSettingsActivity$$GlobalOverlayFragment` : BaseViewModelZoneSettingsFragment<FragmentZonesettingsGlobaloverlayBinding>() {
    public final override fun getBackStackTag(): String? = "GlobalOverlay"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_globaloverlay

    override fun getViewModel(): ZoneSettingsViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneSettingsViewModel::class.java)
    }

    /**
     * Both bind helpers expose the view model to the layout, call onAttach and register it in
     * childViewModels.
     */
    private fun bindZoneSettingsCropTypeViewModel(binding: FragmentZonesettingsGlobaloverlayBinding, viewModel: ZoneSettingsCropTypeViewModel) {
        binding.zoneSettingsCropTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsNozzleTypeViewModel(binding: FragmentZonesettingsGlobaloverlayBinding, viewModel: ZoneSettingsNozzleTypeViewModel) {
        binding.zoneSettingsNozzleTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    override fun bindViewModel(binding: FragmentZonesettingsGlobaloverlayBinding, viewModel: ZoneSettingsViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel

        bindZoneSettingsCropTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsCropTypeViewModel::class.java))
        bindZoneSettingsNozzleTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsNozzleTypeViewModel::class.java))
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Two slots: index 0 holds the zone type details sheet and index 1 the nozzle details sheet.
     * The array is null until afterBindingCreated runs, and a slot stays null when the layout has
     * no such sheet.
     */
    private var bottomSheets: Array<BottomSheetBehavior<*>?>? = null

    /**
     * Needs afterBindingCreated to have run and the zone type sheet to exist in the layout.
     */
    fun showZonetypedetails() {
        bottomSheets!![0]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Needs afterBindingCreated to have run and the nozzle sheet to exist in the layout.
     */
    fun showZonesprayheaddetails() {
        bottomSheets!![1]!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Checks the sheets in index order and hides only the first expanded one, returning true even
     * when setting the state threw, since the exception is only logged. If both sheets are
     * expanded, the first call hides the type sheet and a second call hides the nozzle sheet. It
     * returns false when no sheet is expanded or the array was never created.
     */
    override fun hideStackedElement(): Boolean {
        // returns true if there was a dialog overlay
        if (bottomSheets != null) {
            for (behavior in bottomSheets!!) {
                if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    try {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (ex: IllegalArgumentException) {
                        DrareriaLog.logE(this, ex)
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun afterBindingCreated(savedInstanceState: Bundle?) {
        super.afterBindingCreated(savedInstanceState)

        // A fresh array on every binding, so sheets from an earlier view are not reused.
        bottomSheets = arrayOfNulls(2)
        val rootView = binding!!.root

        // The null check makes each sheet optional, so a layout without one still binds.
        if (rootView.findViewById<View?>(R.id.zone_type_details_bottomsheet) != null) {
            bottomSheets!![0] = BottomSheetBehavior.from(binding!!.root.findViewById(R.id.zone_type_details_bottomsheet))
            // Each sheet gets its own multiplexer, which is passed both to the activity link and
            // to the toolbar link.
            val bottomSheetCallbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![0]!!.addBottomSheetCallback(bottomSheetCallbackMultiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, bottomSheetCallbackMultiplexer)
            BottomSheetUtils.linkToolbarToBottomSheet(activity, binding!!.root.findViewById(R.id.setup_zone_type_details_toolbar), bottomSheets!![0], 0, bottomSheetCallbackMultiplexer)
        }

        // Same wiring as the type sheet, into slot 1 with the nozzle toolbar.
        if (rootView.findViewById<View?>(R.id.zone_nozzle_details_bottomsheet) != null) {
            bottomSheets!![1] = BottomSheetBehavior.from(binding!!.root.findViewById(R.id.zone_nozzle_details_bottomsheet))
            val bottomSheetCallbackMultiplexer = BottomSheetCallbackMultiplexer()
            bottomSheets!![1]!!.addBottomSheetCallback(bottomSheetCallbackMultiplexer)
            BottomSheetUtils.linkBottomSheetToActivity(activity, bottomSheetCallbackMultiplexer)
            BottomSheetUtils.linkToolbarToBottomSheet(activity, binding!!.root.findViewById(R.id.setup_zone_nozzle_details_toolbar), bottomSheets!![1], 0, bottomSheetCallbackMultiplexer)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ZoneSettingsActivity$$GlobalOverlayFragment` {
            return `ZoneSettingsActivity$$GlobalOverlayFragment`()
        }
    }
}
