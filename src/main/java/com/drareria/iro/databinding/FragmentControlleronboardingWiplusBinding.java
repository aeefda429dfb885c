/*
 * Declares the toolbar, animation, shadow and video fields plus the view-model slot for this
 * binding. The constructor only stores the views it is given, and subclasses implement
 * setViewModel to store the model and schedule a rebind.
 */
package com.drareria.iro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drareria.iro.framework.views.DrareriaVideoView2;
import com.drareria.iro.ui.controller.onboarding.viewmodel.ControllerOnboardingViewModel;

public abstract class FragmentControlleronboardingWiplusBinding extends ViewDataBinding {
  public final Toolbar actionbar;

  public final LottieAnimationView animation;

  public final View shadow;

  public final DrareriaVideoView2 video;

  /**
   * Set through setViewModel and read by the subclass when binding.
   */
  protected ControllerOnboardingViewModel mViewModel;

  protected FragmentControlleronboardingWiplusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, LottieAnimationView animation, View shadow,
      DrareriaVideoView2 video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.animation = animation;
    this.shadow = shadow;
    this.video = video;
  }

  public abstract void setViewModel(ControllerOnboardingViewModel viewModel);
}
