/*
 * Knowledge-base screen of the help flow. It inflates its own layout and passes the State and
 * Handlers it is given into the binding, so the layout's expressions read the shared state and
 * call back into the activity.
 */
package com.drareria.iro.ui.help.activity;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentHelpKnowledgebaseBinding;

public class HelpActivity$$KnowledgeBaseFragment extends BaseHelpFragment<FragmentHelpKnowledgebaseBinding> {
  public static HelpActivity$$KnowledgeBaseFragment newInstance() {
    return new HelpActivity$$KnowledgeBaseFragment();
  }

  public static final String BACKSTACKTAG="KnowledgeBase";

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  protected void bindState(FragmentHelpKnowledgebaseBinding b, HelpActivity.State state) {
    super.bindState(b, state);
    b.setState(state);
  }

  @Override
  protected void bindHandlers(FragmentHelpKnowledgebaseBinding b, HelpActivity.Handlers handlers) {
    // getHandlers later reads back the value stored on the binding here.
    super.bindHandlers(b, handlers);
    b.setHandlers(handlers);
  }

  @Override
  public HelpActivity.Handlers getHandlers() {
    return binding.getHandlers();
  }

  @Override
  public int getLayout() { return R.layout.fragment_help_knowledgebase; }
}
