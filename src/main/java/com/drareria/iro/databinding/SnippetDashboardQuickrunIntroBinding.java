/*
 * Base binding for a dashboard quick-run intro. It exposes the layout's button and intro text view
 * and holds the DashboardViewModel that a subclass attaches, observes and notifies when the button
 * is clicked.
 */
package com.drareria.iro.databinding;

import android.view.View;
import android.widget.TextView;

import com.drareria.iro.framework.views.DrareriaButton;
import com.drareria.iro.ui.controller.dashboard.viewmodel.DashboardViewModel;

public abstract class SnippetDashboardQuickrunIntroBinding extends androidx.databinding.ViewDataBinding {
  public final com.drareria.iro.framework.views.DrareriaButton btnQuickrunIntroGotit;

  public final TextView txtQuickRunIntro;

  /**
   * Null until setViewModel runs, and the click handler checks for that before calling it.
   */
  protected DashboardViewModel mViewModel;

  protected SnippetDashboardQuickrunIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrareriaButton btnQuickrunIntroGotit, TextView txtQuickRunIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuickrunIntroGotit = btnQuickrunIntroGotit;
    this.txtQuickRunIntro = txtQuickRunIntro;
  }

  public abstract void setViewModel(DashboardViewModel viewModel);
}
