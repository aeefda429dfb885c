/*
 * Help overview screen, the one the activity returns to. It inflates its layout and hands the
 * shared State and Handlers to its binding.
 */
package com.drareria.iro.ui.help.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpOverviewBinding;

public class HelpActivity$$OverviewFragment extends BaseHelpFragment<FragmentHelpOverviewBinding> {
  public static HelpActivity$$OverviewFragment newInstance() {
    return new HelpActivity$$OverviewFragment();
  }

  /**
   * HelpActivity pops back to this tag on NEXT and when a ticket submission fails, so it must stay
   * distinct from the other help screens' tags.
   */
  public static final String BACKSTACKTAG="Overview";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpOverviewBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpOverviewBinding b, HelpActivity.Handlers handlers) {
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_overview; }
}
