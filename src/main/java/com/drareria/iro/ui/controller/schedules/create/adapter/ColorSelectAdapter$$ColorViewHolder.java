/*
 * Holds one colour swatch. create inflates the colour layout without attaching it to the parent
 * and keeps the binding. bind passes the colour value and the schedule, which acts as the handler,
 * into the layout's variables. The nested ObservableListAdapter builds these holders and binds
 * each one to the list entry at its position.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCreatescheduleColorBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public final class ColorSelectAdapter$$ColorViewHolder extends BaseViewHolder {
	public ViewholderCreatescheduleColorBinding binding;

	/**
	 * This leaves binding null, so a holder must be built through create before bind is called.
	 */
	ColorSelectAdapter$$ColorViewHolder(View itemView) {
		super(itemView);
	}

	public void bind(Integer object, ScheduleCommon.Schedule handlers) {
		binding.setState(object);
		binding.setHandlers(handlers);
	}

	/**
	 * The list and handlers passed to the constructor go to the base adapter. onBindViewHolder
	 * reads them back as list and handlers.
	 */
	public abstract static class ObservableListAdapter<T extends Integer>
		extends ObservableListRecyclerViewAdapter<T, ScheduleCommon.Schedule, ColorSelectAdapter$$ColorViewHolder>
	{
		protected ObservableListAdapter(ObservableList list, ScheduleCommon.Schedule handlers) {
			super(list, handlers);
		}

		@Override public final ColorSelectAdapter$$ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return ColorSelectAdapter$$ColorViewHolder.create(parent.getContext(), parent);
		}

		@Override public void onBindViewHolder(ColorSelectAdapter$$ColorViewHolder holder, int position) {
			holder.bind(list.get(position), handlers);
		}
	}

	public static ColorSelectAdapter$$ColorViewHolder create(Context context, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewholderCreatescheduleColorBinding binding = DataBindingUtil.inflate(inflater, R.layout.viewholder_createschedule_color, parent, false);
		ColorSelectAdapter$$ColorViewHolder holder = new ColorSelectAdapter$$ColorViewHolder(binding.getRoot());
		holder.binding = binding;
		return holder;
	}
}
