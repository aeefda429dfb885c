/*
 * A UsageDay adapter over a list supplied by the caller, not taken from a view model. Both
 * overrides only call super, so binding and item count behave exactly as in the base adapter.
 */
package com.drareria.iro.ui.usage.adapter;

import android.databinding.ObservableList;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.usage.state.UsageDay;

public class UsageDayAdapter extends UsageDayAdapter$$UsageDayViewHolder.ObservableListAdapter
implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    private UsageDayAdapter(ObservableList<UsageDay> list)
    {
        super(list);
    }

    @Override
    public void onBindViewHolder(UsageDayAdapter$$UsageDayViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Instances come only from here, because the constructor is private.
     */
    public static UsageDayAdapter createAdapter(ObservableList<UsageDay> list)
    {
        return new UsageDayAdapter(list);
    }

    @Override
    public int getItemCount()
    {
        return super.getItemCount();
    }
}
