/*
 * Holds one zone row. create inflates the duration layout through data binding without attaching
 * it to the parent, because the RecyclerView adds rows itself, and keeps the binding. bind then
 * pushes the zone and the shared handlers into the layout's variables.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleDurationBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

public final class BaseDurationAdapter$$DurationViewHolder extends BaseViewHolder {
	public ViewholderCreatescheduleDurationBinding binding;

	/**
	 * This leaves binding null, so a holder must be built through create before bind is called.
	 */
	BaseDurationAdapter$$DurationViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(ZoneWithDuration object, BaseDurationAdapter.Handlers handlers) {
		binding.setState(object);
		binding.setHandlers(handlers);
	}

	public static BaseDurationAdapter$$DurationViewHolder create(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewholderCreatescheduleDurationBinding binding = DataBindingUtil.inflate(inflater, R.layout.viewholder_createschedule_duration, parent, false);
		BaseDurationAdapter$$DurationViewHolder holder = new BaseDurationAdapter$$DurationViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}
}
