/*
 * Adapts a FlowCalibrationViewModel to a RecyclerView by showing the models from its getZones
 * list, one row per model; instances come only from createAdapter because the constructor is
 * private.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibrationViewModel;

public class FlowCalibrationAdapter extends FlowCalibrationAdapter$$CalibrateZoneViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

  private FlowCalibrationAdapter(FlowCalibrationViewModel vm) {
    super(vm.getZones());
  }

  public static FlowCalibrationAdapter createAdapter(FlowCalibrationViewModel vm) {
    return new FlowCalibrationAdapter(vm);
  }
}
