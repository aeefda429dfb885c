/*
 * Wraps a data-binding inflation of the schedule-type row layout and fills in its state and
 * handlers variables. Instances come from create, which inflates with attachToRoot false so
 * RecyclerView can attach the view itself. create also stores the binding that bind later writes
 * to.
 */
package com.drareria.iro.ui.createschedule.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderCreatescheduleTypeBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.framework.views.ListViewHolders;

public final class TypeAdapter$$TypeViewHolder extends BaseViewHolder {
	/**
	 * Set only by create; a holder built through the package-private constructor alone has a null
	 * binding until it is assigned.
	 */
	public ViewholderCreatescheduleTypeBinding binding;

	/*package*/TypeAdapter$$TypeViewHolder(View itemView) {
		super(itemView);
	}

	public static TypeAdapter$$TypeViewHolder create(Context context, ViewGroup viewGroup) {
    	ViewholderCreatescheduleTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427812, viewGroup, false);
    	TypeAdapter$$TypeViewHolder viewHolder = new TypeAdapter$$TypeViewHolder(binding.getRoot());
    	viewHolder.binding = binding;
    	return viewHolder;
	}

	/**
	 * Writes both values into the layout's binding variables, and the layout decides how they are
	 * shown and clicked.
	 */
	public void bind(TypeAdapter.Type state, ListViewHolders.RowCallbacks handlers) {
        binding.setState(state);
        binding.setHandlers(handlers);
	}
}
