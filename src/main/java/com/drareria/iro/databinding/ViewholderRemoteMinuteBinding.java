package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_remote_minute: state.
 */
public abstract class ViewholderRemoteMinuteBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.remote.adapter.MinutesAdapter.Minute mState;

    protected ViewholderRemoteMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(@Nullable com.drareria.iro.ui.remote.adapter.MinutesAdapter.Minute state);

    @Nullable
    public com.drareria.iro.ui.remote.adapter.MinutesAdapter.Minute getState() {
        return mState;
    }
}
