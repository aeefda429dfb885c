/*
 * Declares the two variables of a light-selection row layout: a nullable LightSelection state and
 * a BaseWifiTroubleShootingViewModel as handlers, each in a protected @Bindable field with a
 * getter. The implementing binding supplies the abstract setters, which store the value, set a
 * dirty bit and request a rebind. The getters return the last stored value, or null before any
 * set.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_wifitroubleshooting_selectlight: state, handlers.
 */
public abstract class ViewholderWifitroubleshootingSelectlightBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setState; getState returns it unchanged.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection mState;
    @Bindable
    protected com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.BaseWifiTroubleShootingViewModel mHandlers;

    protected ViewholderWifitroubleshootingSelectlightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection state);

    @Nullable
    public com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.BaseWifiTroubleShootingViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel.BaseWifiTroubleShootingViewModel getHandlers() {
        return mHandlers;
    }
}
