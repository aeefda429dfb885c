/*
 * Holds one condensed yard map zone row. create inflates the row layout through data binding and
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
import com.drareria.iro.databinding.ViewholderYardmapCondensedzoneBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.yardmap.model.YardMapZone;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

public final class CondensedZonesAdapter$$CondensedZoneViewHolder extends BaseViewHolder  {
	
	public ViewholderYardmapCondensedzoneBinding binding;
	
	CondensedZonesAdapter$$CondensedZoneViewHolder(View itemView) {
		super(itemView);
	}
	
	public static CondensedZonesAdapter$$CondensedZoneViewHolder create(Context context, ViewGroup parent) {
		// The layout is inflated with attachToParent false because RecyclerView adds item views to
		// the parent itself.
		ViewholderYardmapCondensedzoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
			, R.layout.viewholder_yardmap_condensedzone
			, parent
			, false
			);
		CondensedZonesAdapter$$CondensedZoneViewHolder holder = new CondensedZonesAdapter$$CondensedZoneViewHolder(binding.getRoot());
		// The binding field is set only here, so bind works only on holders made by create.
		holder.binding = binding;
		return holder;
	}
	
	public void bind(YardMapZone state, YardMapViewModel viewModel) {
		binding.setState(state);
		binding.setHandlers(viewModel);
	}
}
