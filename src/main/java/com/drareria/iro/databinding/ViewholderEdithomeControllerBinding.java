/*
 * Abstract binding base for a controller row that holds the three views shared with its generated
 * subclass and two variables, the weather view model as handlers and the controller as state. The
 * subclass implements the setters, which write the protected fields returned by the getters.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.homes.edit.model.WeatherSkipController;
import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel;

public abstract class ViewholderEdithomeControllerBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setters; null until setHandlers or setVariable runs.
     */
    protected WeatherThresholdsDevicesViewModel mHandlers;
    protected WeatherSkipController mState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevron;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final TextView name;

    /**
     * The subclass passes these views from its mapped binding array; the local field count is
     * forwarded to the base ViewDataBinding.
     */
    protected ViewholderEdithomeControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView chevron
        , androidx.appcompat.widget.AppCompatImageView image
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.image = image;
        this.name = name;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel Handlers);
    public abstract void setState(@Nullable com.drareria.iro.ui.homes.edit.model.WeatherSkipController State);

    @Nullable
    public WeatherThresholdsDevicesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public WeatherSkipController getState() {
        return mState;
    }
}
