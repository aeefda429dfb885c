/*
 * Fixes the view-model type of every pairing-step fragment to FlowPairingViewModel and leaves only
 * the data-binding type open. The two nested abstract activity bases pin the hosted fragment type
 * to this class with a wildcard binding, so a host needs no further type arguments.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

public abstract class BaseViewModelFlowPairingFragment<BindingType extends ViewDataBinding>
                          extends BaseViewModelFragment<BindingType, FlowPairingViewModel>
{

  public static abstract class FragmentWithActionBarActivity
                               extends FragmentWithActionBarViewModelActivity<BaseViewModelFlowPairingFragment<?>, FlowPairingViewModel>
  {

  }
  
  public static abstract class FragmentViewModelActivity
                               extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelFlowPairingFragment<?>, FlowPairingViewModel>
  {

  }
  
}
