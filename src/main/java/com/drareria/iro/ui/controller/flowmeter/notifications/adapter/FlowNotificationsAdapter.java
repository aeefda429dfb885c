/*
 * Shows the view model's flow notification list in a RecyclerView, using an image row or a plain
 * row for each message depending on whether it has an image URL. When the view model reports
 * property 198, the adapter diffs a private snapshot of the previous list against the current
 * list, so only changed rows update.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;

import java.util.ArrayList;
import java.util.List;

public class FlowNotificationsAdapter extends ObservableRecyclerViewAdapter
{

	/**
	 * Copy of the list as last shown. It is kept separate because the view model clears and
	 * refills its own list in place, which would leave no old list to diff against.
	 */
	private final List flowNotifications = new ArrayList();

	private FlowNotificationsAdapter(FlowNotificationsViewModel state)
	{
		super(state);
		flowNotifications.addAll(state.getFlowNotifications());
	}

	public static FlowNotificationsAdapter createAdapter(FlowNotificationsViewModel state)
	{
		return new FlowNotificationsAdapter(state);
	}

	@Override public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		recyclerView.scheduleLayoutAnimation();
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Type 0 means the message has an image URL (see getItemViewType), so every other type
		// gets the plain row.
		return viewType != 0 ? FlowNotificationsAdapter$$MessageViewHolder.create(parent.getContext(), parent)
							 : FlowNotificationsAdapter$$MessageImageViewHolder.create(parent.getContext(), parent);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		Message message = (Message) ((FlowNotificationsViewModel) state).getFlowNotifications().get(position);
		if(TextUtils.isEmpty(((Message) ((FlowNotificationsViewModel) state).getFlowNotifications().get(position)).getImageUrl()))
		{
			((FlowNotificationsAdapter$$MessageViewHolder) holder).bind(message, (FlowNotificationsViewModel) state);
		}
		else
		{
			((FlowNotificationsAdapter$$MessageImageViewHolder) holder).bind(message, (FlowNotificationsViewModel) state);
		}

		// Event id 42 gives the name "inbox_message_42". The view model reads this name back from
		// the clicked row.
		ViewCompat.setTransitionName(holder.itemView, String.format("inbox_message_%s", message.getEventId()));
	}

	@Override public int getItemViewType(int position)
	{
		if(!TextUtils.isEmpty(((Message) ((FlowNotificationsViewModel) state).getFlowNotifications().get(position))
									.getImageUrl()))
			return 0;
		else
			return 1;
	}

	@Override public int getItemCount()
	{
		return ((FlowNotificationsViewModel) state).getFlowNotifications().size();
	}

	@Override protected DiffUtil.Callback getDiffCallback()
	{
		return new GenericDiffUtil(flowNotifications, ((FlowNotificationsViewModel) state).getFlowNotifications());
	}

	@Override protected void propertyChanged(int propertyId)
	{
		// When the snapshot is empty there is nothing to diff from, so the whole list is reloaded.
		if(flowNotifications.isEmpty())
		{
			flowNotifications.addAll(((FlowNotificationsViewModel) state).getFlowNotifications());
			notifyDataSetChanged();
		}
		else
		{
			// The diff must be computed before the snapshot is cleared, because the callback uses
			// the snapshot as the old list.
			DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
			flowNotifications.clear();
			flowNotifications.addAll(((FlowNotificationsViewModel) state).getFlowNotifications());
			diffResult.dispatchUpdatesTo(this);
		}
	}

	@Override protected boolean shouldNotify(int propertyId)
	{
		return propertyId == 198;
	}

}
