/*
 * Declares the typed binding for the yard map overlay layout. It keeps one nullable
 * YardMapViewModel in the @Bindable field mViewModel, and getViewModel returns whatever was last
 * stored there. setViewModel is abstract, so the concrete binding decides how the value is stored
 * and how the views are refreshed.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_yardmap_globaloverlay: viewModel.
 */
public abstract class FragmentYardmapGlobaloverlayBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel mViewModel;

    protected FragmentYardmapGlobaloverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel getViewModel() {
        return mViewModel;
    }
}
