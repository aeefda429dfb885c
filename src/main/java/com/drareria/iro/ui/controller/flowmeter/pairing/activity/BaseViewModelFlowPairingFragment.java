/*
 * Fixes the view-model type of every flow-pairing fragment to FlowPairingViewModel, leaving only
 * the data-binding type open.
 */
package com.drareria.iro.ui.controller.flowmeter.pairing.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.flowmeter.pairing.viewmodel.FlowPairingViewModel;

public abstract class BaseViewModelFlowPairingFragment<BindingType extends ViewDataBinding>
      extends BaseViewModelFragment<BindingType, FlowPairingViewModel> {

   /**
    * Host activity type whose fragments may be any flow-pairing fragment, typed with the same view
    * model.
    */
   public abstract static class FragmentViewModelActivity
         extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowPairingFragment<?>, FlowPairingViewModel> {
   }
}
