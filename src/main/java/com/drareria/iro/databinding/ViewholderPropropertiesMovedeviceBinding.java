/*
 * Abstract binding base for a device row in the pro properties screen, with no bound view fields.
 * It holds the properties view model as handlers and a device as state. These are written by the
 * generated subclass's setters and returned by the getters, and are null until set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.pro.model.Device;
import com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel;

public abstract class ViewholderPropropertiesMovedeviceBinding extends ViewDataBinding {

    protected ProPropertiesViewModel mHandlers;
    protected Device mState;

    /**
     * Only the local field count is passed up, because this layout exposes no views as fields.
     */
    protected ViewholderPropropertiesMovedeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.pro.viewmodel.ProPropertiesViewModel Handlers);
    public abstract void setState(@Nullable com.drareria.iro.ui.pro.model.Device State);

    @Nullable
    public ProPropertiesViewModel getHandlers() {
        return mHandlers;
    }

    @Nullable
    public Device getState() {
        return mState;
    }

}
