/*
 * Builds and binds the row view for one access level. create inflates the row layout through data
 * binding and keeps the binding on the holder, and bind pushes a level and its click handlers into
 * the layout. The nested Adapter base supplies holder creation, so a subclass only binds rows and
 * counts them.
 */
package com.drareria.iro.ui.shareaccess.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderShareaccessAccesslevelBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public final class AccessLevelAdapter$$AccessLevelViewHolder extends BaseViewHolder {

	public static AccessLevelAdapter$$AccessLevelViewHolder create(Context context, ViewGroup parent) {
		// Inflated with attachToParent false because the RecyclerView attaches the row itself.
		ViewholderShareaccessAccesslevelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_shareaccess_accesslevel, parent, false);
		AccessLevelAdapter$$AccessLevelViewHolder viewHolder = new AccessLevelAdapter$$AccessLevelViewHolder(binding.getRoot());
		viewHolder.binding = binding;
		return viewHolder;
	}

	public void bind(EnumWithResourcesUtil.EnumWithResources state, AccessLevelAdapter.Handlers handlers) {
		binding.setState(state);
		binding.setHandlers(handlers);
	}

	/**
	 * Set by create after the constructor returns, so a holder built with the constructor alone
	 * keeps a null binding and bind would throw.
	 */
	public ViewholderShareaccessAccesslevelBinding binding;

	AccessLevelAdapter$$AccessLevelViewHolder(View v) {
		super(v);
	}

	public static abstract class Adapter extends RecyclerView.Adapter<AccessLevelAdapter$$AccessLevelViewHolder> {

		@Override
		public final AccessLevelAdapter$$AccessLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return AccessLevelAdapter$$AccessLevelViewHolder.create(parent.getContext(), parent);
		}
	}
}
