/*
 * Declares the bindable slots for a zone row in a run view: a ZoneRun taken from
 * StateWithEvents.FutureEvent and the RunViewZoneAdapter handlers, both supplied by a subclass
 * through the two abstract setters.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.adapter.RunViewZoneAdapter;

public abstract class ViewholderRunviewZoneBinding extends ViewDataBinding {
    protected RunViewZoneAdapter.Handlers mHandlers;
    protected StateWithEvents.FutureEvent.ZoneRun mState;
    protected ViewholderRunviewZoneBinding(DataBindingComponent bindingComponent, View h,
        int localFieldCount) {
        super(bindingComponent, h, localFieldCount);
    }
    public abstract void setState(StateWithEvents.FutureEvent.ZoneRun zoneRun);
    public abstract void setHandlers(RunViewZoneAdapter.Handlers handlers);
}
