/*
 * Shows the networks of a SelectNetworkViewModel and keeps a private snapshot of them to animate
 * changes. When property 236 changes, the adapter diffs the snapshot against the view model's
 * current list, replaces the snapshot, then dispatches the computed updates. Tapping a row passes
 * that row's FoundNetwork to onControllerNetworkSelected.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.devicesetup.viewmodel.SelectNetworkViewModel;
import com.drareria.prov.model.FoundNetwork;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdapter extends ObservableRecyclerViewAdapter<SelectNetworkViewModel, NetworkAdapter$$NetworkViewHolder> implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim
{
    /**
     * Snapshot of the list as last shown; getItemCount reads it, so the count only changes when
     * propertyChanged refreshes it.
     */
    private final List<FoundNetwork> networks = new ArrayList<>();

    public NetworkAdapter(SelectNetworkViewModel state)
    {
        super(state);

        networks.addAll(state.getNetworks());
    }

    @Override
    protected DiffUtil.Callback getDiffCallback()
    {
        // Passes the snapshot first and the view model's current list second.
        return new GenericDiffUtil(networks, state.getNetworks());
    }

    @Override
    protected void propertyChanged(int propertyId)
    {
        // calculateDiff runs the callback right here against the snapshot, so it must finish
        // before the snapshot is cleared and refilled. The updates go out only after the refill so
        // getItemCount already matches. Example: 3 shown, 4 now in the view model gives one
        // insert, with a count of 4 once dispatched.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
        networks.clear();
        networks.addAll(state.getNetworks());
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    protected boolean shouldNotify(int propertyId)
    {
        // Only property id 236 returns true; every other id returns false.
        return propertyId == 236;
    }

    /**
     * Holds the network captured at bind time, so a click reports the item that row was bound to.
     */
    private final class NetworkOnClickListener implements View.OnClickListener
    {
        public final FoundNetwork network;

        public NetworkOnClickListener(FoundNetwork network)
        {
            this.network = network;
        }

        @Override
        public void onClick(View v)
        {
            state.onControllerNetworkSelected(network);
        }
    }

    public static NetworkAdapter createNetworksAdapter(SelectNetworkViewModel state)
    {
        return new NetworkAdapter(state);
    }

    @Override
    public NetworkAdapter$$NetworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return NetworkAdapter$$NetworkViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(NetworkAdapter$$NetworkViewHolder holder, int position)
    {
        FoundNetwork network = state.getNetworks().get(position);
        holder.bind(network);

        // Setting a new listener on each bind replaces the one left from the holder's previous
        // item.
        holder.itemView.setOnClickListener(new NetworkOnClickListener(network));
    }

    @Override
    public int getItemCount()
    {
        return networks.size();
    }
}
