/*
 * Declares the bound variables of a grass crop type row layout: state is a CropType and handlers a
 * CropTypeViewModel, held in protected fields that the generated subclass reads while binding.
 * Getters return the fields unchanged. Writes belong in the abstract setters, since in the
 * subclass shown those also flag the change and request a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_setupzones_grasscroptype: state, handlers.
 */
public abstract class ViewholderSetupzonesGrasscroptypeBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.model.CropType mState;
    @Bindable
    protected com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel mHandlers;

    protected ViewholderSetupzonesGrasscroptypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.controller.zones.generic.model.CropType state);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.model.CropType getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel handlers);

    @Nullable
    public com.drareria.iro.ui.controller.zones.generic.viewmodel.CropTypeViewModel getHandlers() {
        return mHandlers;
    }
}
