/*
 * Makes the abstract calibrate-zone list adapter concrete and marks it as a
 * RecyclerViewAdapterShim. The static createAdapter passes the given observable list and view
 * model straight to the constructor, so the adapter works on the caller's own list.
 */
package com.drareria.iro.ui.controller.wirestatus.calibration.adapter

import androidx.databinding.ObservableList
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter
import com.drareria.iro.ui.controller.wirestatus.calibration.viewmodel.WireStatusCalibrationViewModel

class WireStatusCalibrationAdapter(
    list: ObservableList<*>,
    viewModel: WireStatusCalibrationViewModel
) : `WireStatusCalibrationAdapter$$CalibrateZoneViewHolder`.ObservableListAdapter(list, viewModel),
    RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    companion object {
        @JvmStatic
        fun createAdapter(
            list: ObservableList<*>,
            viewModel: WireStatusCalibrationViewModel
        ): WireStatusCalibrationAdapter {
            return WireStatusCalibrationAdapter(list, viewModel)
        }
    }
}
