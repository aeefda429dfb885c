/*
 * Builds the two wire status calibration screens in code, each a RecyclerView above a single
 * button, laid out by column. Both fragments get their view model from the activity's
 * ViewModelProvider, so the model outlives the fragment and is the same instance for every
 * fragment of that activity. Each screen reads the model once to fill the list and set the button,
 * then registers a property callback that keeps the button's enabled state in step with the model.
 * The zone screen also rebuilds its adapter when the zone list reloads, and button clicks go
 * straight to the model.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drareria.iro.R
import com.drareria.iro.framework.fragments.BaseViewModelFragment
import com.drareria.iro.ui.controller.wirestatus.calibration.adapter.WireStatusCalibrationAdapter
import com.drareria.iro.ui.controller.wirestatus.calibration.adapter.WireStatusZonesAdapter
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusSelectZonesViewModel

/**
 * The wire status calibration screens: choosing the zones, then calibrating them.
 */
class WireStatusCalibrationFragment {

    /**
     * The zones to calibrate, with Next enabled once at least one is selected.
     */
    class ZoneSelectionFragment : BaseViewModelFragment<ViewDataBinding, WireStatusSelectZonesViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = ZoneSelectionFragment()
        }

        /**
         * No layout resource is given, because onCreateView builds the views in code.
         */
        override fun getLayout() = 0

        override fun getBackStackTag() = "WireStatusZoneSelection"

        override fun addToBackStack() = true

        /**
         * Scoped to the activity rather than the fragment, so the selection survives this fragment
         * being recreated and is seen by the activity's other fragments.
         */
        override fun getViewModel(): WireStatusSelectZonesViewModel =
                ViewModelProvider(requireActivity()).get(WireStatusSelectZonesViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val model = viewModel
            val list = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter is built from the zones held at this moment; a later reload reaches
                // the list only through the callback below.
                adapter = WireStatusZonesAdapter.createAdapter(model.zones, model)
            }
            val next = Button(requireContext()).apply {
                id = R.id.button
                setText(R.string.next)
                // The starting state has to be set here, since the callback below fires only on
                // later changes.
                isEnabled = model.isAtleastOneZoneSelected
                setOnClickListener { model.onNextClicked() }
            }
            model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // 612: the zone list was reloaded; 27: the selection changed
                    if (propertyId == 612) list.adapter = WireStatusZonesAdapter.createAdapter(model.zones, model)
                    // Runs for every property change, not just the two named above, so Next is
                    // recomputed whatever the model reports.
                    next.isEnabled = model.isAtleastOneZoneSelected
                }
            })
            return column(list, next)
        }
    }

    /**
     * The selected zones as each is tested, with Done enabled once all are calibrated.
     */
    class CalibrateFragment : BaseViewModelFragment<ViewDataBinding, WireStatusCalibrationViewModel>() {
        companion object {
            @JvmStatic fun newInstance() = CalibrateFragment()
        }

        override fun getLayout() = 0

        override fun getBackStackTag() = "WireStatusCalibrate"

        override fun addToBackStack() = true

        override fun getViewModel(): WireStatusCalibrationViewModel =
                ViewModelProvider(requireActivity()).get(WireStatusCalibrationViewModel::class.java)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val model = viewModel
            val list = RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                // Unlike the zone screen, this list is never rebuilt, so it keeps the selected
                // zones as they were read when the view was created.
                adapter = WireStatusCalibrationAdapter.createAdapter(model.selectedZones, model)
            }
            val done = Button(requireContext()).apply {
                id = R.id.button
                setText(R.string.done)
                isEnabled = model.enableDoneButton
                setOnClickListener { model.onDoneClicked() }
            }
            model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Any property change rechecks Done, while the list itself is left as it is.
                    done.isEnabled = model.enableDoneButton
                }
            })
            return column(list, done)
        }
    }
}

/** A list filling the screen above its button. */
private fun column(list: RecyclerView, button: Button): View =
        LinearLayout(list.context).apply {
            orientation = LinearLayout.VERTICAL
            // Height 0 with weight 1 gives the list all the space the button leaves, so the button
            // stays at the bottom at its own height.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
