/*
 * Supplies the two remote-player pages in a fixed order: now playing at position 0, then the queue
 * at position 1. Every method returns a new fragment instance rather than reusing one.
 */
package com.drareria.iro.ui.dashboard.activity;

import com.drareria.iro.ui.utils.FragmentViewModelChain;

public class DashboardActivity$$PagesFragmentChain extends FragmentViewModelChain<BaseViewModelDashboardFragment<?>> {

  DashboardActivity$$PagesFragmentChain() {
    super();
  }

  @Override
  public BaseViewModelDashboardFragment<?> getFirst() {
    return DashboardActivity$$NowPlayingFragment.newInstance();
  }

  @Override
  public BaseViewModelDashboardFragment<?> getNext(BaseViewModelDashboardFragment<?> current) {
    // A null current starts the chain at now playing, now playing leads to the queue, and the
    // queue or any other fragment ends the chain with null.
    if (current == null) return DashboardActivity$$NowPlayingFragment.newInstance();
    if (current instanceof DashboardActivity$$NowPlayingFragment) return DashboardActivity$$QueueFragment.newInstance();
    return null;
  }


  @Override
  public BaseViewModelDashboardFragment<?> getAt(int pos) {
    switch (pos) {
      case 0: return DashboardActivity$$NowPlayingFragment.newInstance();
      case 1: return DashboardActivity$$QueueFragment.newInstance();
      // Positions outside 0 and 1 have no page and return null.
      default: return null;
    }
  }

  @Override
  public final int count() {
    // Must equal the number of cases getAt answers; adding a page means changing getAt, getNext
    // and this count together.
    return 2;
  }
}
