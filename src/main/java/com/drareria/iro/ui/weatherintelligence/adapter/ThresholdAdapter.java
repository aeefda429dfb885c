/*
 * Shows a list of numeric threshold choices as one-line rows and reports a tapped choice through
 * Handlers. The constructor formats every value once through the subclass's formatValue and stores
 * the text in strings. Strings stays index-aligned with values, so a row's position is enough to
 * find the value it stands for.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.content.Context;

import com.drareria.api.location.ThresholdName;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ThresholdAdapter extends ListViewHolders$$OneLineViewHolder.Adapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    protected final ThresholdName thresholdName;
    protected final List<Double> values;
    /**
     * Same order as values and sized from it at construction, so row i displays the text for
     * values.get(i).
     */
    protected final List<ListViewHolders.StringsSelectableRow> strings;
    private final Handlers handlers;

    public ThresholdAdapter(Context context, Handlers handlers, ThresholdName thresholdName, UserState.UnitSystem unitSystem,
                                      List<Double> values)
    {
        this.handlers = handlers;
        this.thresholdName = thresholdName;
        this.values = values;
        this.strings = new ArrayList<>(values.size());
        for (Double value : values)
        {
            strings.add(new ListViewHolders.StringsSelectableRow(formatValue(context, value), null));
        }
    }

    @Override
    public int getItemCount()
    {
        // The count comes from the formatted rows rather than the raw values, though both have the
        // same length after construction.
        return strings.size();
    }

    @Override
    public void onBindViewHolder(ListViewHolders$$OneLineViewHolder viewHolder, int position)
    {
        // The listener captures position, so tapping the third row reports values.get(2) together
        // with this adapter's thresholdName.
        viewHolder.bind(strings.get(position), row -> handlers.onThresholdChanged(thresholdName, values.get(position)));
    }

    protected abstract String formatValue(Context context, double value);

    public interface Handlers
    {
        /** Called when the threshold has changed */
        void onThresholdChanged(ThresholdName thresholdName, double value);
    }
}
