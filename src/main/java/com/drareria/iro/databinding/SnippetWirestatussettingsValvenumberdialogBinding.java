/*
 * Declares the valve-count dialog's single variable, a WireStatusValveCountViewModel, as a
 * bindable field with a getter. The setter that stores the value and triggers a rebind is left to
 * a subclass.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout snippet_wirestatussettings_valvenumberdialog: viewModel.
 */
public abstract class SnippetWirestatussettingsValvenumberdialogBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel mViewModel;

    protected SnippetWirestatussettingsValvenumberdialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * getViewModel reads only mViewModel, so implementations must write the value there; until
     * then it returns null.
     */
    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.wirestatus.settings.viewmodel.WireStatusValveCountViewModel getViewModel() {
        return mViewModel;
    }
}
