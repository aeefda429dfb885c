/*
 * Wraps one inflated history-event row and its data binding. create inflates the layout without
 * attaching it, because the RecyclerView adds the view itself, and bind pushes a single event into
 * the binding.
 */
package com.drareria.iro.ui.history.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHistoryEventBinding;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class EventViewHolder extends BaseViewHolder
{
	public ViewholderHistoryEventBinding binding;
	
	EventViewHolder(View view)
	{
		super(view);
	}
	
	public static EventViewHolder create(Context context, ViewGroup parent)
	{
		ViewholderHistoryEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_history_event, parent, false);
		EventViewHolder viewHolder = new EventViewHolder(binding.getRoot());
		// Set right after construction; a holder built any other way keeps a null binding, and
		// bind would fail on it.
		viewHolder.binding = binding;
		return viewHolder;
	}
	
	public void bind(StateWithEvents.HistoricEvent event)
	{
		binding.setState(event);
	}
}
