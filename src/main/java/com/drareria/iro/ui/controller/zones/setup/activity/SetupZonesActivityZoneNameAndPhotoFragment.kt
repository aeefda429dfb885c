/*
 * Screen for a zone's name and photo. Its main model is the activity-scoped
 * SetupZoneNameViewModel, and a ZonePhotoViewModel from the same scope is bound as a child model.
 * The activity fills a name and a photoId into such models in populateViewModels and reads the
 * name back for the update request. It uploads a newImage in savePhotoRequest only when one is
 * set. A screen view is logged under this screen's own name.
 */
package com.drareria.iro.ui.controller.zones.setup.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.drareria.iro.R
import com.drareria.iro.databinding.FragmentSetupzonesZonenameandphotoBinding
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.zones.generic.viewmodel.ZonePhotoViewModel
import com.drareria.iro.ui.controller.zones.setup.viewmodel.SetupZoneNameViewModel

open class `SetupZonesActivity$$ZoneNameAndPhotoFragment` : BaseViewModelFragment<FragmentSetupzonesZonenameandphotoBinding?, SetupZoneNameViewModel?>() {
    final override fun getBackStackTag(): String {
        return "ZoneNameAndPhoto"
    }

    override fun getViewModel(): SetupZoneNameViewModel {
        return ViewModelProvider(requireActivity()).get(SetupZoneNameViewModel::class.java)
    }

    /**
     * Sets the photo model on the binding, calls onAttach, and then adds the model to
     * childViewModels. The add happens on every bindViewModel call.
     */
    private fun bindZonePhotoViewModel(binding: FragmentSetupzonesZonenameandphotoBinding?, model: ZonePhotoViewModel<*>) {
        binding?.setZonePhotoViewModel(model)
        model.onAttach()
        childViewModels.add(model)
    }

    override fun bindViewModel(binding: FragmentSetupzonesZonenameandphotoBinding?, viewModel: SetupZoneNameViewModel?) {
        super.bindViewModel(binding, viewModel)
        binding?.setViewModel(viewModel)
        // The photo model is fetched from the activity scope, like the name model, so both outlive
        // this fragment.
        bindZonePhotoViewModel(binding, ViewModelProvider(requireActivity()).get(ZonePhotoViewModel::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        // Clearing first leaves only the close-circle items on this screen.
        inflater.inflate(R.menu.menu_close_circle, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "zone_name")
        // Logged on every onCreate, including recreation.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        setHasOptionsMenu(true)
    }

    final override fun addToBackStack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_setupzones_zonenameandphoto
    }

    companion object {
        //////////////////////
        // Intents
        @JvmStatic
        fun newInstance(): `SetupZonesActivity$$ZoneNameAndPhotoFragment` {
            return `SetupZonesActivity$$ZoneNameAndPhotoFragment`()
        }
    }
}
