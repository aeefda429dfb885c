/*
 * Creates and binds rows for selectable Tempest weather stations, inflating the row layout with
 * data binding and passing a TempestWeatherStation and the DeviceSetupViewModel into it. The
 * nested ObservableListAdapter ties an ObservableList and that view model to this holder. Its
 * onCreateViewHolder always builds this holder, and onBindViewHolder takes the item at the
 * position from the inherited list and passes the inherited handlers along, so row actions in the
 * layout reach the view model directly.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesetupSelecttempestBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;
import com.drareria.iro.ui.tempestweather.model.TempestWeatherStation;

public final class SelectTempestAdapter$$SelectTempestViewHolder extends BaseViewHolder
{
    /**
     * Assigned by create right after inflation; bind relies on it being set.
     */
    public ViewholderDevicesetupSelecttempestBinding binding;

    SelectTempestAdapter$$SelectTempestViewHolder(View itemView)
    {
        super(itemView);
    }

    public static SelectTempestAdapter$$SelectTempestViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDevicesetupSelecttempestBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesetup_selecttempest, parent, false);

        SelectTempestAdapter$$SelectTempestViewHolder viewHolder = new SelectTempestAdapter$$SelectTempestViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    public void bind(final TempestWeatherStation state, final DeviceSetupViewModel handlers)
    {
        binding.setState(state);
        binding.setHandlers(handlers);
    }

    /**
     * Generic on T so a subclass can narrow the station type; holder creation is final, while
     * binding can still be overridden.
     */
    public static abstract class ObservableListAdapter<T extends TempestWeatherStation> extends ObservableListRecyclerViewAdapter<T, DeviceSetupViewModel, SelectTempestAdapter$$SelectTempestViewHolder>
    {
        protected ObservableListAdapter(ObservableList<T> list, DeviceSetupViewModel viewModel)
        {
            super(list, viewModel);
        }

        @Override
        public final SelectTempestAdapter$$SelectTempestViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return SelectTempestAdapter$$SelectTempestViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(SelectTempestAdapter$$SelectTempestViewHolder viewHolder, int position)
        {
            // Reads the list at bind time, so each row shows the station at that position when it
            // is bound.
            viewHolder.bind(list.get(position), handlers);
        }
    }
}
