/*
 * Holds the summary row. create inflates the total-duration layout without attaching it to the
 * parent and keeps the binding. bind passes the whole state and the shared handlers into the
 * layout's variables, so the row can show and change every zone at once.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleTotaldurationBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.framework.state.zone.StateWithZoneDurations;

public final class BaseDurationAdapter$$TotalDurationViewHolder extends BaseViewHolder {
	public ViewholderCreatescheduleTotaldurationBinding binding;

	/**
	 * This leaves binding null, so a holder must be built through create before bind is called.
	 */
	BaseDurationAdapter$$TotalDurationViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(StateWithZoneDurations object, BaseDurationAdapter.Handlers handlers) {
		binding.setState(object);
		binding.setHandlers(handlers);
	}

	public static BaseDurationAdapter$$TotalDurationViewHolder create(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewholderCreatescheduleTotaldurationBinding binding = DataBindingUtil.inflate(inflater, R.layout.viewholder_createschedule_totalduration, parent, false);
		BaseDurationAdapter$$TotalDurationViewHolder holder = new BaseDurationAdapter$$TotalDurationViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}
}
