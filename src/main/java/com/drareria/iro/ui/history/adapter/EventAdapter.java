/*
 * Feeds a RecyclerView with the historic events of a StateWithEvents, keeping its own copy of the
 * event list in step with the state. The constructor seeds the copy. Each propertyChanged call
 * refreshes it, either by diffing old against new and dispatching fine-grained updates, or by a
 * full rebuild. Rows come from EventViewHolder.create and each row is bound to one event.
 */
package com.drareria.iro.ui.history.adapter;

import android.support.v7.util.DiffUtil;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.utils.DrareriaCollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends ObservableRecyclerViewAdapter<StateWithEvents, EventViewHolder> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
	/**
	 * Local snapshot that the RecyclerView reads from; during a diff it also serves as the old
	 * list, so its contents must still be the previous events when the diff runs.
	 */
	private final List<StateWithEvents.HistoricEvent> events = new ArrayList<>();
	
	protected EventAdapter(StateWithEvents state)
	{
		super(state);
		
		// A null state or an empty history leaves the adapter with zero items.
		if(state != null)
		{
			if(!DrareriaCollectionUtils.isEmpty(state.getHistoryEvents()))
			{
				events.addAll(state.getHistoryEvents());
			}
		}
	}
	
	public static EventAdapter createAdapter(StateWithEvents state)
	{
		return new EventAdapter(state);
	}
	
	@Override
	public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return EventViewHolder.create(parent.getContext(), parent);
	}
	
	@Override
	public void onBindViewHolder(EventViewHolder holder, int position)
	{
		holder.bind(events.get(position));
	}
	
	@Override
	public int getItemCount()
	{
		return events.size();
	}

	@Override
	protected void propertyChanged(int propertyId)
	{
		// Property 135 rebuilds the whole list; other changes are diffed
		if(events != null && propertyId != 135)
		{
			// Computed before clear because the callback holds this same list object rather than a
			// copy; clearing first would make the old list look empty and the dispatched updates
			// would be wrong.
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
			events.clear();
			events.addAll(((StateWithEvents) state).getHistoryEvents());
			diffResult.dispatchUpdatesTo(this);
		}
		else
		{
			events.clear();
			events.addAll(((StateWithEvents) state).getHistoryEvents());
			notifyDataSetChanged();
		}
	}

	@Override
	protected DiffUtil.Callback getDiffCallback()
	{
		return new EventDiffUtil(events, ((StateWithEvents) state).getHistoryEvents());
	}

	private static class EventDiffUtil extends DiffUtil.Callback
	{
		private final List<StateWithEvents.HistoricEvent> oldItems;
		private final List<StateWithEvents.HistoricEvent> newItems;

		public EventDiffUtil(List<StateWithEvents.HistoricEvent> oldItems, List<StateWithEvents.HistoricEvent> newItems)
		{
			this.oldItems = oldItems;
			this.newItems = newItems;
		}
		
		@Override
		public int getOldListSize()
		{
			return oldItems != null ? oldItems.size() : 0;
		}
		
		@Override
		public int getNewListSize()
		{
			return newItems != null ? newItems.size() : 0;
		}
		
		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
		{
			// Rows are matched by header date, so two events with equal dates count as the same
			// row and only their contents are compared further.
			return oldItems.get(oldItemPosition).getHeaderDate().equals(newItems.get(newItemPosition).getHeaderDate());
		}
		
		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
		{
			return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
		}
	}
}
