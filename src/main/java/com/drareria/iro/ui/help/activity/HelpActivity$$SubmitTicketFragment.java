/*
 * Ticket entry screen. It inflates its layout and gives the binding the shared State, whose
 * pendingTicket the activity fills before pushing it, together with the Handlers that attach files
 * and submit.
 */
package com.drareria.iro.ui.help.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpSubmitticketBinding;

public class HelpActivity$$SubmitTicketFragment extends BaseHelpFragment<FragmentHelpSubmitticketBinding> {
  public static HelpActivity$$SubmitTicketFragment newInstance() {
    return new HelpActivity$$SubmitTicketFragment();
  }

  public static final String BACKSTACKTAG="SubmitTicket";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpSubmitticketBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpSubmitticketBinding b, HelpActivity.Handlers handlers) {
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    // Returns the handlers stored by bindHandlers, so it has a value only after binding has run.
    return binding.getHandlers();
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_submitticket; }
}
