/*
 * Binds the "now playing" page of the remote player to the shared DashboardViewModel and the
 * RemoteViewModel. DashboardActivity$$PagesFragmentChain creates it as position 0 of a two-page
 * pager.
 */
package com.drareria.iro.ui.dashboard.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentDashboardNowplayingBinding;
import com.drareria.iro.ui.dashboard.viewmodel.DashboardViewModel;
import com.drareria.iro.ui.remote.viewmodel.RemoteViewModel;

public class DashboardActivity$$NowPlayingFragment extends BaseViewModelDashboardFragment<FragmentDashboardNowplayingBinding> {

  public static final String BACKSTACKTAG = "NowPlaying";

  public static DashboardActivity$$NowPlayingFragment newInstance() {
    return new DashboardActivity$$NowPlayingFragment();
  }

  @Override
  public final String getBackStackTag() {
    return BACKSTACKTAG;
  }

  @Override
  public DashboardViewModel getViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(DashboardViewModel.class);
  }

  public RemoteViewModel getRemoteViewModel() {
    //noinspection ConstantConditions
    return ViewModelProviders.of(getActivity()).get(RemoteViewModel.class);
  }

  @Override
  protected void bindViewModel(FragmentDashboardNowplayingBinding binding, DashboardViewModel viewModel) {
    binding.setViewModel(viewModel);
    // The remote model is what the page displays; the dashboard model is bound for shared state.
    binding.setRemoteViewModel(getRemoteViewModel());
  }

  @Override
  public int getLayout() {
    return R.layout.fragment_dashboard_nowplaying;
  }

  @Override
  public int getTitle() {
    return R.string.playing_title_nowplaying;
  }
}
