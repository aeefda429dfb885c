/*
 * The step tagged InsertBatteries binds the activity-scoped pairing view model into its layout and
 * sets the base class's light-status-bar flag to ALWAYS. It is the first screen when the activity
 * is started with flow_sensor_created set to true.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.databinding.FragmentFlowpairingInsertbatteriesBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$InsertBatteriesFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingInsertbatteriesBinding>
{
  
  public static final String BACKSTACKTAG = "InsertBatteries";
  
  public static FlowPairingActivity$$InsertBatteriesFragment newInstance()
  {
    return new FlowPairingActivity$$InsertBatteriesFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    // This is the same activity-scoped instance the other steps use, so a setFlowCreated call the
    // activity makes before this fragment exists is already visible here.
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427517;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingInsertbatteriesBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
