/*
 * Declares the state and handler slots for the test-all-zones tile; the implementation keeps them
 * through the two abstract setters and calls the handlers when the tile is clicked.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;

public abstract class ViewholderRemoteTestallzonesBinding extends ViewDataBinding {
    protected QuickRunAdapter.Handlers mHandlers;
    protected QuickRun mState;
    protected ViewholderRemoteTestallzonesBinding(DataBindingComponent bindingComponent, View h,
        int localFieldCount) {
        super(bindingComponent, h, localFieldCount);
    }
    public abstract void setState(QuickRun quickRun);
    public abstract void setHandlers(QuickRunAdapter.Handlers handlers);
}
