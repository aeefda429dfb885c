/*
 * Builds the rows of the calibration zone list. A nested abstract adapter reads items from an
 * observable list and makes each holder through create, which inflates a data-binding layout and
 * keeps the binding. bind then hands the row's zone model to that binding as its state. Subclasses
 * only supply the list to the constructor, because creating and binding rows are fixed here.
 */
package com.drareria.iro.ui.flow.calibration.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderFlowCalibratezoneBinding;
import com.drareria.iro.framework.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.flow.calibration.model.FlowCalibrationZoneModel;

public final class FlowCalibrationAdapter$$CalibrateZoneViewHolder extends BaseViewHolder {
	/**
	 * Set by create right after construction, so bind needs a holder that was made through create.
	 */
	public ViewholderFlowCalibratezoneBinding binding;
	FlowCalibrationAdapter$$CalibrateZoneViewHolder(View view) {
		super(view);
	}
	public static FlowCalibrationAdapter$$CalibrateZoneViewHolder create(Context context, ViewGroup parent) {
		// Inflated without attaching to parent, because the RecyclerView attaches the row itself.
		ViewholderFlowCalibratezoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427822, parent, false);
		FlowCalibrationAdapter$$CalibrateZoneViewHolder holder = new FlowCalibrationAdapter$$CalibrateZoneViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}
	public void bind(FlowCalibrationZoneModel viewModel) {
		binding.setState(viewModel);
	}
	public static abstract class ObservableListAdapter<T extends FlowCalibrationZoneModel> extends ObservableListRecyclerViewAdapter<T, Object, FlowCalibrationAdapter$$CalibrateZoneViewHolder> {

		protected ObservableListAdapter(ObservableList<T> observableList) {
			super(observableList);
		}

		@Override
		public final FlowCalibrationAdapter$$CalibrateZoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return FlowCalibrationAdapter$$CalibrateZoneViewHolder.create(viewGroup.getContext(), viewGroup);
		}

		@Override
		public void onBindViewHolder(FlowCalibrationAdapter$$CalibrateZoneViewHolder viewHolder, int position) {
			// The position indexes the list kept by the base adapter, which is the list passed to
			// the constructor.
			viewHolder.bind(list.get(position));
		}

	}
}
