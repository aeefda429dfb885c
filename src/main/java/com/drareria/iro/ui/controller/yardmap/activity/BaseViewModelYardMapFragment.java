/*
 * Declares an abstract fragment base bound to the yard map view model with any binding type. It
 * also declares a nested abstract activity base typed to host those fragments.
 */
package com.drareria.iro.ui.controller.yardmap.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.yardmap.viewmodel.YardMapViewModel;

public abstract class BaseViewModelYardMapFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, YardMapViewModel> {
	public abstract static class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelYardMapFragment<?>, YardMapViewModel> {
	}
}
