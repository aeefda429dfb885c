/*
 * Builds the radio list for choosing a schedule's run-time modifier and reports the choice through
 * Handlers. The constructor wraps every enum value in a State row, then orders and recommends the
 * rows according to whether the schedule state asks to warn about create ends. Each bind marks the
 * row matching the schedule's current runtime modifier as selected. When no warning is wanted,
 * picking a "before" option first shows an explanatory dialog, at most once per adapter.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.content.Context;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.fragments.DrareriaDialogFragment;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineRadioViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.RecommendableEnumWithResourcesSelectableRow;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

import java.util.ArrayList;

public class RunTimeModifierAdapter extends ListViewHolders$$TwoLineRadioViewHolder.ObservableAdapter<ListViewHolders$$TwoLineRadioViewHolder> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
	private final Handlers handlers;

	private final State[] modifiers;



	public static class State extends RecommendableEnumWithResourcesSelectableRow
	{
		/**
		 * When true, BEFORESUNRISE is flagged as recommended and the dialog for the before-options
		 * is skipped.
		 */
		private final boolean warnCreateEnds;
		/**
		 * Runtime captured at construction. getDescription reads this copy, while selection in
		 * onBindViewHolder reads the schedule's current runtime.
		 */
		private final ScheduleCommon.Schedule.Runtime runtime;
		public final RunTimeModifierAdapter$$RunTimeModifier modifier;



		public State(ScheduleCommon.Schedule.Runtime runtime, RunTimeModifierAdapter$$RunTimeModifier modifier, boolean warnCreateEnds)
		{
			super(modifier);
			this.runtime = runtime;
			this.modifier = modifier;
			this.warnCreateEnds = warnCreateEnds;
		}


		@Override
		public boolean isRecommended()
		{
			return warnCreateEnds && modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE;
		}


		@Override
		public String getDescription(Context context, ListViewHolders.SelectableRow row)
		{
			// Specific-time rows show the configured time only while they are the active modifier.
			// For example, if the runtime's modifier is AFTERSPECIFIC, that row shows the
			// formatted time and BEFORESPECIFIC keeps its default description.
			return modifier == runtime.modifier && (modifier == RunTimeModifierAdapter$$RunTimeModifier.AFTERSPECIFIC || modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC) ? runtime.formatTime(context) : super.getDescription(context, row);
		}
	}


	/**
	 * Called when a runtime modifier is selected
	 */
	public interface Handlers
	{
		void onRuntimeModifierSelected(RunTimeModifierAdapter$$RunTimeModifier modifier);
	}






	/**
	 * Shared by all rows of this adapter, so the dialog appears at most once per adapter instance.
	 */
	private boolean showWarnDialog = true;


	public RunTimeModifierAdapter(ScheduleCommon.ScheduleState state, final Handlers handlers)
	{
		super(state);

		final RunTimeModifierAdapter$$RunTimeModifier[] rawModifiers = RunTimeModifierAdapter$$RunTimeModifier.values();
		final ArrayList<State> modifiers = new ArrayList<>();


		final boolean warnCreateEnds = state.warnCreateEnds();

		for (int i = 0; i < rawModifiers.length; i++)
			modifiers.add(new State(state.getSchedule().getRuntime(), rawModifiers[i], warnCreateEnds));

		// With the declaration order BEFORESUNRISE, AFTERSUNSET, BEFORESPECIFIC, AFTERSPECIFIC,
		// the result is AFTERSUNSET, AFTERSPECIFIC, BEFORESUNRISE, BEFORESPECIFIC. The second
		// remove(1) acts on the already shifted list [1,2,3,0], so it takes element 2.
		if (!warnCreateEnds)
		{
			//Move the "before" modifiers behind the "after" ones
			//        (0, 1, 2, 3) => (1, 3, 0, 2)
			modifiers.add(modifiers.remove(0));
			modifiers.add(modifiers.remove(1));
		}



		this.modifiers = modifiers.toArray(new State[modifiers.size()]);
		this.handlers = handlers;
	}


	public static RunTimeModifierAdapter createAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
	{
		return new RunTimeModifierAdapter(state, handlers);
	}


	@Override
	public void onBindViewHolder(ListViewHolders$$TwoLineRadioViewHolder holder, int position)
	{
		final State row = modifiers[position];

		// Selection is recomputed on every bind from the inherited state, so rows follow the
		// schedule whenever they are rebound.
		row.setSelected(row.modifier == ((ScheduleCommon.ScheduleState) state).getSchedule().getRuntime().modifier);


		holder.bind(row, (r) -> {

			// The handler runs only if the user presses OK, so dismissing the dialog selects
			// nothing. showWarnDialog is cleared as soon as the dialog is shown, which sends later
			// "before" picks straight to the handler even if the first dialog was dismissed.
			if (showWarnDialog && !row.warnCreateEnds && (row.modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESPECIFIC || row.modifier == RunTimeModifierAdapter$$RunTimeModifier.BEFORESUNRISE))
			{
				new DrareriaDialogFragment.Builder(BaseActivity.from(holder.itemView.getContext()))
						.setMessage(R.string.createschedule_endsbyrestrictionblurb)
						.setLink(R.string.createschedule_endsbyrestrictionlink_kustomer)
						.setPositiveButton(R.string.ok, () -> handlers.onRuntimeModifierSelected(((State)r).modifier))
						.show();

				showWarnDialog = false;
			}
			else
				handlers.onRuntimeModifierSelected(((State)r).modifier);
		});
	}

	@Override
	public int getItemCount()
	{
		return modifiers.length;
	}
}
