/*
 * Lists each wireless flow meter from the view model and ends with one "add" row, so the count is
 * always the number of meters plus one. getItemViewType and onBindViewHolder both treat the
 * position equal to the meter count as the add row. Tapping a meter calls
 * onWirelessFlowMeterClicked with that meter, and tapping the add row calls pairWirelessFlowMeter.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.R;
import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.ui.accessories.model.WirelessFlowMeter;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class WirelessSensorAdapter
    extends ObservableRecyclerViewAdapter<AccessoriesViewModel, RecyclerView.ViewHolder>
{
    private final int TYPE_ADD = 0;
    private final int TYPE_SENSOR = 1;

    protected WirelessSensorAdapter(AccessoriesViewModel state)
    {
        super(state);

    }

    public static WirelessSensorAdapter createAdapter(
        AccessoriesViewModel state)
    {
        return new WirelessSensorAdapter(state);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final RecyclerView.ViewHolder holder;
        switch (viewType)
        {
            case TYPE_ADD:
            {
                holder = WirelessSensorAdapter$$AddFlowMeterViewHolder.create(parent.getContext(), parent);
                break;
            }
            case TYPE_SENSOR:
            {
                holder = WirelessSensorAdapter$$WirelessSensorViewHolder.create(parent.getContext(), parent);
                break;
            }
            default:
            {
                throw new IllegalArgumentException();
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // With 2 meters, positions 0 and 1 are meters and position 2 is the add row. With no
        // meters, position 0 is the add row. A fresh AddWirelessFlowMeter row is created on every
        // bind.
        if (position == state.wirelessFlowMeters.size())
        {
            ((ListViewHolders.SelectableViewHolder)holder).bind(new AddWirelessFlowMeter(), row -> state.pairWirelessFlowMeter());
        }
        else
        {
            final WirelessFlowMeter meter = state.wirelessFlowMeters.get(position);

            final WirelessSensorAdapter$$WirelessSensorViewHolder wsHolder = (WirelessSensorAdapter$$WirelessSensorViewHolder)holder;
            wsHolder.bind(meter);
            // The listener is set again on every bind, replacing the earlier one. A recycled
            // holder therefore reports the meter it currently shows.
            wsHolder.itemView.setOnClickListener(v -> state.onWirelessFlowMeterClicked(meter));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // This matches the check in onBindViewHolder so that each cast there meets the holder type
        // created here.
        if (position == state.wirelessFlowMeters.size())
        {
            return TYPE_ADD;
        }
        return TYPE_SENSOR;
    }

    @Override
    public int getItemCount()
    {
        return state.wirelessFlowMeters.size() + 1;
    }

    /**
     * Inner class whose title comes from a string resource and whose description is always empty.
     */
    public class AddWirelessFlowMeter extends ListViewHolders.SelectableRow
    {
        @Override public String getName(Context context, ListViewHolders.SelectableRow row)
        {
            return context.getString(R.string.title_addwirelessflowmeter);
        }

        @Override public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            return "";
        }
    }
}
