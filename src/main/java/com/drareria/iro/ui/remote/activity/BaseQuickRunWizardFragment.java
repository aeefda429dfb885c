/*
 * Base for wizard fragments bound to a QuickRunWizard that fixes its state and handlers types. The
 * two nested abstract activity classes apply the same types to activities hosting these fragments,
 * one with an action bar and one without.
 */
package com.drareria.iro.ui.remote.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseQuickRunWizardFragment<BindingType extends ViewDataBinding>
    extends BaseFragment<QuickRunWizard, BindingType, QuickRunWizard.State, QuickRunWizard.Handlers> {
  public abstract static class FragmentWithActionBarActivity
      extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseQuickRunWizardFragment<?>, QuickRunWizard.State, QuickRunWizard.Handlers> {
  }

  public abstract static class FragmentActivity
      extends com.drareria.iro.framework.activity.FragmentActivity<BaseQuickRunWizardFragment<?>, QuickRunWizard.State, QuickRunWizard.Handlers> {
  }
}
