/*
 * Holder for the light-bar row of the device-settings list. Its inflated layout binds to the whole
 * DeviceSettingsViewModel rather than to a per-row model. create inflates the layout, wraps its
 * root view and stores the binding, and bind then hands the view model to that binding.
 */
package com.drareria.iro.ui.controller.devicesettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ViewholderDevicesettingsLightbarBinding;
import com.drareria.iro.framework.recyclerview.viewholders.BaseViewHolder;
import com.drareria.iro.ui.controller.devicesettings.viewmodel.DeviceSettingsViewModel;

public final class DeviceSettingsParameterAdapter$$LightbarViewHolder extends BaseViewHolder {

    public static DeviceSettingsParameterAdapter$$LightbarViewHolder create(Context context, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        ViewholderDevicesettingsLightbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.viewholder_devicesettings_lightbar, viewGroup, false);

        DeviceSettingsParameterAdapter$$LightbarViewHolder viewHolder = new DeviceSettingsParameterAdapter$$LightbarViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public void bind(DeviceSettingsViewModel state) {
        binding.setState(state);
    }

    /**
     * Assigned only in create, so holders must be built through create before bind is called.
     */
    public ViewholderDevicesettingsLightbarBinding binding;

    DeviceSettingsParameterAdapter$$LightbarViewHolder(View itemView) {
        super(itemView);
    }
}
