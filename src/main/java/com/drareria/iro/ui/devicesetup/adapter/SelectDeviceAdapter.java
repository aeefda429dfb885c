/*
 * Wraps a plain list of setup types in a new observable list and builds the row adapter on it,
 * with the private constructor leaving createAdapter as the only way in.
 */
package com.drareria.iro.ui.devicesetup.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter;
import com.drareria.iro.ui.devicesetup.model.SelectSetupType;
import com.drareria.iro.ui.devicesetup.viewmodel.DeviceSetupViewModel;

import java.util.List;

/**
 * Adapter listing the device setup types to pick from
 */
public class SelectDeviceAdapter extends SelectDeviceAdapter$$DeviceTypeViewHolder.ObservableListAdapter implements RecyclerViewBindingAdapter.RecyclerViewAdapterShim {
    private SelectDeviceAdapter(final ObservableList<SelectSetupType> list, final DeviceSetupViewModel handlers) {
        super(list, handlers);
    }

    public static SelectDeviceAdapter createAdapter(final List<? extends SelectSetupType> list, final DeviceSetupViewModel handlers) {
        // Entries are added to a fresh ObservableArrayList, so later changes to the caller's list
        // are not seen by the adapter.
        final ObservableArrayList<SelectSetupType> obList = new ObservableArrayList<>();
        obList.addAll(list);
        return new SelectDeviceAdapter(obList, handlers);
    }
}
