/*
 * Lists the wired sensor parameters of an AccessoriesViewModel, one row per parameter the hardware
 * supports. The constructor filters the enum values into parameters once. getItemViewType picks
 * the enabled-sensor layout or a one-line chevron layout from each sensor's enabled state. When a
 * watched data binding property changes, propertyChanged finds the row whose enum propToEnumMap
 * names and rebinds just that row under a layout animation.
 */
package com.drareria.iro.ui.controller.accessories.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$OneLineChevronViewHolder;
import com.drareria.iro.ui.controller.accessories.state.SensorState;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel;
import com.drareria.iro.ui.controller.accessories.viewmodel.AccessoriesViewModel$$WiredParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class WiredSensorAdapter extends ObservableRecyclerViewAdapter
{
    /**
     * Maps a property id to the parameter whose row must refresh; shouldNotify and propertyChanged
     * both read it.
     */
    private static final TreeMap propToEnumMap = new TreeMap();
    private final int TYPE_ENABLEDSENSOR = 0;
    private final int TYPE_ONELINE = 1;

    private final List parameters;

    static
    {
        // data binding property ids of the two sensors
        propToEnumMap.put(442, AccessoriesViewModel$$WiredParameter.SENSOR1);
        propToEnumMap.put(443, AccessoriesViewModel$$WiredParameter.SENSOR2);
    }

    /**
     * Wraps one parameter and reads its text from the live view model, so a later sensor type
     * change shows on the next rebind.
     */
    private static final class Row extends ListViewHolders.EnumWithResourcesSelectableRow
    {
        private final AccessoriesViewModel state;

        public Row(AccessoriesViewModel state, AccessoriesViewModel$$WiredParameter sensorParameters)
        {
            super(sensorParameters);
            this.state = state;
        }

        /**
         * Rows always report unselected.
         */
        @Override public boolean isSelected() { return false; }

        @Override public String getDescription(Context context, ListViewHolders.SelectableRow row) {

            switch ((AccessoriesViewModel$$WiredParameter)getEnumWithResources())
            {
                case SENSOR1:
                    // The sensor's type string is joined with a fixed suffix, e.g. a type string
                    // Rain gives "Rain sensor".
                    return state.sensor1.type.getString(context) + " sensor";

                case SENSOR2:
                    return state.sensor2.type.getString(context) + " sensor";
            }

            // Parameters other than the two sensors fall back to the base description.
            return super.getDescription(context, row);
        }
    }

    protected WiredSensorAdapter(AccessoriesViewModel viewModel) {

        super(viewModel);

        // Build the set of parameters which will actually be displayed based on what this hardware supports.
        final AccessoriesViewModel$$WiredParameter[] allParameters = AccessoriesViewModel$$WiredParameter.values();

        parameters = new ArrayList();

        for (AccessoriesViewModel$$WiredParameter param : allParameters)
        {
            switch (param)
            {

                case SENSOR2:

                    // Drops SENSOR2 when the hardware allows fewer than two sensors or sensor2 has
                    // no id, e.g. possibleSensors of 1 skips it. Every other value falls through
                    // the switch and is added.
                    if( viewModel.possibleSensors < 2 ||
                            viewModel.sensor2.id == null)
                        continue;
            }
            parameters.add(new Row(viewModel, param));
        }
    }

    public static WiredSensorAdapter createAdapter(AccessoriesViewModel viewModel)
    {
        return new WiredSensorAdapter(viewModel);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_ENABLEDSENSOR: return WiredSensorAdapter$$EnabledSensorViewHolder.create(parent.getContext(), parent);
            case TYPE_ONELINE: return ListViewHolders$$OneLineChevronViewHolder.create(parent.getContext(), parent);
            default: throw new IllegalArgumentException();
        }
    }
    
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ListViewHolders.SelectableViewHolder selectableHolder = (ListViewHolders.SelectableViewHolder)holder;
        ListViewHolders.SelectableRow selectableRow = (ListViewHolders.SelectableRow)parameters.get(position);
        
        // The click handler recovers the row's enum and reports it to the view model.
        selectableHolder.bind(selectableRow, row -> {
            final Row t = (Row)row;
            ((AccessoriesViewModel)state).onParameterSelected((AccessoriesViewModel$$WiredParameter)t.getEnumWithResources()); });
    }

    @Override public int getItemViewType(int position)
    {
        final Row t = (Row)parameters.get(position);
        final AccessoriesViewModel$$WiredParameter param = (AccessoriesViewModel$$WiredParameter)t.getEnumWithResources();

        // SENSOR1 and SENSOR2 take their layout from their sensor's enabled state; any other
        // parameter uses the chevron row.
        if (param == AccessoriesViewModel$$WiredParameter.SENSOR1)
        {
            return getTypeForSensor(((AccessoriesViewModel)state).sensor1);
        }
        else if (param == AccessoriesViewModel$$WiredParameter.SENSOR2)
        {
            return getTypeForSensor(((AccessoriesViewModel)state).sensor2);
        }
        else
        {
            return TYPE_ONELINE;
        }
    }

    private int getTypeForSensor(SensorState sensor)
    {
        // An enabled sensor gets the enabled-sensor layout, otherwise the chevron row.
        return sensor.enabledState.isSelected() ? TYPE_ENABLEDSENSOR : TYPE_ONELINE;
    }

    @Override public int getItemCount()
    {
        return parameters.size();
    }

    @Override protected boolean shouldNotify(int propertyId)
    {
        // Returns true only for ids keyed in propToEnumMap, i.e. the two sensor properties.
        return propToEnumMap.containsKey(propertyId);
    }

    @Override protected boolean isDumb() { return false; }

    @Override protected void propertyChanged(int propertyId)
    {
       super.propertyChanged(propertyId);
        // Sets the layout animation before notifying, so it is in place when the row refreshes.
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.layout_animation_in));

        for (int i=0; i<getItemCount(); i++)
        {
            final Row t = (Row)parameters.get(i);
            // Compares enum identity, e.g. id 443 matches the SENSOR2 row. If SENSOR2 was filtered
            // out, no row matches and nothing is notified.
            if (t.getEnumWithResources() == propToEnumMap.get(propertyId))
            {
                notifyItemChanged(i);
                // Stops at the first match because each parameter appears at most once.
                return;
            }
        }
    }
}
