/*
 * Shows the networks from a SelectNetworkViewModel and reports taps back to it. The adapter keeps
 * a snapshot of the list it last showed; when the view model signals its networks property, the
 * adapter diffs that snapshot against the new list, replaces the snapshot, and sends only the
 * changed rows to the RecyclerView.
 */
package com.drareria.iro.ui.controller.onboarding.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.framework.recyclerview.adapters.ObservableRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.adapters.utils.GenericDiffUtil;
import com.drareria.iro.ui.controller.onboarding.viewmodel.SelectNetworkViewModel;
import com.drareria.prov.model.FoundNetwork;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdapter extends ObservableRecyclerViewAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    /**
     * Snapshot of the list as displayed, used for the item count and as the old side of each diff.
     */
    private final List<FoundNetwork> networks = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Bridges RecyclerView's untyped callback to the typed overload below.
      onBindViewHolder((NetworkAdapter$$NetworkViewHolder) holder, position);
    }

    public NetworkAdapter(final SelectNetworkViewModel state) {
      super(state);
      // Starts the snapshot from the view model's current networks, so the first layout has rows
      // before any change arrives.
      networks.addAll(state.getNetworks());
    }

    public static NetworkAdapter createNetworksAdapter(final SelectNetworkViewModel state) {
      return new NetworkAdapter(state);
    }

    @Override 
    public NetworkAdapter$$NetworkViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      return NetworkAdapter$$NetworkViewHolder.create(parent.getContext(), parent);
    }

    public void onBindViewHolder(NetworkAdapter$$NetworkViewHolder holder, int position) {
      // Reads from the view model's live list, not the snapshot, so it depends on the two matching
      // whenever a row is bound.
      FoundNetwork network = (FoundNetwork) ((SelectNetworkViewModel) state).getNetworks().get(position);
      holder.bind(network);
      holder.itemView.setOnClickListener(new NetworkOnClickListener(network));
    }

    @Override
    public int getItemCount() {
      return networks.size();
    }

    /**
     * Holds the network for one row, so a tap reports that row's network even if the positions
     * later change.
     */
    private final class NetworkOnClickListener implements View.OnClickListener {
      public final FoundNetwork network;

      public NetworkOnClickListener(final FoundNetwork network) {
        this.network = network;
      }

      @Override
      public void onClick(View v) {
        ((SelectNetworkViewModel) state).onControllerNetworkSelected(network);
      }
    }

    @Override
    protected DiffUtil.Callback getDiffCallback() {
      // Old list is the snapshot and new list is the view model's current networks.
      return new GenericDiffUtil(networks, ((SelectNetworkViewModel) state).getNetworks());
    }

  @Override
  protected void propertyChanged(int propertyId) {
    // The diff must be computed before the snapshot is overwritten, or both sides would be the new
    // list and no changes would be found.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(getDiffCallback());
    this.networks.clear();
    this.networks.addAll(((SelectNetworkViewModel) state).getNetworks());
    diffResult.dispatchUpdatesTo(this);
  }

  @Override
  protected boolean shouldNotify(int propertyId) {
    // Only property ID 274 triggers the diff.
    return propertyId == 274;
  }
}
