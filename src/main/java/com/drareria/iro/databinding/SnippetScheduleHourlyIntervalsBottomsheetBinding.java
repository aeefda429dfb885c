package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedule_hourly_intervals_bottomsheet: no variables.
 */
public abstract class SnippetScheduleHourlyIntervalsBottomsheetBinding extends ViewDataBinding {

    protected SnippetScheduleHourlyIntervalsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
