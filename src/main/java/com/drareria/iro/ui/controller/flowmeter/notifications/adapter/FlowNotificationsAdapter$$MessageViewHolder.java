/*
 * Holds one RecyclerView row for a message without an image, built like the image row but from the
 * viewholder_flow_message layout. create inflates the layout and stores the binding, and bind
 * passes the message and view model into it.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderFlowMessageBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel.FlowNotificationsViewModel;
import com.drareria.iro.ui.controller.messages.model.Message;

public final class
FlowNotificationsAdapter$$MessageViewHolder extends BaseViewHolder
{

	/**
	 * create assigns this after construction, so a holder built with the constructor alone has a
	 * null binding and bind would fail.
	 */
	public ViewholderFlowMessageBinding binding;

	FlowNotificationsAdapter$$MessageViewHolder(View itemView)
	{
		super(itemView);
	}

	public static FlowNotificationsAdapter$$MessageViewHolder create(Context context, ViewGroup
		parent) {
		ViewholderFlowMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
			context), R.layout.viewholder_flow_message, parent, false);
	 FlowNotificationsAdapter$$MessageViewHolder viewHolder = new FlowNotificationsAdapter$$MessageViewHolder
					(binding.getRoot());
		viewHolder.binding = binding;
		return viewHolder;
	}

	public void bind(Message model, FlowNotificationsViewModel state)
	{
		// As in the image row, the message goes into the state variable and the view model into
		// handlers.
		binding.setState(model);
		binding.setHandlers(state);
	}

}
