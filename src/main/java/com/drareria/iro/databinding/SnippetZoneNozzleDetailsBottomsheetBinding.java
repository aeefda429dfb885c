/*
 * Declares two bindable variables for a nozzle details sheet: a NozzleTypeViewModel as click
 * handlers and a ProductNozzleType as the state shown. The getters return the stored fields. A
 * subclass supplies the setters that store the values and request a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_zone_nozzle_details_bottomsheet: handlers, state.
 */
public abstract class SnippetZoneNozzleDetailsBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel mHandlers;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType mState;

    protected SnippetZoneNozzleDetailsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store into mHandlers, the field that getHandlers returns.
     */
    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.NozzleTypeViewModel getHandlers() {
        return mHandlers;
    }

    /**
     * Likewise, the state must land in mState for getState to see it.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.ProductNozzleType getState() {
        return mState;
    }
}
