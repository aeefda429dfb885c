/*
 * Builds and binds the rows of a RecyclerView that lists setup types backed by an observable list.
 * The nested adapter creates each holder through create, which inflates the data-binding layout.
 * On each bind it hands the holder the item at that position together with the adapter's shared
 * view model, which the layout receives as its handlers. Every row uses the same layout whatever
 * its view type.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesetupDevicetypeBinding;
import com.drareria.iro.framework.recyclerview.adapters.ObservableListRecyclerViewAdapter;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.devicesetup.model.SelectSetupType;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

public final class SelectDeviceAdapter$$DeviceTypeViewHolder extends BaseViewHolder {
    /**
     * Set by create right after construction; bind dereferences it, so a holder built through the
     * constructor alone has no binding to update.
     */
    public ViewholderDevicesetupDevicetypeBinding binding;

    SelectDeviceAdapter$$DeviceTypeViewHolder(final View itemView) {
        super(itemView);
    }

    @NonNull
    public static SelectDeviceAdapter$$DeviceTypeViewHolder create(@NonNull final Context context, @NonNull final ViewGroup parent) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself; the
        // parent is still passed so the root's layout params are resolved against it.
        final ViewholderDevicesetupDevicetypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesetup_devicetype, parent, false);
        final SelectDeviceAdapter$$DeviceTypeViewHolder holder = new SelectDeviceAdapter$$DeviceTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public void bind(final SelectSetupType item, final DeviceSetupViewModel handlers) {
        this.binding.setState(item);
        this.binding.setHandlers(handlers);
    }

    public static abstract class ObservableListAdapter extends ObservableListRecyclerViewAdapter<SelectSetupType, DeviceSetupViewModel, SelectDeviceAdapter$$DeviceTypeViewHolder> {
        protected ObservableListAdapter(final ObservableList<SelectSetupType> list, @Nullable final DeviceSetupViewModel handlers) {
            super(list, handlers);
        }

        @NonNull
        @Override
        public final SelectDeviceAdapter$$DeviceTypeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            return SelectDeviceAdapter$$DeviceTypeViewHolder.create(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(@NonNull final SelectDeviceAdapter$$DeviceTypeViewHolder holder, final int position) {
            // Reads from the list and handlers fields of the base adapter; handlers may be null,
            // as the constructor allows, in which case the layout receives null.
            holder.bind(this.list.get(position), this.handlers);
        }
    }
}
