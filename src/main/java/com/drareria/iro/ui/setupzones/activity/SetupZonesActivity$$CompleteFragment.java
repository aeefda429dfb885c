/*
 * Shows the fragment_setupzones_complete layout as one screen of the setup-zones flow and adds an
 * options menu. The base class hands it the activity's shared State and Handlers through bindState
 * and bindHandlers, which store them in the data binding. getHandlers reads them back from there,
 * so it returns whatever was last bound.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSetupzonesCompleteBinding;
import com.drareria.iro.framework.fragments.BaseFragment;

@BaseFragment.ActionBarFlags(showHome = BaseFragment.Flag.NEVER)
public class SetupZonesActivity$$CompleteFragment extends BaseSetupZonesFragment<FragmentSetupzonesCompleteBinding> {

  /**
   * Returned by getBackStackTag. It differs from every other setup-zones fragment's tag here, so
   * it tells this screen apart from them.
   */
  public static final String BACKSTACKTAG = "Complete";

  public static SetupZonesActivity$$CompleteFragment newInstance() {
    return new SetupZonesActivity$$CompleteFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  /**
   * Runs the base binding first, then stores the shared State in the layout's variable so layout
   * expressions can read it.
   */
  @Override
  protected void bindState(FragmentSetupzonesCompleteBinding binding,
      SetupZonesActivity.State state) {
    super.bindState(binding, state);
    binding.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentSetupzonesCompleteBinding binding,
      SetupZonesActivity.Handlers handlers) {
    super.bindHandlers(binding, handlers);
    binding.setHandlers(handlers);
  }

  /**
   * Keeps no separate field; the handlers live only in the binding.
   */
  @Override
  public SetupZonesActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag the fragment framework would not call onCreateOptionsMenu, and no menu
    // would be inflated.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The menu is given by a raw resource id, and every setup-zones fragment here inflates that
    // same id, so all of them show one shared menu.
    inflater.inflate(2131492876, menu);
  }

  @Override
  public int getLayout()
  {
    return R.layout.fragment_setupzones_complete;
  }

}
