/*
 * Declares the binding contract for the geopoint-refinement layout. It has one nullable view-model
 * slot: the getter returns the stored field, and the abstract setter is left to the concrete
 * binding, which schedules the view refresh.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_createhome_refinegeopoint: viewModel.
 */
public abstract class FragmentCreatehomeRefinegeopointBinding extends ViewDataBinding {
    @Bindable
    protected com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel mViewModel;

    protected FragmentCreatehomeRefinegeopointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel viewModel);

    @Nullable
    public com.drareria.iro.ui.homes.create.viewmodel.RefineGeopointViewModel getViewModel() {
        return mViewModel;
    }
}
