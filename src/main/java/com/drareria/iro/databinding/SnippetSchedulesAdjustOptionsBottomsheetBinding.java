package com.drareria.iro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedules_adjust_options_bottomsheet: no variables.
 */
public abstract class SnippetSchedulesAdjustOptionsBottomsheetBinding extends ViewDataBinding {

    protected SnippetSchedulesAdjustOptionsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
