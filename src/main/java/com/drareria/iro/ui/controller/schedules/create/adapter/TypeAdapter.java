/*
 * Offers the schedule types as selectable rows. The constructor builds one Type row per
 * ScheduleType, drops flex daily when the state has it disabled, and decides which rows can be
 * picked. Binding marks the schedule's current type as selected. A click forwards the Type to
 * Handlers and then rebinds all rows so the selection moves.
 */
package com.drareria.iro.ui.controller.schedules.create.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon$$ScheduleType;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter$$TypeViewHolder>
{
	private final ScheduleCommon.ScheduleState state;
	private final Handlers handlers;

	private final List<Type> types;



	public TypeAdapter(ScheduleCommon.ScheduleState state, final Handlers handlers)
	{
		this.state = state;
		this.handlers = handlers;
		this.types = new ArrayList<>();


		for (ScheduleCommon$$ScheduleType type : ScheduleCommon$$ScheduleType.values())
		{
			if (type == ScheduleCommon$$ScheduleType.FLEX_DAILY && !state.flexDailyEnabled())
				continue;

			boolean showFlexDailyWarning = type == ScheduleCommon$$ScheduleType.FLEX_DAILY && !state.canCreateFlexDaily();
			Type typeRow = new Type(type, showFlexDailyWarning);
			// While editing, every row is locked except the schedule's current type. While
			// creating, a flex daily row that shows the warning is also disabled unless it is
			// already the current type.
			typeRow.setEnabled((!state.editing() && !showFlexDailyWarning) || state.getSchedule().type == typeRow.type.getLinkedEnum());

			types.add(typeRow);
		}
	}


	@Override
	public TypeAdapter$$TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return TypeAdapter$$TypeViewHolder.create(parent.getContext(), parent);
	}


	@Override
	public void onBindViewHolder(TypeAdapter$$TypeViewHolder holder, int position)
	{
		Type type = types.get(position);

		//Flex daily is not bound unless it is enabled
		if (type.type == ScheduleCommon$$ScheduleType.FLEX_DAILY && !state.flexDailyEnabled())
			return;

		// Selection is taken from the schedule on each bind, not stored from earlier clicks.
		type.setSelected(state.getSchedule().type == type.type.getLinkedEnum());
		holder.bind(type, (t) -> {
			handlers.onTypeSelected((Type) t);

			// Rebinding every row re-runs setSelected against the schedule, so the highlight
			// follows whatever type the handler has set.
			notifyDataSetChanged();
		});
	}


	@Override
	public int getItemCount()
	{
		return types.size();
	}



	public static final class Type extends ListViewHolders.EnumWithResourcesSelectableRow
	{
		public final ScheduleCommon$$ScheduleType type;
		public final float savings;

		public final boolean showFlexDailyWarning;



		public Type(ScheduleCommon$$ScheduleType type, boolean flexCreationWarning)
		{
			super(type);

			this.type = type;

			// Each type gets a fixed savings fraction. Any other ScheduleType throws, and the
			// adapter constructor iterates every value, so adding a type without a case here makes
			// building the adapter fail.
			switch (this.type)
			{
				case FLEX_DAILY:
					savings = 0.95f;
					break;
				case FLEX_MONTHLY:
					savings = 0.70f;
					break;
				case FIXED:
					savings = 0.15f;
					break;
				default:
					throw new IllegalArgumentException();
			}

			this.showFlexDailyWarning = flexCreationWarning;
		}


		public int getSubTitle()
		{
			// Looks up the "subtitle" key in the type's keyed resources.
			return type.getKeyedResource("subtitle");
		}
	}


	public static TypeAdapter createTypeAdapter(ScheduleCommon.ScheduleState state, Handlers handlers)
	{
		return new TypeAdapter(state, handlers);
	}



	/**
	 * Called when a type is selected
	 */
	public interface Handlers
	{
		void onTypeSelected(Type type);
	}
}
