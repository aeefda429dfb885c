/*
 * Screen for one ticket and its comment thread. It binds the shared State, whose activeTicket and
 * comments showTicket fills before pushing this fragment, and the Handlers used to send comments.
 */
package com.drareria.iro.ui.help.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpTicketdetailsBinding;

public class HelpActivity$$TicketDetailsFragment extends BaseHelpFragment<FragmentHelpTicketdetailsBinding> {
  public static HelpActivity$$TicketDetailsFragment newInstance() {
    return new HelpActivity$$TicketDetailsFragment();
  }

  public static final String BACKSTACKTAG="TicketDetails";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpTicketdetailsBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    // Setting State on the binding lets the layout show activeTicket and the comments list the
    // activity loaded.
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpTicketdetailsBinding b, HelpActivity.Handlers handlers) {
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_ticketdetails; }
}
