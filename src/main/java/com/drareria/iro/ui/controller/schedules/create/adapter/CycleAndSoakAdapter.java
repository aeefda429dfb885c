/*
 * A two-line radio list of cycle-and-soak modes. The DELAY mode is included only when the
 * schedule's showDelayMode is set. Binding marks the row that matches the schedule's current mode,
 * and a click reports the row's mode through Handlers. A section header named Advanced is placed
 * before position 3.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.decorators.SectionHeaderDecorator;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.RecommendableEnumWithResourcesSelectableRow;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon$$CycleAndSoakMode;

public class CycleAndSoakAdapter extends ListViewHolders$$TwoLineRadioViewHolder.ObservableAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim, SectionHeaderDecorator.Adapter {
	private final State[] modes;
	private final Handlers handlers;

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ListViewHolders$$TwoLineRadioViewHolder) holder, position);
	}

	public CycleAndSoakAdapter(ScheduleCommon.ScheduleState state, Handlers handlers) {
		super(state);
		this.handlers = handlers;

		ScheduleCommon$$CycleAndSoakMode[] values = ScheduleCommon$$CycleAndSoakMode.values();
		// The array is one entry shorter when DELAY is hidden. It is filled in enum order for as
		// many entries as it holds.
		modes = new State[state.getSchedule().showDelayMode ? values.length : values.length - 1];

		for (int i = 0; i < modes.length; i++) {
			if (values[i] != ScheduleCommon$$CycleAndSoakMode.DELAY || state.getSchedule().showDelayMode) {
				modes[i] = new State(values[i]);
			}
		}
	}

	public void onBindViewHolder(ListViewHolders$$TwoLineRadioViewHolder holder, int position) {
		final State state = modes[position];
		ScheduleCommon.Schedule schedule = ((ScheduleCommon.ScheduleState) this.state).getSchedule();
		// A row is selected when its mode equals the schedule's mode. It is also selected when it
		// is NONE, the schedule's mode is DELAY and DELAY rows are hidden, so a hidden DELAY
		// setting shows up as NONE.
		state.setSelected(state.mode == schedule.smartCycleMode
			|| (state.mode == ScheduleCommon$$CycleAndSoakMode.NONE && schedule.smartCycleMode == ScheduleCommon$$CycleAndSoakMode.DELAY && !schedule.showDelayMode));

		holder.bind(state, row -> handlers.changeCycleAndSoakMode(((State) row).mode));
	}

	@Override public int getItemCount() {
		return modes.length;
	}

	public static CycleAndSoakAdapter createAdapter(ScheduleCommon.ScheduleState state, Handlers handlers) {
		return new CycleAndSoakAdapter(state, handlers);
	}

	@Override public String getSectionName(int position) {
		return "Advanced";
	}

	/**
	 * Only position 3 starts the section. getSectionName ignores its argument and always returns
	 * Advanced.
	 */
	@Override public boolean isFirstInSection(int position) {
		return position == 3;
	}

	public interface Handlers {
		void changeCycleAndSoakMode(ScheduleCommon$$CycleAndSoakMode mode);
	}

	static final class State extends RecommendableEnumWithResourcesSelectableRow {
		final ScheduleCommon$$CycleAndSoakMode mode;

		public State(ScheduleCommon$$CycleAndSoakMode mode) {
			super(mode);

			this.mode = mode;
		}

		@Override public boolean isRecommended() {
			// Only the SMART mode is flagged as recommended.
			return mode == ScheduleCommon$$CycleAndSoakMode.SMART;
		}
	}
}
