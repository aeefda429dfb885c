/*
 * Binds the usage screen to one view model type: fragments that extend this class share
 * UsageViewViewModel, and the nested activity base hosts those fragments with that same view
 * model.
 */
package com.drareria.iro.ui.controller.usage.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.usage.viewmodel.UsageViewViewModel;

public abstract class BaseViewModelUsageViewFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, UsageViewViewModel> {

    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelUsageViewFragment<?>, UsageViewViewModel> {
    }
}
