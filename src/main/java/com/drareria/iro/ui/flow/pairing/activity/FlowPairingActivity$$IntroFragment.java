/*
 * The step tagged Intro is the default first screen, chosen when the flow_sensor_created extra is
 * absent or false. It only binds the activity-scoped pairing view model into its layout and
 * reports a constant back-stack tag, with no menu, mixin or flag annotation.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentFlowpairingIntroBinding;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

public class FlowPairingActivity$$IntroFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingIntroBinding>
{
  
  public static final String BACKSTACKTAG = "Intro";
  
  public static FlowPairingActivity$$IntroFragment newInstance()
  {
    return new FlowPairingActivity$$IntroFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427519;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingIntroBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
