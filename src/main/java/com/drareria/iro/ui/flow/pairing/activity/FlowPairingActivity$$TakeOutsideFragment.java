/*
 * The step tagged TakeOutside binds the activity-scoped pairing view model into its layout and
 * sets the base class's light-status-bar flag to ALWAYS. While it is the current fragment, the
 * activity intercepts back press and shows a dialog whose positive button finishes the activity,
 * instead of running the default back handling.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentFlowpairingTakeoutsideBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$TakeOutsideFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingTakeoutsideBinding>
{
  
  public static final String BACKSTACKTAG = "TakeOutside";
  
  public static FlowPairingActivity$$TakeOutsideFragment newInstance()
  {
    return new FlowPairingActivity$$TakeOutsideFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427522;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingTakeoutsideBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
