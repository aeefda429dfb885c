/*
 * Narrows BaseViewModelFragment to ShareAccessViewModel and leaves only the binding type open, so
 * a subclass names just its generated binding class.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.ShareAccessViewModel;

/**
 * Base for the share access fragments, typed to ShareAccessViewModel.
 */
public abstract class BaseViewModelShareAccessFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, ShareAccessViewModel> {
    /**
     * The wildcard lets one activity host share access fragments with any binding, as long as they
     * all work on the same ShareAccessViewModel.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelShareAccessFragment<?>, ShareAccessViewModel> {
    }
}
