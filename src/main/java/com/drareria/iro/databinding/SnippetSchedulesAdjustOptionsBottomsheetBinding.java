/*
 * Holds the ScheduleDurationViewModel for the adjust-options bottom sheet; a subclass supplies
 * setViewModel and reflects the model's adjust type in views.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_schedules_adjust_options_bottomsheet: viewModel.
 */
public abstract class SnippetSchedulesAdjustOptionsBottomsheetBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel mViewModel;


    /**
     * Passes the observed-field count on; the subclass shown uses 1, for the model.
     */
    protected SnippetSchedulesAdjustOptionsBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.schedules.generic.viewmodel.ScheduleDurationViewModel getViewModel() {
        return mViewModel;
    }
}
