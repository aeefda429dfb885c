package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_devicesetup_copysource: state, handlers.
 */
public abstract class ViewholderDevicesetupCopysourceBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.devicesetup.util.CopyUtil.CopySource mState;
    @Bindable
    protected com.drareria.iro.ui.devicesetup.adapter.CopySourceAdapter.Handlers mHandlers;

    protected ViewholderDevicesetupCopysourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.devicesetup.util.CopyUtil.CopySource state);

    @Nullable
    public com.drareria.iro.ui.devicesetup.util.CopyUtil.CopySource getState() {
        return mState;
    }

    public abstract void setHandlers(@Nullable com.drareria.iro.ui.devicesetup.adapter.CopySourceAdapter.Handlers handlers);

    @Nullable
    public com.drareria.iro.ui.devicesetup.adapter.CopySourceAdapter.Handlers getHandlers() {
        return mHandlers;
    }
}
