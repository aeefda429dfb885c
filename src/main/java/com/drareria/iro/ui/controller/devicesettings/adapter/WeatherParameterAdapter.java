/*
 * Backs a RecyclerView list of weather settings with one row per WeatherParameter enum value, in
 * the enum's declaration order. Each row shows the parameter's name and a description, and the
 * weather-intelligence row shows the view model's weather source text instead. The adapter filters
 * the view model's property changes by data-binding field id and redraws only the matching row.
 * Taps on any row go to the view model, which serves as the Handlers implementation.
 */
package com.drareria.iro.ui.controller.devicesettings.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineChevronViewHolder;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders$$TwoLineOptionalTagViewHolder;
import com.drareria.iro.ui.controller.devicesettings.activity.DeviceSettingsActivity$$WeatherParameter;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class WeatherParameterAdapter
    extends ObservableRecyclerViewAdapter
{
    /**
     * Receives the enum value of the tapped row; the constructor assigns the view model to a field
     * of this type, so DeviceSettingsViewModel must implement this interface.
     */
    public interface Handlers
    {
        void onParameterSelected(DeviceSettingsActivity$$WeatherParameter parameter);
    }

    /**
     * Maps data-binding field ids to the row whose text depends on that property; its keys are the
     * only ids shouldNotify accepts, so a new row with live text needs an entry here.
     */
    private static final TreeMap<Integer, DeviceSettingsActivity$$WeatherParameter> propToEnumMap = new TreeMap<>();
    static
    {
        // Data-binding field id of the view model's weather source property
        propToEnumMap.put(572, DeviceSettingsActivity$$WeatherParameter.WEATHER_INTELLIGENCE_SOURCE);
    }

    /**
     * View type ids returned by getItemViewType and consumed by onCreateViewHolder, where any
     * other value throws IllegalArgumentException.
     */
    private final int TYPE_TWOLINE = 0;
    private final int TYPE_TWOLINE_TAG = 2;
    private final List parameters;
    private final Handlers handlers;

    private WeatherParameterAdapter(DeviceSettingsViewModel model)
    {
        super(model);
        // Rows are built once from values(), so position i holds the i-th enum constant and the
        // list is not added to after construction.
        parameters = new ArrayList<>();
        for (DeviceSettingsActivity$$WeatherParameter parameter : DeviceSettingsActivity$$WeatherParameter.values())
            parameters.add(new Row(model, parameter));
        handlers = model;
    }

    @Override
    protected boolean isDumb()
    {
        return false;
    }

    @Override
    protected boolean shouldNotify(int fieldId)
    {
        // Returns true only for ids that are keys in propToEnumMap; 572 passes and any other id
        // does not.
        return propToEnumMap.containsKey(fieldId);
    }

    @Override
    protected void propertyChanged(int fieldId)
    {
        super.propertyChanged(fieldId);

        // Scans for the row whose enum matches the changed property and refreshes just that
        // position, stopping at the first match; if no row matches, nothing is refreshed.
        for (int i = 0; i < getItemCount(); i++)
        {
            if (((Row) parameters.get(i)).getEnumWithResources() == propToEnumMap.get(fieldId))
            {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public static WeatherParameterAdapter createAdapter(DeviceSettingsViewModel model)
    {
        return new WeatherParameterAdapter(model);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType) {
            case TYPE_TWOLINE:
                return ListViewHolders$$TwoLineChevronViewHolder.create(parent.getContext(), parent);

            case TYPE_TWOLINE_TAG:
                return ListViewHolders$$TwoLineOptionalTagViewHolder.create(parent.getContext(), parent);

            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Binds the row at this position with a click callback that casts the clicked row back to Row
     * and passes its enum to handlers.onParameterSelected; both view holder types must be
     * SelectableViewHolder for the cast to succeed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ListViewHolders.SelectableViewHolder)  holder).bind((ListViewHolders.SelectableRow) parameters.get(position),
            row -> handlers.onParameterSelected((DeviceSettingsActivity$$WeatherParameter) ((Row) row).getEnumWithResources()));
    }

    @Override
    public int getItemViewType(int position)
    {
        // Parameters whose hasTagFlag() is true get the tagged holder, type 2; all others get the
        // chevron holder, type 0.
        if (((DeviceSettingsActivity$$WeatherParameter) ((Row) parameters.get(position)).getEnumWithResources()).hasTagFlag()) {
            return TYPE_TWOLINE_TAG;
        } else {
            return TYPE_TWOLINE;
        }
    }

    @Override
    public int getItemCount()
    {
        return parameters.size();
    }

    /**
     * Adapts one WeatherParameter to a selectable row and keeps the view model so its description
     * can be read at bind time.
     */
    private static final class Row
        extends ListViewHolders.EnumWithResourcesTagSelectableRow
    {
        private final DeviceSettingsViewModel viewModel;

        public Row(DeviceSettingsViewModel model, DeviceSettingsActivity$$WeatherParameter parameter)
        {
            super(parameter);
            viewModel = model;
        }

        @Override
        public boolean isSelected()
        {
            // Need this to avoid highlighting.
            return false;
        }

        @Override
        public String getDescription(Context context, ListViewHolders.SelectableRow row)
        {
            // Only WEATHER_INTELLIGENCE_SOURCE reads viewModel.weatherSource, fresh on each bind,
            // which is why its field id triggers a refresh; every other parameter uses the
            // superclass description.
            switch ((DeviceSettingsActivity$$WeatherParameter) getEnumWithResources())
            {
                case WEATHER_INTELLIGENCE_SOURCE:
                    return viewModel.weatherSource;

                default:
                    return super.getDescription(context, row);
            }
        }

        @Override
        public String getName(Context context, ListViewHolders.SelectableRow row)
        {
            return super.getName(context, row);
        }
    }
}
