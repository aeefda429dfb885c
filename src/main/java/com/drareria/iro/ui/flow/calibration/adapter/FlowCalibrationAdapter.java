/*
 * Zone list adapter built from a view model's zone list. The private constructor leaves
 * createAdapter as the only way to build one, so every adapter takes its items from the view
 * model.
 */
package com.drareria.iro.ui.flow.calibration.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.flow.calibration.viewmodel.FlowCalibrationViewModel;

public class FlowCalibrationAdapter extends FlowCalibrationAdapter$$CalibrateZoneViewHolder.ObservableListAdapter<FlowCalibrationZoneModel> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private FlowCalibrationAdapter(FlowCalibrationViewModel viewModel) {
        super(viewModel.getZones());
    }

    public static FlowCalibrationAdapter createAdapter(FlowCalibrationViewModel viewModel) {
        return new FlowCalibrationAdapter(viewModel);
    }
}
