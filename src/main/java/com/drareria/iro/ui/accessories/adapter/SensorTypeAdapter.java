/*
 * Shows a sensor-type picker list. Position 0 is the rain sensor radio row and position 1 is an
 * expander row. While expanded, positions 2 onward are one radio row per entry of
 * state.flowSensorTypes. Row clicks go to the view model through Handlers. The expander instead
 * flips the local expanded flag and reports the inserted or removed range to RecyclerView. The
 * view model serves as both the data source and the handler.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineRadioViewHolder;
import com.drareria.iro.ui.accessories.state.SensorState$$SensorType;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public class SensorTypeAdapter
    extends ObservableRecyclerViewAdapter<AccessoriesViewModel, RecyclerView.ViewHolder>
{
    /**
     * createAdapter passes the view model itself here, so AccessoriesViewModel has to implement
     * these callbacks.
     */
    public interface Handlers
    {
        void onRainSensorSelected();
        void onFlowSensorSelected(AccessoriesViewModel.FlowSensorType type);
    }

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder throws
     * IllegalArgumentException for any other value.
     */
    private final int TYPE_RADIO = 0;
    private final int TYPE_EXPANDER = 1;

    private final Handlers handlers;

    /**
     * Selected exactly when the view model's current sensor type is RAIN, read at bind time from
     * the adapter's state.
     */
    private final ListViewHolders.EnumWithResourcesSelectableRow<SensorState$$SensorType> rainSensorRow =
        new ListViewHolders.EnumWithResourcesSelectableRow<SensorState$$SensorType>(SensorState$$SensorType.RAIN)
        {
            @Override public boolean isSelected()
            {
                return state.getCurrentSensor().type == SensorState$$SensorType.RAIN;
            }
        };

    private final ListViewHolders.RowCallbacks<?> rainSensorRowCallbacks = new ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>()
    {
        @Override public void onClick(ListViewHolders.SelectableRow row)
        {
            handlers.onRainSensorSelected();
        }
    };

    private final ListViewHolders.RowCallbacks<AccessoriesViewModel.FlowSensorType> flowSensorTypeRowCallbacks = new ListViewHolders.RowCallbacks<AccessoriesViewModel.FlowSensorType>()
    {
        @Override public void onClick(AccessoriesViewModel.FlowSensorType type)
        {
            handlers.onFlowSensorSelected(type);
        }
    };

    /**
     * Shows as selected while the flow list is open, so its look follows expanded rather than the
     * chosen sensor.
     */
    private final ListViewHolders.StringsSelectableRow expanderRow =
        new ListViewHolders.StringsSelectableRow("Flow Sensors")
        {
            @Override public boolean isSelected()
            {
                return expanded;
            }
        };

    private final ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow> expandRowCallbacks = new ListViewHolders.RowCallbacks<ListViewHolders.SelectableRow>()
    {
        @Override public void onClick(ListViewHolders.SelectableRow row)
        {
            // The flag flips before notifying so that getItemCount already reports the new size
            // when RecyclerView asks. With 3 flow types, expanding inserts positions 2 to 4 and
            // the count goes from 2 to 5.
            expanded = !expanded;

            if (expanded)
            {
                notifyItemRangeInserted(2, state.flowSensorTypes.size());
            }
            else
            {
                notifyItemRangeRemoved(2, state.flowSensorTypes.size());
            }
            // Rebinds the expander so that its selected look matches the new flag.
            notifyItemChanged(1);
        }
    };

    private boolean expanded;

    private SensorTypeAdapter(AccessoriesViewModel state, Handlers handlers)
    {
        super(state);

        this.handlers = handlers;

        // Starts open when a flow sensor is current, so the chosen flow type is visible without a
        // tap.
        expanded = state.getCurrentSensor().type == SensorState$$SensorType.FLOW;
    }

    public static SensorTypeAdapter createAdapter(
        AccessoriesViewModel state)
    {
        return new SensorTypeAdapter(state, state);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final RecyclerView.ViewHolder holder;
        switch (viewType)
        {
            case TYPE_RADIO:
            {
                holder = ListViewHolders$$OneLineRadioViewHolder.create(parent.getContext(), parent);
                break;
            }
            case TYPE_EXPANDER:
            {
                holder = SensorTypeAdapter$$ExpanderViewHolder.create(parent.getContext(), parent);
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
        // The casts depend on getItemViewType returning the expander type only for position 1.
        // Positions from 2 on map to flowSensorTypes index position - 2, and they exist only while
        // expanded.
        if (position == 0)
        {
            ((ListViewHolders$$OneLineRadioViewHolder)holder).bind(rainSensorRow, rainSensorRowCallbacks);
        }
        else if (position == 1)
        {
            ((SensorTypeAdapter$$ExpanderViewHolder)holder).bind(expanderRow, expandRowCallbacks);
        }
        else if (position >= 2)
        {
            ((ListViewHolders$$OneLineRadioViewHolder)holder).bind(state.flowSensorTypes.get(position - 2), flowSensorTypeRowCallbacks);
        }
    }

    @Override
    public int getItemCount()
    {
        // Two fixed rows, plus one row per flow sensor type while expanded.
        return expanded ? 2 + state.flowSensorTypes.size() : 2;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 1)
        {
            return TYPE_EXPANDER;
        }
        return TYPE_RADIO;
    }

    @Override
    protected boolean shouldNotify(int propId)
    {
        // binding property ids of the two wired sensors
        return propId == 225 ||
               propId == 226;
    }
}
