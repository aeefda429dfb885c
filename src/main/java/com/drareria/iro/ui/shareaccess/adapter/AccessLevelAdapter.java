/*
 * Lists the selectable access levels for a new share, taking rows straight from the
 * ShareAccessActivity$$AccessLevel values and hiding the first one from non-owners. The view model
 * is passed as every row's handler, so it must implement Handlers.
 */
package com.drareria.iro.ui.shareaccess.adapter;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.shareaccess.activity.ShareAccessActivity$$AccessLevel;
import com.drareria.iro.ui.shareaccess.viewmodel.NewShareAccessViewModel;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;

public class AccessLevelAdapter extends AccessLevelAdapter$$AccessLevelViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

	public static AccessLevelAdapter createAdapter(NewShareAccessViewModel newShareAccessViewModel) {
		return new AccessLevelAdapter(newShareAccessViewModel);
	}

	public interface Handlers {
		void onAccessLevelSelected(EnumWithResourcesUtil.EnumWithResources accessValid);
	}

	private final NewShareAccessViewModel newShareAccessViewModel;

	private AccessLevelAdapter(NewShareAccessViewModel newShareAccessViewModel) {
		this.newShareAccessViewModel = newShareAccessViewModel;
	}

	@Override
	public void onBindViewHolder(AccessLevelAdapter$$AccessLevelViewHolder holder, int position) {
		int index = position;
		// Non-owners don't get the first access level
		if(!newShareAccessViewModel.isOwner()) index++;
		// Example: for a non-owner, position 0 binds values()[1] and the last position binds the
		// last value. This offset must stay in step with getItemCount, or the array index
		// overruns.
		holder.bind(ShareAccessActivity$$AccessLevel.values()[index], newShareAccessViewModel);
	}

	@Override
	public int getItemCount() {
		if(!newShareAccessViewModel.isOwner()) return ShareAccessActivity$$AccessLevel.values().length - 1;
		else return ShareAccessActivity$$AccessLevel.values().length;
	}

}
