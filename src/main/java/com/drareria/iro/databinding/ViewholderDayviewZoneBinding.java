/*
 * Holds the zone-run model of a day view zone row and returns it unchanged; the subclass setter
 * stores a new value and schedules the row's views to be refreshed.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout viewholder_dayview_zone: state.
 */
public abstract class ViewholderDayviewZoneBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.dayview.model.DayViewZoneRun mState;

    protected ViewholderDayviewZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is accepted and blanks the row.
     */
    public abstract void setState(@Nullable com.drareria.iro.ui.controller.dayview.model.DayViewZoneRun state);

    @Nullable
    public com.drareria.iro.ui.controller.dayview.model.DayViewZoneRun getState() {
        return mState;
    }
}
