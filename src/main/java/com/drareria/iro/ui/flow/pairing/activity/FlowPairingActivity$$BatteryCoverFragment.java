/*
 * The step tagged BatteryCover binds the shared pairing view model into its layout and turns on an
 * options menu in onCreate, which onCreateOptionsMenu fills from a fixed menu resource. It also
 * sets the base class's back-press flag to ALWAYS. The back-stack tag is a constant behind a final
 * getter, so subclasses cannot change it.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.databinding.FragmentFlowpairingBatterycoverBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.BackPressFlags(disableBackPress = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$BatteryCoverFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingBatterycoverBinding>
{
  
  public static final String BACKSTACKTAG = "BatteryCover";
  
  public static FlowPairingActivity$$BatteryCoverFragment newInstance()
  {
    return new FlowPairingActivity$$BatteryCoverFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427516;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingBatterycoverBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the framework never calls onCreateOptionsMenu, so the menu below would not
    // appear.
    setHasOptionsMenu(true);
  }
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(2131492876, menu);
  }
  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
