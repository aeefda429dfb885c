/*
 * Lists sensor types for selection. Position 0 is the rain-sensor radio row and position 1 is an
 * expander row. Positions 2 onward are the view model's flowSensorTypes, shown only while
 * expanded. The expanded flag drives both getItemCount and the expander's selected look, and
 * toggling it sends range insert or remove notices. Clicks go to the Handlers, which createAdapter
 * wires to the same AccessoriesViewModel that supplies the data.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.controller.accessories.state.SensorState$$SensorType;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel;

public class SensorTypeAdapter extends ObservableRecyclerViewAdapter
{
    /**
     * Starts true when the current sensor is a flow sensor, so the flow choices are visible when
     * the list first shows.
     */
    private boolean expanded;
    private final int TYPE_RADIO = 0;
    private final int TYPE_EXPANDER = 1;
    
    public static interface Handlers
    {
        public void onRainSensorSelected();
        public void onFlowSensorSelected(AccessoriesViewModel.FlowSensorType type);
    }
    
    private final Handlers handlers;

    private final ListViewHolders.EnumWithResourcesSelectableRow rainSensorRow = new
            ListViewHolders.EnumWithResourcesSelectableRow(SensorState$$SensorType.RAIN)
    {
        @Override 
        public boolean isSelected() {
            // Selection is read from the view model on every bind rather than stored in the row.
            return ((AccessoriesViewModel)state).getCurrentSensor().type == SensorState$$SensorType.RAIN;
        }
    };

    private final ListViewHolders.StringsSelectableRow expanderRow = new ListViewHolders.StringsSelectableRow("Flow Sensors")
    {
        @Override public boolean isSelected() {
            return expanded;
        }
    };
    
    private final ListViewHolders.RowCallbacks rainSensorRowCallbacks = new ListViewHolders.RowCallbacks() {

        @Override public void onClick(ListViewHolders.SelectableRow row)
        {
            handlers.onRainSensorSelected();
        }
    };

    private final ListViewHolders.RowCallbacks expandRowCallbacks = new ListViewHolders.RowCallbacks() {

        @Override public void onClick(ListViewHolders.SelectableRow row)
        {
            // The flag flips before notifying so getItemCount already reports the new size. For
            // example, with 3 flow types, expanding inserts positions 2 to 4 and the count goes
            // from 2 to 5.
            expanded = !expanded;
            if (expanded)
            {
                notifyItemRangeInserted(2, ((AccessoriesViewModel)state).flowSensorTypes.size());
            }
            else
            {
                notifyItemRangeRemoved(2, ((AccessoriesViewModel)state).flowSensorTypes.size());
            }

            // Rebinds the expander row so its selected look follows the new flag.
            notifyItemChanged(1);
        }
    };

    private final ListViewHolders.RowCallbacks flowSensorTypeRowCallbacks = new ListViewHolders.RowCallbacks() {

        @Override public void onClick(ListViewHolders.SelectableRow row)
        {
            // The flow rows are the view model's FlowSensorType entries, so the cast routes to the
            // typed overload below.
            onClick((AccessoriesViewModel.FlowSensorType)row);
        }

        public void onClick(AccessoriesViewModel.FlowSensorType row)
        {
            handlers.onFlowSensorSelected(row);
        }
    };

    private SensorTypeAdapter(AccessoriesViewModel viewModel, Handlers handlers) {
        super(viewModel);
        this.handlers = handlers;
        expanded = viewModel.getCurrentSensor().type == SensorState$$SensorType.FLOW;
    }

    public static SensorTypeAdapter createAdapter(AccessoriesViewModel dataSource)
    {
        // The view model serves as both data source and Handlers, so it must implement
        // SensorTypeAdapter.Handlers.
        return new SensorTypeAdapter(dataSource, dataSource);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_RADIO: return ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
            case TYPE_EXPANDER: return SensorTypeAdapter$$ExpanderViewHolder.create(parent.getContext(), parent);
            default: throw new IllegalArgumentException();
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int position)
    {
        if (position == 0)
        {
            ListViewHolders$$OneLineRadioViewHolder holder = (ListViewHolders$$OneLineRadioViewHolder)h;
            holder.bind(rainSensorRow, rainSensorRowCallbacks);
        }
        else if (position == 1)
        {
            SensorTypeAdapter$$ExpanderViewHolder holder = (SensorTypeAdapter$$ExpanderViewHolder)h;
            holder.bind(expanderRow, expandRowCallbacks);
        }
        else if (position >= 2)
        {
            ListViewHolders$$OneLineRadioViewHolder holder = (ListViewHolders$$OneLineRadioViewHolder)h;
            // Offset by the two fixed rows, so position 2 maps to index 0 of flowSensorTypes.
            holder.bind((ListViewHolders.SelectableRow)((AccessoriesViewModel)state).flowSensorTypes.get(position - 2), flowSensorTypeRowCallbacks);
        }
    }

    @Override public int getItemCount()
    {
        if (expanded)
        {
            return 2 + ((AccessoriesViewModel)state).flowSensorTypes.size();
        }

        return 2;
    }

    @Override public int getItemViewType(int position)
    {
        // Only the expander slot differs; the rain row and every flow row use the radio holder.
        if (position == 1) return TYPE_EXPANDER;
        return TYPE_RADIO;
    }

    @Override
    protected boolean shouldNotify(int propertyId)
    {
        // data binding property ids of the sensor properties
        if (propertyId == 442 || propertyId == 443)
        {
            // Any other property id is ignored, so only sensor changes refresh the list.
            return true;
        }

        return false;
    }
}
