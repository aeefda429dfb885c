/*
 * Recycler view holder for one location row, backed by a data-binding layout. create inflates the
 * binding without attaching it to the parent, wraps its root and keeps the binding. bind then
 * pushes a Location and its handlers into that binding.
 */
package com.drareria.iro.ui.location.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderLocationrowBinding;
import com.drareria.iro.ui.location.adapter.LocationAdapter;
import com.drareria.iro.ui.location.model.Location;

public class LocationRow extends RecyclerView.ViewHolder {

    private ViewholderLocationrowBinding binding;

    /**
     * Private so holders come only from create, which guarantees the binding field is set before
     * bind is called.
     */
    private LocationRow(View itemView) {
        super(itemView);
    }

    public static LocationRow create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderLocationrowBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.viewholder_locationrow, parent, false);
        LocationRow holder = new LocationRow(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void bind(Location state, LocationAdapter.Handlers handlers) {
        binding.setState(state);
        binding.setHandlers(handlers);
        // Applies the bindings immediately rather than on the next frame, so a recycled row shows
        // the new location before it is measured and drawn.
        binding.executePendingBindings();
    }
}
