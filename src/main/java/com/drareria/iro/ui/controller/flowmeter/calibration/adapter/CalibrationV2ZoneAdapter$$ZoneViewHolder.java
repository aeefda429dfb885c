/*
 * Inflates one zone row through data binding and keeps the generated binding so an adapter can
 * push a zone model and other values into it. Rows are built through create, which sets binding
 * before returning, and bind then hands the zone to the layout as its state.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderFlowcalibration2ZoneBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;

final public class CalibrationV2ZoneAdapter$$ZoneViewHolder extends BaseViewHolder {

  /**
   * Set by create right after construction; a holder made directly through the constructor leaves
   * it null.
   */
  public ViewholderFlowcalibration2ZoneBinding binding;

  CalibrationV2ZoneAdapter$$ZoneViewHolder(View itemView) {
    super(itemView);
  }
  static public CalibrationV2ZoneAdapter$$ZoneViewHolder create(Context context, ViewGroup parent) {
    ViewholderFlowcalibration2ZoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_flowcalibration2_zone, parent, false);

    CalibrationV2ZoneAdapter$$ZoneViewHolder viewHolder = new CalibrationV2ZoneAdapter$$ZoneViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  public void bind(FlowCalibrationZoneModel zone) {
    binding.setState(zone);
  }
}
