/*
 * Lists one row per WiredParameter value in declaration order, leaving out SENSOR2 when
 * state.possibleSensors is below 2. A sensor row uses the enabled-sensor layout while that
 * sensor's enabledState is selected, and the one-line chevron layout otherwise. A click on any row
 * passes its parameter to state.onParameterSelected. When a watched property id changes, the
 * single matching row is rebound.
 */
package com.drareria.iro.ui.accessories.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.drareria.iro.framework.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.views.ListViewHolders;
import com.drareria.iro.framework.views.ListViewHolders$$OneLineChevronViewHolder;
import com.drareria.iro.ui.accessories.state.SensorState;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel$$WiredParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class WiredSensorAdapter
    extends ObservableRecyclerViewAdapter<AccessoriesViewModel, RecyclerView.ViewHolder>
{
    private final int TYPE_ENABLEDSENSOR = 0;
    private final int TYPE_ONELINE = 1;

    /**
     * Static and shared by all instances. shouldNotify uses its keys to pick the watched ids, and
     * propertyChanged uses its values to find the row to refresh.
     */
    private static final TreeMap<Integer, AccessoriesViewModel$$WiredParameter> propToEnumMap = new TreeMap<>();

    static
    {
        // binding property ids mapped to the row they affect
        propToEnumMap.put(225, AccessoriesViewModel$$WiredParameter.SENSOR1);
        propToEnumMap.put(226, AccessoriesViewModel$$WiredParameter.SENSOR2);
    }

    /**
     * Built once in the constructor and never changed afterwards. A later change to
     * possibleSensors does not add or remove the SENSOR2 row.
     */
    private final List<Row> parameters;

    protected WiredSensorAdapter(AccessoriesViewModel state)
    {
        super(state);

        final AccessoriesViewModel$$WiredParameter[] values = AccessoriesViewModel$$WiredParameter.values();
        parameters = new ArrayList<>();

        for (AccessoriesViewModel$$WiredParameter val : values)
        {
            switch(val)
            {
                // This case deliberately falls through. When possibleSensors is at least 2, the
                // break is skipped and default adds the row. When it is below 2, the break leaves
                // the switch without adding anything. With possibleSensors 1, SENSOR2 is missing
                // and every later row moves up one position.
                case SENSOR2:
                {
                    if (state.possibleSensors < 2)
                    {
                        break;
                    }
                }
                default:
                {
                    parameters.add(new Row(state, val));
                    break;
                }
            }
        }
    }

    public static WiredSensorAdapter createAdapter(
        AccessoriesViewModel state)
    {
        return new WiredSensorAdapter(state);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        final RecyclerView.ViewHolder holder;
        switch (viewType)
        {
            case TYPE_ENABLEDSENSOR:
            {
                holder = WiredSensorAdapter$$EnabledSensorViewHolder.create(parent.getContext(), parent);
                break;
            }
            case TYPE_ONELINE:
            {
                holder = ListViewHolders$$OneLineChevronViewHolder.create(parent.getContext(), parent);
                break;
            }
            default:
            {
                throw new IllegalArgumentException();
            }
        }

        return holder;
    }

    /**
     * Both holder types are bound as SelectableViewHolder. The click lambda casts the row back to
     * Row to recover its parameter for the view model.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ListViewHolders.SelectableViewHolder)holder).bind(parameters.get(position), row -> state.onParameterSelected(((Row) row).getEnumWithResources()));
    }

    @Override
    public int getItemViewType(int position)
    {
        // The layout is chosen from live sensor state, so enabling or disabling a sensor switches
        // its row's view type when the row is next rebound.
        final AccessoriesViewModel$$WiredParameter val = parameters.get(position).getEnumWithResources();
        if (val == AccessoriesViewModel$$WiredParameter.SENSOR1)
        {
            return getTypeForSensor(state.sensor1);
        }
        else if (val == AccessoriesViewModel$$WiredParameter.SENSOR2)
        {
            return getTypeForSensor(state.sensor2);
        }
        return TYPE_ONELINE;
    }

    private int getTypeForSensor(SensorState sensor)
    {
        return sensor.enabledState.isSelected() ? TYPE_ENABLEDSENSOR : TYPE_ONELINE;
    }

    @Override
    public int getItemCount()
    {
        return parameters.size();
    }

    @Override
    protected boolean shouldNotify(int propId)
    {
        return propToEnumMap.containsKey(propId);
    }

    @Override
    protected void propertyChanged(int propId)
    {
        // Finds the first row whose parameter matches the changed id and stops there, because each
        // parameter appears at most once. For id 226 with SENSOR2 left out, no row matches and
        // nothing is notified.
        super.propertyChanged(propId);

        for (int i = 0; i < getItemCount(); i++)
        {
            if (parameters.get(i).getEnumWithResources() == propToEnumMap.get(propId))
            {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Never reports itself as selected. SENSOR1 and SENSOR2 rows build their description from the
     * sensor's type string plus " sensor", read when the description is asked for. Other
     * parameters use the inherited description.
     */
    private static final class Row extends ListViewHolders.EnumWithResourcesSelectableRow<AccessoriesViewModel$$WiredParameter>
    {
        private final AccessoriesViewModel state;

        public Row(
            AccessoriesViewModel state,
            AccessoriesViewModel$$WiredParameter param)
        {
            super(param);
            this.state = state;
        }

        @Override public boolean isSelected()
        {
            return false;
        }

        @Override public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            switch (getEnumWithResources())
            {
                case SENSOR1:
                {
                    return state.sensor1.type.getString(context) + " sensor";
                }
                case SENSOR2:
                {
                    return state.sensor2.type.getString(context) + " sensor";
                }
                default:
                {
                    return super.getDescription(context, row);
                }
            }
        }
    }
}
