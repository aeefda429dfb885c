/*
 * Declares the base binding type for a calendar-day card. It exposes the expandable area, its
 * action row, an inner LinearLayout and a DrareriaRecyclerView as public fields so callers can
 * reach them directly, and it holds CalendarDayState and CalendarDayHandlers for the
 * implementation.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.ui.schedules.handler.CalendarDayHandlers;
import com.drareria.iro.ui.schedules.state.CalendarDayState;

public abstract class ViewholderCalendarScheduleBinding extends ViewDataBinding {
    public final android.widget.LinearLayout expandArea;
    public final android.widget.LinearLayout expandAreaAction;
    /**
     * A LinearLayout field, separate from the root_ view handed to the base constructor.
     */
    public final android.widget.LinearLayout root;
    public final com.drareria.iro.framework.views.DrareriaRecyclerView zoneAdapter;
    protected CalendarDayState mState;
    protected CalendarDayHandlers mHandlers;
    protected ViewholderCalendarScheduleBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout expandArea, android.widget.LinearLayout expandAreaAction, android.widget.LinearLayout root, com.drareria.iro.framework.views.DrareriaRecyclerView zoneAdapter) {
        super(bindingComponent, root_, localFieldCount);
        this.expandArea = expandArea;
        this.expandAreaAction = expandAreaAction;
        this.root = root;
        this.zoneAdapter = zoneAdapter;
    }
}
