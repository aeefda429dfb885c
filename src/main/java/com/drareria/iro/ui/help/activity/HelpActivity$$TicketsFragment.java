/*
 * Ticket list screen. Like the other help screens it binds the shared State and Handlers to its
 * layout. It also owns a swipe-refresh helper and forwards its lifecycle callbacks to it, each
 * time after the base fragment's own handling, which keeps the helper in step with the fragment.
 */
package com.drareria.iro.ui.help.activity;

import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpTicketsBinding;
import com.drareria.iro.framework.fragments.FragmentMixin;

public class HelpActivity$$TicketsFragment extends BaseHelpFragment<FragmentHelpTicketsBinding> {
  /**
   * Created with this fragment as its host. It lives as long as the fragment and receives each
   * callback forwarded below.
   */
  private final FragmentMixin.SwipeRefreshMixin mixinSwipeRefreshMixin=new FragmentMixin.SwipeRefreshMixin(this);

  public static HelpActivity$$TicketsFragment newInstance() {
    return new HelpActivity$$TicketsFragment();
  }

  public static final String BACKSTACKTAG="Tickets";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpTicketsBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpTicketsBinding b, HelpActivity.Handlers handlers) {
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public void afterBindingCreated(Bundle savedInstanceState) {
    super.afterBindingCreated(savedInstanceState);
    // The base work runs first, then the helper gets the same saved state.
    mixinSwipeRefreshMixin.afterBindingCreated(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mixinSwipeRefreshMixin.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mixinSwipeRefreshMixin.onLowMemory();
  }

  @Override
  public void onPause() {
    super.onPause();
    mixinSwipeRefreshMixin.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mixinSwipeRefreshMixin.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The helper writes its own entries into the same bundle after the base fragment has written
    // its entries.
    mixinSwipeRefreshMixin.onSaveInstanceState(outState);
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_tickets; }
}
