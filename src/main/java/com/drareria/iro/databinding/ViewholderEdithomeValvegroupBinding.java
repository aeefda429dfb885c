/*
 * Abstract binding base for a valve group row that holds the image and chevron views and two
 * variables, the weather view model as handlers and the valve group as state. The generated
 * subclass implements the setters, which fill the protected fields returned by the getters.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup;
import com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel;

public abstract class ViewholderEdithomeValvegroupBinding extends ViewDataBinding {

    protected WeatherThresholdsDevicesViewModel mHandlers;
    /**
     * Null until setState or setVariable with the state id runs in the subclass.
     */
    protected WeatherSkipValveGroup mState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevron;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;

    /**
     * The view arguments come from the subclass's mapped binding slots 4 and 3.
     */
    protected ViewholderEdithomeValvegroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView chevron
        , androidx.appcompat.widget.AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.image = image;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.homes.edit.viewmodel.WeatherThresholdsDevicesViewModel Handlers);
    public abstract void setState(@Nullable com.drareria.iro.ui.homes.edit.model.WeatherSkipValveGroup State);

    @Nullable
    public WeatherThresholdsDevicesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public WeatherSkipValveGroup getState() {
        return mState;
    }
}
