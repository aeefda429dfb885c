/*
 * Declares the typed binding for the colour dialog layout. It holds the
 * LightScheduleSettingsColorViewModel the layout reads, and leaves setViewModel to the subclass,
 * which also reacts to changes in the model.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_editprogram_colordialog: viewModel.
 */
public abstract class SnippetEditprogramColordialogBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * SnippetEditprogramColordialogBindingImpl passes 2, one for the colour list and one for the
     * view model.
     */
    protected SnippetEditprogramColordialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsColorViewModel getViewModel() {
        return mViewModel;
    }
}
