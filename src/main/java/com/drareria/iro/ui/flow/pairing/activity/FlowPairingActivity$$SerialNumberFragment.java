/*
 * The step tagged SerialNumber binds the shared pairing view model and sets the base-class flags
 * for a light status bar and for showing the soft keyboard to ALWAYS. It also enables an options
 * menu filled from a fixed menu resource that the Install step uses too.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.databinding.FragmentFlowpairingSerialnumberBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
@BaseViewModelFragment.KeyboardFlags(showSoftKeyboard = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$SerialNumberFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingSerialnumberBinding>
{
  
  public static final String BACKSTACKTAG = "SerialNumber";
  
  public static FlowPairingActivity$$SerialNumberFragment newInstance()
  {
    return new FlowPairingActivity$$SerialNumberFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427521;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingSerialnumberBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Needed so the framework calls onCreateOptionsMenu below; without it the menu resource is
    // never inflated.
    setHasOptionsMenu(true);
  }
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);
    // Inflated after super, so its items are added to whatever the base class has already put in
    // the menu.
    inflater.inflate(2131492877, menu);
  }
  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

}
