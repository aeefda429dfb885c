/*
 * Fixes the generic parameters of BaseFragment and the framework fragment activities to
 * MigrationActivity's state and handlers, so migration fragments and their host activities share
 * one type signature.
 */
package com.drareria.iro.ui.migration.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseMigrationFragment<BindingType extends ViewDataBinding>
    extends BaseFragment<MigrationActivity, BindingType, MigrationActivity.State, MigrationActivity.Handlers> {

  /**
   * Host base accepting any BaseMigrationFragment; the class below is the variant with an action
   * bar.
   */
  public abstract static class FragmentActivity
      extends com.drareria.iro.framework.activity.FragmentActivity<BaseMigrationFragment<?>, MigrationActivity.State, MigrationActivity.Handlers> {
  }

  public abstract static class FragmentWithActionBarActivity
      extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseMigrationFragment<?>, MigrationActivity.State, MigrationActivity.Handlers> {

  }
}
