/*
 * Shows the shares held in the view model's email state, one row per ShareItem. The view model
 * itself serves as the revoke handler for every row.
 */
package com.drareria.iro.ui.shareaccess.adapter;

import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.ui.shareaccess.model.ShareItem;
import com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel;

public class SharedLocationAdapter extends ObservableRecyclerViewAdapter<ShareAccessViewModel, SharedLocationAdapter$$ShareViewHolder> {

	public static SharedLocationAdapter createAdapter(ShareAccessViewModel shareAccessViewModel) {
		return new SharedLocationAdapter(shareAccessViewModel);
	}

	public interface Handlers {

		void revoke(ShareItem shareItem);
	}

	private SharedLocationAdapter(ShareAccessViewModel state) {
		super(state);
	}

	@Override
	public SharedLocationAdapter$$ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return SharedLocationAdapter$$ShareViewHolder.create(parent.getContext(), parent);
	}

	@Override
	public void onBindViewHolder(SharedLocationAdapter$$ShareViewHolder holder, int position) {
		// Reads the live list on each bind, with no local copy, so the rows and the count follow
		// addShare and removeShare.
		holder.bind(state.emailState.shares.get(position), state);
	}

	@Override
	public int getItemCount() {
		return state.emailState.shares.size();
	}

	@Override
	protected boolean shouldNotify(int property) {
		// True only for 230, the same id that ShareeEmailState raises from addShare and
		// removeShare.
		return property == 230;
	}

}
