/*
 * Row holder for one existing share. create inflates the share row layout through data binding and
 * stores the binding, and bind hands the layout a ShareItem plus the handlers its revoke action
 * calls.
 */
package com.drareria.iro.ui.shareaccess.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderShareaccessShareBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.shareaccess.model.ShareItem;

public final class SharedLocationAdapter$$ShareViewHolder extends BaseViewHolder {

	public static SharedLocationAdapter$$ShareViewHolder create(Context context, ViewGroup parent) {
		ViewholderShareaccessShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_shareaccess_share, parent, false);
		SharedLocationAdapter$$ShareViewHolder viewHolder = new SharedLocationAdapter$$ShareViewHolder(binding.getRoot());
		viewHolder.binding = binding;
		return viewHolder;
	}

	public void bind(ShareItem state, SharedLocationAdapter.Handlers handlers) {
		binding.setState(state);
		binding.setHandlers(handlers);
	}

	/**
	 * Assigned only by create; a holder built directly leaves it null and bind would throw.
	 */
	public ViewholderShareaccessShareBinding binding;

	SharedLocationAdapter$$ShareViewHolder(View v) {
		super(v);
	}
}
