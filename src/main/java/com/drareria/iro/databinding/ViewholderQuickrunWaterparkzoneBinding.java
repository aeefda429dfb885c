/*
 * Declares the two bindable variables of a water-park zone row, a QuickRunZone and its handlers.
 * The setters are left to the implementing class, which also marks each variable dirty and
 * schedules a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_quickrun_waterparkzone: state, handlers.
 */
public abstract class ViewholderQuickrunWaterparkzoneBinding extends ViewDataBinding {
    /**
     * These fields are protected so the implementing class's setters and executeBindings can read
     * and write them directly. The getters return whatever was last set, or null.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.model.QuickRunZone mState;
    @Bindable
    protected com.drareria.iro.ui.controller.quickrun.adapter.WaterParkZoneAdapter.Handlers mHandlers;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the
     * implementing class passes 1.
     */
    protected ViewholderQuickrunWaterparkzoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.quickrun.model.QuickRunZone state);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.model.QuickRunZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.quickrun.adapter.WaterParkZoneAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.controller.quickrun.adapter.WaterParkZoneAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
