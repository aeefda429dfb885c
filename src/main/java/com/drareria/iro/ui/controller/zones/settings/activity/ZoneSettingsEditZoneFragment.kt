/*
 * Main zone edit screen and the activity's first fragment. Binding attaches the main
 * ZoneSettingsViewModel plus six section view models, covering photo, crop type, nozzle, soil,
 * exposure and slope. Each one is fetched from the hosting activity, so it is the same instance
 * the single-section fragments use, and each is started with onAttach and added to
 * childViewModels. Every forwarded lifecycle callback reaches a swipe refresh mixin after the base
 * call. Creation logs a "zone_edit" screen view to Firebase Analytics.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsEditzoneBinding
import com.drareria.iro.framework.fragments.FragmentViewModelMixin
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsCropTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsExposureTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsNozzleTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsPhotoViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSlopeTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsSoilTypeViewModel
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsViewModel

open class `ZoneSettingsActivity$$EditZoneFragment` :
    BaseViewModelZoneSettingsFragment<FragmentZonesettingsEditzoneBinding>() {

    /**
     * The activity's refresh checks for this class, and only here does a refresh reload the zone
     * with the cache skipped.
     */
    public final override fun getBackStackTag(): String? = "EditZone"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_editzone

    override fun getViewModel(): ZoneSettingsViewModel {
        return ViewModelProvider(requireActivity()).get(ZoneSettingsViewModel::class.java)
    }

    /**
     * Each bind helper follows the same three steps: expose the view model to the layout, call
     * onAttach, then register it in childViewModels. The helpers differ only in which binding
     * variable they set.
     */
    private fun bindZoneSettingsPhotoViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsPhotoViewModel) {
        binding.zoneSettingsPhotoViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsCropTypeViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsCropTypeViewModel) {
        binding.zoneSettingsCropTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsNozzleTypeViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsNozzleTypeViewModel) {
        binding.zoneSettingsNozzleTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsSoilTypeViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsSoilTypeViewModel) {
        binding.zoneSettingsSoilTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsExposureTypeViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsExposureTypeViewModel) {
        binding.zoneSettingsExposureTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    private fun bindZoneSettingsSlopeTypeViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsSlopeTypeViewModel) {
        binding.zoneSettingsSlopeTypeViewModel = viewModel
        viewModel.onAttach()
        childViewModels.add(viewModel)
    }

    /**
     * The base binding runs first, then the main view model is exposed, then the six sections are
     * bound in a fixed order.
     */
    override fun bindViewModel(binding: FragmentZonesettingsEditzoneBinding, viewModel: ZoneSettingsViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel

        // ViewModelProvider on requireActivity creates each instance on first request and reuses
        // it afterwards, so a choice made on a section screen such as soil shows here when the
        // user returns.
        bindZoneSettingsPhotoViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsPhotoViewModel::class.java))
        bindZoneSettingsCropTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsCropTypeViewModel::class.java))
        bindZoneSettingsNozzleTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsNozzleTypeViewModel::class.java))
        bindZoneSettingsSoilTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsSoilTypeViewModel::class.java))
        bindZoneSettingsExposureTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsExposureTypeViewModel::class.java))
        bindZoneSettingsSlopeTypeViewModel(binding, ViewModelProvider(requireActivity()).get(ZoneSettingsSlopeTypeViewModel::class.java))
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zone_edit")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Created together with the fragment and given this fragment; every override below calls the
     * base method first and then the matching mixin method.
     */
    private val mixinSwipeRefreshMixin = FragmentViewModelMixin.SwipeRefreshMixin(this)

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
        /**
         * Takes no arguments, because everything this screen shows comes from the shared view
         * models.
         */
        @JvmStatic
        fun newInstance(): `ZoneSettingsActivity$$EditZoneFragment` {
            return `ZoneSettingsActivity$$EditZoneFragment`()
        }
    }
}
