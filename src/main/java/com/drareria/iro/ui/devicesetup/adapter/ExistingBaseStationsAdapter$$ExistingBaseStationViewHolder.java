/*
 * Creates and binds rows for existing base stations, inflating the row layout with data binding
 * and passing a BaseStation and the ValveWifiOnboardingViewModel into it. The nested
 * ObservableListAdapter ties an ObservableList and that view model to this holder. Its
 * onCreateViewHolder always builds this holder, and onBindViewHolder takes the item at the
 * position from the inherited list and passes the inherited handlers along. The handlers are the
 * view model itself, so row actions bound in the layout go straight to it.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesetupExistingbasestationBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.het.basestation.onboarding.model.BaseStation;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

public final class ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder extends BaseViewHolder
{
    /**
     * Assigned by create right after inflation; bind relies on it being set.
     */
    public ViewholderDevicesetupExistingbasestationBinding binding;

    ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder(View itemView)
    {
        super(itemView);
    }

    public static ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder create(Context context, ViewGroup parent)
    {
        ViewholderDevicesetupExistingbasestationBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesetup_existingbasestation, parent, false);

        ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder viewHolder = new ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder(binding.getRoot());
        viewHolder.binding = binding;

        return viewHolder;
    }

    public void bind(final BaseStation state, final ValveWifiOnboardingViewModel handlers)
    {
        binding.setState(state);
        binding.setHandlers(handlers);
    }

    /**
     * Generic on T so a subclass can narrow the element type; holder creation is final, while
     * binding can still be overridden.
     */
    public static abstract class ObservableListAdapter<T extends BaseStation> extends ObservableListRecyclerViewAdapter<T, ValveWifiOnboardingViewModel, ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder>
    {
        protected ObservableListAdapter(ObservableList<T> list, ValveWifiOnboardingViewModel viewModel)
        {
            super(list, viewModel);
        }

        @Override
        public final ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(ExistingBaseStationsAdapter$$ExistingBaseStationViewHolder viewHolder, int position)
        {
            // Reads the list at bind time, so each row shows whatever the list holds at that
            // position when the RecyclerView asks for it.
            viewHolder.bind(list.get(position), handlers);
        }
    }
}
