/*
 * Abstract base for the total-duration row binding: it holds the Handlers and
 * StateWithZoneDurations variables that the concrete binding reads, and declares setters that
 * store them and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.state.zone.StateWithZoneDurations;
import com.drareria.iro.ui.controller.schedules.create.adapter.BaseDurationAdapter;

public abstract class ViewholderCreatescheduleTotaldurationBinding extends ViewDataBinding {
    protected BaseDurationAdapter.Handlers mHandlers;
    protected StateWithZoneDurations mState;

    /**
     * _localFieldCount is the number of observable slots; the concrete class passes 1.
     */
    protected ViewholderCreatescheduleTotaldurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHandlers(BaseDurationAdapter.Handlers Handlers);
    public abstract void setState(StateWithZoneDurations State);
}
