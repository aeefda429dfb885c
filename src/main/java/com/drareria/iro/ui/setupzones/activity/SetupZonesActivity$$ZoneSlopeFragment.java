/*
 * Shows the slope step, the last one in the fragment chain, since getNext returns null after it.
 * The activity's shared State and Handlers are stored in the data binding by bindState and
 * bindHandlers. getHandlers returns them from there, and the shared options menu is added.
 */
package com.drareria.iro.ui.setupzones.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentSetupzonesZoneslopeBinding;

public class SetupZonesActivity$$ZoneSlopeFragment extends BaseSetupZonesFragment<FragmentSetupzonesZoneslopeBinding> {

  /**
   * Returned by getBackStackTag and distinct from the other tags.
   */
  public static final String BACKSTACKTAG = "ZoneSlope";

  public static SetupZonesActivity$$ZoneSlopeFragment newInstance() {
    return new SetupZonesActivity$$ZoneSlopeFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  /**
   * The base class binds first; then the shared State reaches the layout.
   */
  @Override
  protected void bindState(FragmentSetupzonesZoneslopeBinding binding,
      SetupZonesActivity.State state) {
    super.bindState(binding, state);
    binding.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentSetupzonesZoneslopeBinding binding,
      SetupZonesActivity.Handlers handlers) {
    super.bindHandlers(binding, handlers);
    binding.setHandlers(handlers);
  }

  /**
   * Handlers come from the binding, not from a field.
   */
  @Override
  public SetupZonesActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets the framework call onCreateOptionsMenu for this fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Uses the raw menu id shared by the setup-zones fragments.
    inflater.inflate(2131492876, menu);
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_setupzones_zoneslope;
  }

}
