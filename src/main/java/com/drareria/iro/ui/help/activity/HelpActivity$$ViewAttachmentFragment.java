/*
 * Attachment viewer screen. It binds the shared State, whose selectedAttachment
 * onAttachmentSelected sets just before pushing this fragment, and the Handlers, then inflates its
 * own layout.
 */
package com.drareria.iro.ui.help.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpViewattachmentBinding;

public class HelpActivity$$ViewAttachmentFragment extends BaseHelpFragment<FragmentHelpViewattachmentBinding> {
  public static HelpActivity$$ViewAttachmentFragment newInstance() {
    return new HelpActivity$$ViewAttachmentFragment();
  }

  /**
   * Returned as this screen's back-stack tag.
   */
  public static final String BACKSTACKTAG="ViewAttachment";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpViewattachmentBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    // Gives the layout the State that holds selectedAttachment.
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpViewattachmentBinding b, HelpActivity.Handlers handlers) {
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_viewattachment; }
}
