/*
 * Advanced zone settings screen: it binds the activity-scoped ZoneSettingsAdvancedViewModel to its
 * layout, joins the back stack under the "Advanced" tag and logs a "zone_advanced" screen view to
 * Firebase Analytics when created.
 */
package com.drareria.iro.ui.controller.zones.settings.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentZonesettingsAdvancedBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.settings.viewmodel.ZoneSettingsAdvancedViewModel

open class `ZoneSettingsActivity$$AdvancedFragment` : BaseViewModelFragment<FragmentZonesettingsAdvancedBinding, ZoneSettingsAdvancedViewModel>() {
    /**
     * The activity checks for this class to keep repopulation from overwriting the advanced
     * numeric fields while this screen is shown.
     */
    public final override fun getBackStackTag(): String? = "Advanced"

    override fun getLayout(): Int = R.layout.fragment_zonesettings_advanced

    override fun getViewModel(): ZoneSettingsAdvancedViewModel {
        // Scoped to the hosting activity, so every request for this class from that activity
        // returns the same instance.
        return ViewModelProvider(requireActivity()).get(ZoneSettingsAdvancedViewModel::class.java)
    }

    override fun bindViewModel(binding: FragmentZonesettingsAdvancedBinding, viewModel: ZoneSettingsAdvancedViewModel) {
        super.bindViewModel(binding, viewModel)
        binding.viewModel = viewModel
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zone_advanced")
        FirebaseAnalytics.getInstance(activity!!).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    companion object {
        @JvmStatic
        fun newInstance(): `ZoneSettingsActivity$$AdvancedFragment` {
            return `ZoneSettingsActivity$$AdvancedFragment`()
        }
    }
}
