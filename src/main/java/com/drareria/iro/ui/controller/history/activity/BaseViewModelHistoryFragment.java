/*
 * Fixes HistoryViewModel as the view-model type for the history screen's fragments, and for an
 * activity type that hosts those fragments, by narrowing the type parameters of both framework
 * base classes.
 */
package com.drareria.iro.ui.controller.history.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.history.viewmodel.HistoryViewModel;

public abstract class BaseViewModelHistoryFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, HistoryViewModel> {


   /**
    * Activity base whose fragment type is limited to history fragments and whose view model is
    * HistoryViewModel.
    */
   public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelHistoryFragment<?>, HistoryViewModel> {

   }
}
