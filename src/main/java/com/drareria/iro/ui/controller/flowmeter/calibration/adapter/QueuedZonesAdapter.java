/*
 * Shows the zones still waiting for calibration: ids come from the view model's toCalibrate list,
 * models from its zone map, and each row gets the view model's duration with the calibrated flag
 * left false.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import androidx.databinding.ObservableList;

import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;

import java.util.Map;

public class QueuedZonesAdapter extends CalibrationV2ZoneAdapter {

  protected QueuedZonesAdapter(int duration, ObservableList<String> list, Map<String, FlowCalibrationZoneModel> zones) {
    super(duration, list, zones);
  }

  static public QueuedZonesAdapter createAdapter(FlowCalibration2ViewModel vm) {
    return new QueuedZonesAdapter(vm.duration, vm.toCalibrate, vm.zones);
  }
}
