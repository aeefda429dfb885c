/*
 * Provides the concrete adapter for the devices-to-delete list. It can only be obtained through
 * createAdapter, because the constructor is private. When the adapter is attached, it schedules
 * the RecyclerView's layout animation.
 */
package com.drareria.iro.ui.homes.edit.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.homes.edit.viewmodel.EditHomeViewModel;

@SuppressWarnings("all")
public class DevicesToDeleteAdapter extends DevicesToDeleteAdapter$$DevicesToDeleteViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        // Schedules the layout animation set on the RecyclerView for its next layout pass, so the
        // rows animate in when they first appear.
        recyclerView.scheduleLayoutAnimation();
    }

    private DevicesToDeleteAdapter(ObservableList list, EditHomeViewModel viewModel)
    {
        super(list, viewModel);
    }

    @NonNull
    public static DevicesToDeleteAdapter createAdapter(ObservableList observableList, EditHomeViewModel viewModel)
    {
        return new DevicesToDeleteAdapter(observableList, viewModel);
    }

}
