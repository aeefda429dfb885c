/*
 * Binds a list of zone ids to rows by looking up each id in a shared map of zone models. Each bind
 * sets the row's state from the map, then the fixed duration and the calibrated flag, which
 * subclasses choose by overriding isCalibrated.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;

import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;

import java.util.Map;

abstract public class CalibrationV2ZoneAdapter extends ObservableListRecyclerViewAdapter<String, String, CalibrationV2ZoneAdapter$$ZoneViewHolder> {
  private final int duration;
  private final Map<String, FlowCalibrationZoneModel> zones;

  protected CalibrationV2ZoneAdapter(int duration, ObservableList<String> list, Map<String, FlowCalibrationZoneModel> zones) {
    super(list);

    this.duration = duration;
    this.zones = zones;
  }

  @Override
  public CalibrationV2ZoneAdapter$$ZoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return CalibrationV2ZoneAdapter$$ZoneViewHolder.create(viewGroup.getContext(), viewGroup);
  }
  @Override
  public void onBindViewHolder(CalibrationV2ZoneAdapter$$ZoneViewHolder holder, int position) {
    // The list holds ids, not models; an id missing from the map gives null as the row state.
    holder.bind(zones.get(list.get(position)));
    holder.binding.setDuration(duration);
    holder.binding.setCalibrated(isCalibrated());
  }

  protected boolean isCalibrated() {
    return false;
  }
}
