/*
 * Declares the bindable state for a color-choice row: the ScheduleCommon.Schedule whose color is
 * being picked and the int color this row offers, with abstract setters that
 * ViewholderCreatescheduleColorBindingImpl implements.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;

public abstract class ViewholderCreatescheduleColorBinding extends ViewDataBinding {
    @Bindable
    protected ScheduleCommon.Schedule mHandlers;
    @Bindable
    protected int mState;

    protected ViewholderCreatescheduleColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setHandlers(@Nullable ScheduleCommon.Schedule Handlers);
    public abstract void setState(int State);

}
