/*
 * Concrete adapter for an observable list of UsageDay items that is passed in directly rather than
 * read from a view model. Its overrides only defer to the inherited behaviour.
 */
package com.drareria.iro.ui.controller.usage.adapter;

import androidx.databinding.ObservableList;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.controller.usage.state.UsageDay;

public class UsageDayAdapter extends UsageDayAdapter$$UsageDayViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {

    private UsageDayAdapter(ObservableList<UsageDay> usageDays) {
        super(usageDays);
    }

    @Override
    public void onBindViewHolder(UsageDayAdapter$$UsageDayViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    public static UsageDayAdapter createAdapter(ObservableList<UsageDay> usageDays) {
        return new UsageDayAdapter(usageDays);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
