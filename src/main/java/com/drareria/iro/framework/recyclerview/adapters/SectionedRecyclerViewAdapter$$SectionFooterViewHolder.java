/*
 * Creates the footer row for SectionedRecyclerViewAdapter and shows a Section through the layout's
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
import com.drareria.iro.databinding.ViewholderCommonSectionfooterBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class SectionedRecyclerViewAdapter$$SectionFooterViewHolder extends BaseViewHolder {

	public ViewholderCommonSectionfooterBinding binding;

	/**
	 * Package-private, so code in other packages goes through create.
	 */
	SectionedRecyclerViewAdapter$$SectionFooterViewHolder(View view) {
		super(view);
	}

	public static SectionedRecyclerViewAdapter$$SectionFooterViewHolder create(Context context, ViewGroup parent) {
		// The row is not attached to the parent, because RecyclerView attaches holder views
		// itself.
		ViewholderCommonSectionfooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_common_sectionfooter, parent, false);
		SectionedRecyclerViewAdapter$$SectionFooterViewHolder ret = new SectionedRecyclerViewAdapter$$SectionFooterViewHolder(binding.getRoot());
		ret.binding = binding;
		return ret;
	}

	public void bind(SectionedRecyclerViewAdapter.Section section) {
		// The section's data reaches the views through the layout's bindings.
		binding.setState(section);
	}
}
