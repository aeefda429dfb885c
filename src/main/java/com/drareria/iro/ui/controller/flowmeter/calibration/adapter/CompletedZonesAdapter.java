/*
 * Shows the zones already calibrated: row ids come from the view model's calibrated list and are
 * looked up in its zone map, and every row gets a duration of 0 and is marked calibrated.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import androidx.databinding.ObservableList;

import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;
import com.drareria.iro.ui.controller.flowmeter.calibration.viewmodel.FlowCalibration2ViewModel;

import java.util.Map;

public class CompletedZonesAdapter extends CalibrationV2ZoneAdapter {

  private CompletedZonesAdapter(ObservableList<String> list, Map<String, FlowCalibrationZoneModel> zones) {
    super(0, list, zones);
  }

  @Override
  protected boolean isCalibrated() {
    return true;
  }

  static public CompletedZonesAdapter createAdapter(FlowCalibration2ViewModel vm) {
    return new CompletedZonesAdapter(vm.calibrated, vm.zones);
  }
}
