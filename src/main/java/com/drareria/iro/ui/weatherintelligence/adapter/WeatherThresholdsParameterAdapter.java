/*
 * Shows one row per WeatherThresholdsActivity$$Parameter held in a local list, and each parameter
 * maps to its own view holder type. getItemViewType returns the parameter's ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum to pick the rain, wind or freeze
 * holder. Every holder is bound to the same view model, kept by the base class in state, not to a
 * per-position item. The local list starts empty and is filled from the view model on the first
 * property change. A diff callback compares the local list with the view model's current list.
 */
package com.drareria.iro.ui.weatherintelligence.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherThresholdsActivity$$Parameter;
import com.drareria.iro.ui.weatherintelligence.viewmodel.WeatherThresholdsViewModel;

import java.util.ArrayList;

/**
 * RecyclerView Adapter that loads parameter list items.
 *
 */
public class WeatherThresholdsParameterAdapter extends ObservableRecyclerViewAdapter {

    /**
     * Drives item count and view types; it is filled only in propertyChanged, and only while it is
     * still empty.
     */
    private final ArrayList<WeatherThresholdsActivity$$Parameter> parameters = new ArrayList<>();

    private WeatherThresholdsParameterAdapter(WeatherThresholdsViewModel handlers) {
        super(handlers);
    }

    /**
     * Create an instance of {@link WeatherThresholdsParameterAdapter}.
     *
     * @param handlers a view model observed by the adapter and passed to the ViewHolder binding methods.
     */
    public static WeatherThresholdsParameterAdapter createAdapter(WeatherThresholdsViewModel handlers) {
        return new WeatherThresholdsParameterAdapter(handlers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal produced by getItemViewType, so values()[viewType] recovers the
        // parameter; for example a RAINSKIP item yields its ordinal and maps back to RAINSKIP
        // here. Any enum constant without a case below throws IllegalStateException.
        final WeatherThresholdsActivity$$Parameter thisParameter = WeatherThresholdsActivity$$Parameter.values()[viewType];
        switch (thisParameter) {
            case RAINSKIP:
                return WeatherThresholdsParameterAdapter$$RainSkipViewHolder.create(parent.getContext(), parent);
            case WINDSKIP:
                return WeatherThresholdsParameterAdapter$$WindSkipViewHolder.create(parent.getContext(), parent);
            case FREEZESKIP:
                return WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder.create(parent.getContext(), parent);
            default:
                throw new IllegalStateException();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder gets the shared view model from state, not anything picked by position; a
        // holder of any other type is left unbound.
        if (holder instanceof WeatherThresholdsParameterAdapter$$RainSkipViewHolder) {
            ((WeatherThresholdsParameterAdapter$$RainSkipViewHolder) holder).bind((WeatherThresholdsViewModel) state);
        } else if (holder instanceof WeatherThresholdsParameterAdapter$$WindSkipViewHolder) {
            ((WeatherThresholdsParameterAdapter$$WindSkipViewHolder) holder).bind((WeatherThresholdsViewModel) state);
        } else if (holder instanceof WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder) {
            ((WeatherThresholdsParameterAdapter$$FreezeSkipViewHolder) holder).bind((WeatherThresholdsViewModel) state);
        }
    }

    @Override
    public int getItemCount() {
        return this.parameters.size();
    }

    @Override
    public int getItemViewType(int position) {
        WeatherThresholdsActivity$$Parameter listItem = parameters.get(position);
        // Using the ordinal ties view types to enum order, which the lookup in onCreateViewHolder
        // relies on.
        return listItem.ordinal();
    }

    @Override
    protected DiffUtil.Callback getDiffCallback() {
        // Old list is the local copy and new list is the view model's current parameters.
        return new GenericDiffUtil(parameters, ((WeatherThresholdsViewModel) state).getParameters());
    }

    @Override
    protected void propertyChanged(int propertyId) {
        // Only the first change seen while the list is empty loads it; later property changes
        // leave this list as it is. The layout animation is scheduled before the rows are added
        // and notified, so the first rows animate in.
        if (parameters.isEmpty()) {
            recyclerView.scheduleLayoutAnimation();
            parameters.addAll(((WeatherThresholdsViewModel) state).getParameters());
            notifyDataSetChanged();
        }
    }
}
