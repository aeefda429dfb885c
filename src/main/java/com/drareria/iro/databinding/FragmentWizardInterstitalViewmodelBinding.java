/*
 * Declares the binding type for the interstitial view-model layout: it holds one BaseViewModel in
 * mViewModel and leaves setViewModel, the way callers hand in that model, to a concrete subclass.
 */
package com.drareria.iro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.framework.viewmodel.BaseViewModel;

public abstract class FragmentWizardInterstitalViewmodelBinding extends ViewDataBinding {
    protected BaseViewModel mViewModel;

    protected FragmentWizardInterstitalViewmodelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(BaseViewModel ViewModel);
}
