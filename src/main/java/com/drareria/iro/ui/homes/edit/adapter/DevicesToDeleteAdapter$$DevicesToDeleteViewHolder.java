/*
 * Provides the row view holder for the devices-to-delete list, plus an abstract adapter base that
 * creates and binds those holders from an ObservableList. onCreateViewHolder calls create, which
 * inflates a data-binding layout and keeps the binding on the holder. The untyped onBindViewHolder
 * casts the holder and hands off to the typed overload. That overload reads the DeviceSelection at
 * the position and binds it together with the adapter's handlers, cast to EditHomeViewModel.
 */
package com.drareria.iro.ui.homes.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderHomesDevicestodeleteBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devices.model.DeviceSelection;
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel;

public final class DevicesToDeleteAdapter$$DevicesToDeleteViewHolder extends BaseViewHolder
{
    /**
     * Assigned by create after construction, so a holder built directly through the constructor
     * has a null binding.
     */
    public ViewholderHomesDevicestodeleteBinding binding;

    DevicesToDeleteAdapter$$DevicesToDeleteViewHolder(View itemView)
    {
        super(itemView);
    }

    @NonNull
    public static DevicesToDeleteAdapter$$DevicesToDeleteViewHolder create(@NonNull Context context, @NonNull ViewGroup viewGroup)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ViewholderHomesDevicestodeleteBinding inflatedBinding = DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_homes_devicestodelete, viewGroup, false);
        DevicesToDeleteAdapter$$DevicesToDeleteViewHolder viewHolder = new DevicesToDeleteAdapter$$DevicesToDeleteViewHolder(inflatedBinding.getRoot());
        viewHolder.binding = inflatedBinding;

        return viewHolder;
    }

    /**
     * Relies on binding being set, which means the holder must come from create.
     */
    public void bind(DeviceSelection state, EditHomeViewModel handlers)
    {
        binding.setState(state);
        binding.setHandlers(handlers);
    }

    public abstract static class ObservableListAdapter extends ObservableListRecyclerViewAdapter
    {
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            // The cast holds because onCreateViewHolder only ever returns this holder type.
            onBindViewHolder((DevicesToDeleteAdapter$$DevicesToDeleteViewHolder)holder, position);
        }

        protected ObservableListAdapter(ObservableList list, EditHomeViewModel viewModel) {
            super(list, viewModel);
        }

        @NonNull
        @Override
        public final DevicesToDeleteAdapter$$DevicesToDeleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            Context context = parent.getContext();
            return DevicesToDeleteAdapter$$DevicesToDeleteViewHolder.create(context, parent);
        }

        public void onBindViewHolder(@NonNull DevicesToDeleteAdapter$$DevicesToDeleteViewHolder holder, int position)
        {
            // Throws ClassCastException if the list holds anything other than DeviceSelection
            // items.
            DeviceSelection state = (DeviceSelection) list.get(position);
            // handlers is the superclass field, and it must be an EditHomeViewModel or this cast
            // fails.
            holder.bind(state, (EditHomeViewModel) handlers);
        }
    }
}
