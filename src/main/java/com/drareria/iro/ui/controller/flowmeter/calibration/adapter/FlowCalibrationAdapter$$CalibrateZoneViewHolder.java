/*
 * Inflates a calibration row for a single zone model and, through the nested adapter, binds rows
 * straight from an observable list of those models. The adapter builds each row through create
 * and, on bind, gives the model at that position to the row as its binding state. Unlike the
 * id-based zone adapter, there is no map lookup and no duration or calibrated flag.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderFlowCalibratezoneBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.flowmeter.calibration.model.FlowCalibrationZoneModel;

public final class FlowCalibrationAdapter$$CalibrateZoneViewHolder extends BaseViewHolder {

  public ViewholderFlowCalibratezoneBinding binding;

  FlowCalibrationAdapter$$CalibrateZoneViewHolder(View itemView) {
    super(itemView);
  }

  static public FlowCalibrationAdapter$$CalibrateZoneViewHolder create(Context context, ViewGroup parent) {
    // attachToParent is false: the parent only supplies layout parameters, and the RecyclerView
    // attaches the row itself.
    ViewholderFlowCalibratezoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_flow_calibratezone, parent, false);
    FlowCalibrationAdapter$$CalibrateZoneViewHolder viewHolder = new FlowCalibrationAdapter$$CalibrateZoneViewHolder(binding.getRoot());
    viewHolder.binding = binding;
    return viewHolder;
  }

  public void bind(FlowCalibrationZoneModel zone) {
    binding.setState(zone);
  }

  static public abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<FlowCalibrationZoneModel, FlowCalibrationZoneModel, FlowCalibrationAdapter$$CalibrateZoneViewHolder> {
    protected ObservableListAdapter(ObservableList<FlowCalibrationZoneModel> list) {
      super(list);
    }

    /**
     * Final, so every subclass shares this one row layout; the view type argument is ignored.
     */
    @Override
    public final FlowCalibrationAdapter$$CalibrateZoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      return FlowCalibrationAdapter$$CalibrateZoneViewHolder.create(viewGroup.getContext(), viewGroup);
    }

    public void onBindViewHolder(FlowCalibrationAdapter$$CalibrateZoneViewHolder holder, int position) {
      holder.bind(list.get(position));
    }
  }
}
