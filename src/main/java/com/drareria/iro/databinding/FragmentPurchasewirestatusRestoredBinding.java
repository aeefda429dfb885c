/*
 * Holds the four views that the restored-purchase layout exposes, each set once from the
 * constructor, plus the PurchaseCompleteViewModel field that the implementing class assigns and
 * reads.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.controller.wirestatus.purchase.viewmodel.PurchaseCompleteViewModel;

public abstract class FragmentPurchasewirestatusRestoredBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final DrareriaButton button;

  @NonNull
  public final CardView buttonBackground;

  @NonNull
  public final TextView finishLaterButton;

  /**
   * Bindable and protected, so the subclass can store the model passed to setViewModel and read it
   * when a click arrives.
   */
  @Bindable
  protected PurchaseCompleteViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the mapped bindings array.
   */
  protected FragmentPurchasewirestatusRestoredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar actionbar, DrareriaButton button, CardView buttonBackground,
      TextView finishLaterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.button = button;
    this.buttonBackground = buttonBackground;
    this.finishLaterButton = finishLaterButton;
  }
}
