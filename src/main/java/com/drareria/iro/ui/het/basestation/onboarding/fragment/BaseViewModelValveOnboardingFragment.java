package com.drareria.iro.ui.het.basestation.onboarding.fragment;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.het.basestation.onboarding.viewmodel.ValveWifiOnboardingViewModel;

/**
 * Base class for all valve onboarding fragments
 */
public abstract class BaseViewModelValveOnboardingFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, ValveWifiOnboardingViewModel> {

  /**
   * The FragmentWithActionBarViewModelActivity for the valve onboarding fragments with action bar.
   */
  public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelValveOnboardingFragment<?>, ValveWifiOnboardingViewModel> {
  }

  /**
   * The FragmentViewModelActivity for the valve onboarding fragments.
   */
  public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelValveOnboardingFragment<?>, ValveWifiOnboardingViewModel> {
  }
}
