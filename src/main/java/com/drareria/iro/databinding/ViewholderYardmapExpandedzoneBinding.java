/*
 * Declares the two bindable variables of the expanded zone page, a YardMapZone and its
 * YardMapViewModel. Reads go through the getters here, and writes go through the subclass setters,
 * which also register the value and mark the views dirty.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_yardmap_expandedzone: state, handlers.
 */
public abstract class ViewholderYardmapExpandedzoneBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setState and watched there in observed slot 0.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.yardmap.model.YardMapZone mState;
    /**
     * Receives the button actions; the implementation watches it in slot 1 so its changes also
     * refresh the texts.
     */
    @Bindable
    protected com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel mHandlers;

    protected ViewholderYardmapExpandedzoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.yardmap.model.YardMapZone state);

    @Nullable
    public com.drareria.iro.ui.controller.yardmap.model.YardMapZone getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel getHandlers() {
        return mHandlers;
    }
}
