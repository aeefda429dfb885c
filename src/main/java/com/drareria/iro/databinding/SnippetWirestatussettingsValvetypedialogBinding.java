/*
 * Declares the valve-type dialog's single variable, a WireStatusValveTypeViewModel, as a bindable
 * field with a getter. The setter that stores the value and schedules a rebind comes from a
 * subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_wirestatussettings_valvetypedialog: viewModel.
 */
public abstract class SnippetWirestatussettingsValvetypedialogBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel mViewModel;

    protected SnippetWirestatussettingsValvetypedialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations should write mViewModel, because getViewModel returns that field and it is
     * null until a set.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveTypeViewModel getViewModel() {
        return mViewModel;
    }
}
