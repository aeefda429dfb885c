/*
 * Lists the view model schedule's colours, with the schedule itself acting as the handler for each
 * swatch. The private constructor means instances come from createAdapter.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.BaseScheduleViewModel;

public class ColorSelectAdapter
	extends ColorSelectAdapter$$ColorViewHolder.ObservableListAdapter<Integer>
	implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
	private ColorSelectAdapter(BaseScheduleViewModel viewModel) {
		super(viewModel.getSchedule().getColors(), viewModel.getSchedule());
	}

	@Override public void onBindViewHolder(ColorSelectAdapter$$ColorViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
	}

	public static ColorSelectAdapter createAdapter(BaseScheduleViewModel viewModel) {
		return new ColorSelectAdapter(viewModel);
	}
}
