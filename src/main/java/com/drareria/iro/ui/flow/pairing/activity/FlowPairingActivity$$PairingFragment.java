/*
 * The step tagged Pairing binds the shared view model, requests a light status bar, and forwards
 * its lifecycle callbacks and state saving to the activity's AnimationMixin, each after the base
 * class's own handling. Once the binding exists, that mixin looks up an animation view and plays
 * it when the activity's static pairing-complete future resolves. While this fragment is current,
 * back press opens a confirmation dialog in the activity instead of leaving the step.
 */
package com.drareria.iro.ui.flow.pairing.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.databinding.FragmentFlowpairingPairingBinding;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.flow.pairing.viewmodel.FlowPairingViewModel;

@BaseViewModelFragment.StatusBarFlags(lightStatusBar = BaseViewModelFragment.Flag.ALWAYS)
public class FlowPairingActivity$$PairingFragment extends BaseViewModelFlowPairingFragment<FragmentFlowpairingPairingBinding>
{
  
  public static final String BACKSTACKTAG = "Pairing";
  
  public static FlowPairingActivity$$PairingFragment newInstance()
  {
    return new FlowPairingActivity$$PairingFragment();
  }
  
  @Override
  public FlowPairingViewModel getViewModel()
  {
    return ViewModelProviders.of(getActivity()).get(FlowPairingViewModel.class);
  }
  
  @Override
  public int getLayout() {
    return 2131427520;
  }

  @Override
  protected void bindViewModel(FragmentFlowpairingPairingBinding binding, FlowPairingViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
  

  private final FlowPairingActivity.AnimationMixin mixinAnimationMixin = new FlowPairingActivity.AnimationMixin(this);
  @Override public void afterBindingCreated(Bundle savedInstanceState)
  {
    // The base class handles the event first, and only then does the mixin search the binding's
    // root view for the animation view.
    super.afterBindingCreated(savedInstanceState);
    mixinAnimationMixin.afterBindingCreated(savedInstanceState);
  }
  @Override public void onDestroy()
  {
    super.onDestroy();
    mixinAnimationMixin.onDestroy();
  }
  @Override public void onLowMemory()
  {
    super.onLowMemory();
    mixinAnimationMixin.onLowMemory();
  }
  @Override public void onPause()
  {
    super.onPause();
    mixinAnimationMixin.onPause();
  }
  @Override public void onResume()
  {
    super.onResume();
    mixinAnimationMixin.onResume();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    mixinAnimationMixin.onSaveInstanceState(outState);
  }

}
