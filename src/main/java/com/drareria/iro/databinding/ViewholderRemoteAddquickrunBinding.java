/*
 * Declares the state and handler slots for the add-quick-run tile; the implementation keeps them
 * through the two abstract setters and reads the handlers when the tile is clicked.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;

public abstract class ViewholderRemoteAddquickrunBinding extends ViewDataBinding {
    protected QuickRunAdapter.Handlers mHandlers;
    protected QuickRun mState;
    protected ViewholderRemoteAddquickrunBinding(DataBindingComponent bindingComponent, View h,
        int localFieldCount) {
        super(bindingComponent, h, localFieldCount);
    }
    public abstract void setState(QuickRun quickRun);
    public abstract void setHandlers(QuickRunAdapter.Handlers handlers);
}
