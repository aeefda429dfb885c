/*
 * The step tagged BarcodeScanner binds the activity-wide FlowPairingViewModel into its layout. It
 * forwards each lifecycle callback it overrides, and state saving, to a barcode-scanner mixin,
 * always after the base class has handled the event. The hosting activity's enableBarcodeScanner
 * reaches into this fragment's binding to start a decode, so that call only has an effect while
 * this fragment is the current one.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.databinding.FragmentFlowpairingBarcodescannerBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

public class FlowPairingActivity$$BarcodeScannerFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingBarcodescannerBinding>
{
  
  public static final String BACKSTACKTAG = "BarcodeScanner";
  
  public static FlowPairingActivity$$BarcodeScannerFragment newInstance()
  {
    return new FlowPairingActivity$$BarcodeScannerFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    // Scoped to the activity, so every step fragment in the same activity gets one shared
    // instance, and state set on one screen is seen by the next.
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427515;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingBarcodescannerBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  private final FragmentViewModelMixin.BarcodeScannerMixin mixinBarcodeScannerMixin = new FragmentViewModelMixin.BarcodeScannerMixin(this);
  @Override public void afterBindingCreated(Bundle savedInstanceState)
  {
    super.afterBindingCreated(savedInstanceState);
    mixinBarcodeScannerMixin.afterBindingCreated(savedInstanceState);
  }
  @Override public void onDestroy()
  {
    super.onDestroy();
    mixinBarcodeScannerMixin.onDestroy();
  }
  @Override public void onLowMemory()
  {
    super.onLowMemory();
    mixinBarcodeScannerMixin.onLowMemory();
  }
  @Override public void onPause()
  {
    super.onPause();
    mixinBarcodeScannerMixin.onPause();
  }
  @Override public void onResume()
  {
    super.onResume();
    mixinBarcodeScannerMixin.onResume();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    mixinBarcodeScannerMixin.onSaveInstanceState(outState);
  }

}
