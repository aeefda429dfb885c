/*
 * Inflates the view for one row of the sort-option list through data binding and keeps the
 * generated binding, so the adapter can push a row and its handlers into it. Build holders with
 * create rather than the constructor, because only create sets the binding field that bind and the
 * adapter use.
 */
package com.drareria.iro.ui.location.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareria.iro.databinding.ViewholderLocationSortBinding;
import com.drareria.iro.framework.viewholders.BaseViewHolder;

public final class LocationSortAdapter$$SortViewHolder extends BaseViewHolder {
    public ViewholderLocationSortBinding binding;

    LocationSortAdapter$$SortViewHolder(View rootView) {
        super(rootView);
    }

    public static LocationSortAdapter$$SortViewHolder create(Context context, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ViewholderLocationSortBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427829, parent, false);
        LocationSortAdapter$$SortViewHolder holder = new LocationSortAdapter$$SortViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void bind(LocationSortAdapter.Row state, LocationSortAdapter.Handlers handlers) {
        binding.setState(state);
        binding.setHandlers(handlers);
    }
}
