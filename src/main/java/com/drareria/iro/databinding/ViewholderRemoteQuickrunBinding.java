/*
 * Declares the state and handler slots for a quick-run tile; the implementation observes the
 * QuickRun for property changes and routes the tile's two buttons to the handlers.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.remote.adapter.QuickRunAdapter;
import com.drareria.iro.ui.remote.model.QuickRun;

public abstract class ViewholderRemoteQuickrunBinding extends ViewDataBinding {
    protected QuickRunAdapter.Handlers mHandlers;
    protected QuickRun mState;
    protected ViewholderRemoteQuickrunBinding(DataBindingComponent bindingComponent, View h,
        int localFieldCount) {
        super(bindingComponent, h, localFieldCount);
    }
    public abstract void setState(QuickRun quickRun);
    public abstract void setHandlers(QuickRunAdapter.Handlers handlers);
}
