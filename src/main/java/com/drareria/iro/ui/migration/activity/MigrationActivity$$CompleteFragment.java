/*
 * Fragment for the final migration screen. It hands the activity's shared State and Handlers to
 * the fragment_migration_complete data-binding layout, in each case after the base class has bound
 * them, and reads the handlers back from that binding.
 */
package com.drareria.iro.ui.migration.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentMigrationCompleteBinding;

/**
 * Shown once migration completes, with a button to continue into the app.
 */
public class MigrationActivity$$CompleteFragment extends BaseMigrationFragment<FragmentMigrationCompleteBinding> {
  public static final String BACKSTACKTAG = "Complete";

  public static MigrationActivity$$CompleteFragment newInstance() {
    return new MigrationActivity$$CompleteFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentMigrationCompleteBinding binding, MigrationActivity.State state) {
    super.bindState(binding, state);

    binding.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentMigrationCompleteBinding binding, MigrationActivity.Handlers handlers) {
    super.bindHandlers(binding, handlers);

    binding.setHandlers(handlers);
  }

  @Override
  public MigrationActivity.Handlers getHandlers() {
    // Returns what bindHandlers last set on the binding, so it reflects the activity's handlers
    // only after binding has run.
    return binding.getHandlers();
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_migration_complete;
  }
}
