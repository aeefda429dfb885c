/*
 * Fixes the view model for direct-access screens: fragments extending this base bind any
 * data-binding layout against DirectAccessViewModel, and the nested activity base hosts such
 * fragments with that same view model type.
 */
package com.drareria.iro.ui.controller.directaccess.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.directaccess.viewmodel.DirectAccessViewModel;

public abstract class BaseViewModelDirectAccessFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, DirectAccessViewModel> {

    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelDirectAccessFragment<?>, DirectAccessViewModel>{}

}
