/*
 * Declares an abstract activity base type that adds no members of its own. It is parameterised
 * with any view-model fragment and the bundle purchase list view model.
 */
package com.drareria.iro.ui.controller.wirestatus.purchase.fragment;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.BundlePurchaseListViewModel;

public abstract class BaseViewModelBundlePurchaseFragment$FragmentViewModelActivity extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, BundlePurchaseListViewModel> {
}
