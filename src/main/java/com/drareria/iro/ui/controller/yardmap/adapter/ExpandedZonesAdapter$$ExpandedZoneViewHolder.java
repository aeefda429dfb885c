/*
 * Holds one expanded yard map zone card. create inflates the card layout through data binding and
 * keeps the binding, and bind puts a zone and the view model into that binding as its state and
 * handlers.
 */
package com.drareria.iro.ui.controller.yardmap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderYardmapExpandedzoneBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

public final class ExpandedZonesAdapter$$ExpandedZoneViewHolder extends BaseViewHolder  {
	
	public ViewholderYardmapExpandedzoneBinding binding;
	
	ExpandedZonesAdapter$$ExpandedZoneViewHolder(View itemView) {
		super(itemView);
	}
	
	public static ExpandedZonesAdapter$$ExpandedZoneViewHolder create(Context context, ViewGroup parent) {
		// The layout is inflated with attachToParent false because RecyclerView adds item views to
		// the parent itself.
		ViewholderYardmapExpandedzoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
			, R.layout.viewholder_yardmap_expandedzone
			, parent
			, false
			);
		ExpandedZonesAdapter$$ExpandedZoneViewHolder holder = new ExpandedZonesAdapter$$ExpandedZoneViewHolder(binding.getRoot());
		// The binding field is set only here, so bind works only on holders made by create.
		holder.binding = binding;
		return holder;
	}
	
	public void bind(YardMapZone state, YardMapViewModel viewModel) {
		binding.setState(state);
		binding.setHandlers(viewModel);
	}
}
