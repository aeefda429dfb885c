/*
 * Creates the header row for SectionedRecyclerViewAdapter and shows a Section through the layout's
 * state variable. The create factory inflates the layout and then stores the binding on the new
 * holder.
 */
package com.drareria.iro.framework.recyclerview.adapters;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderCommonSectionheaderBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class SectionedRecyclerViewAdapter$$SectionHeaderViewHolder extends BaseViewHolder {

	public ViewholderCommonSectionheaderBinding binding;

	/**
	 * Package-private, so code in other packages goes through create.
	 */
	SectionedRecyclerViewAdapter$$SectionHeaderViewHolder(View view) {
		super(view);
	}

	public static SectionedRecyclerViewAdapter$$SectionHeaderViewHolder create(Context context, ViewGroup parent) {
		// The row is not attached to the parent, because RecyclerView attaches holder views
		// itself.
		ViewholderCommonSectionheaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_common_sectionheader, parent, false);
		SectionedRecyclerViewAdapter$$SectionHeaderViewHolder ret = new SectionedRecyclerViewAdapter$$SectionHeaderViewHolder(binding.getRoot());
		ret.binding = binding;
		return ret;
	}

	public void bind(SectionedRecyclerViewAdapter.Section section) {
		// Passes the Section, which may be the unsectioned one with a null name, to the layout.
		binding.setState(section);
	}
}
