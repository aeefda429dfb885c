/*
 * The step tagged Install binds the shared pairing view model into its layout and asks for a light
 * status bar through the base-class flag. It adds an options menu inflated from a fixed menu
 * resource, the same one the SerialNumber step inflates. Its back-stack tag is a constant returned
 * by a final getter.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.databinding.FragmentFlowpairingInstallBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$InstallFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingInstallBinding>
{
  
  public static final String BACKSTACKTAG = "Install";
  
  public static FlowPairingActivity$$InstallFragment newInstance()
  {
    return new FlowPairingActivity$$InstallFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427518;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingInstallBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Registers for options-menu callbacks, because onCreateOptionsMenu is only invoked for
    // fragments that have set this.
    setHasOptionsMenu(true);
  }
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(2131492877, menu);
  }
  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
