/*
 * Holds one RecyclerView row for a message that has an image. create inflates the data-binding
 * layout and keeps the binding. bind then gives that binding the message and the view model that
 * handles the row.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderFlowMessageimageBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;

public final class
FlowNotificationsAdapter$$MessageImageViewHolder extends BaseViewHolder
{

	/**
	 * Only create sets this, not the constructor, so bind works only on holders made through
	 * create.
	 */
	public ViewholderFlowMessageimageBinding binding;

	FlowNotificationsAdapter$$MessageImageViewHolder(View itemView)
	{
		super(itemView);
	}

	public static FlowNotificationsAdapter$$MessageImageViewHolder create(Context context, ViewGroup
		parent) {
		// attachToRoot is false because RecyclerView adds the row to its parent itself.
		ViewholderFlowMessageimageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
			context), R.layout.viewholder_flow_messageimage, parent, false);
	 FlowNotificationsAdapter$$MessageImageViewHolder viewHolder = new FlowNotificationsAdapter$$MessageImageViewHolder
					(binding.getRoot());
		viewHolder.binding = binding;
		return viewHolder;
	}

	public void bind(Message model, FlowNotificationsViewModel state)
	{
		binding.setState(model);
		binding.setHandlers(state);
	}

}
