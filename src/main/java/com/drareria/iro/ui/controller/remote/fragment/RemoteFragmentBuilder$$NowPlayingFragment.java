/*
 * First page of the remote pager. It binds the activity-shared RemoteViewModel into the
 * now-playing layout and supplies its back-stack tag, layout and title.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemoteNowplayingBinding;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;

public class RemoteFragmentBuilder$$NowPlayingFragment extends BaseViewModelRemoteFragment<FragmentRemoteNowplayingBinding> {

	@Override
	public final String getBackStackTag() {
		return "NowPlaying";
	}

	@Override
	public RemoteViewModel getViewModel() {
		// Scoping the provider to the activity gives this page the same RemoteViewModel instance
		// as the queue page and the host activity.
		return new ViewModelProvider(requireActivity()).get(RemoteViewModel.class);
	}

	@Override
	protected void bindViewModel(FragmentRemoteNowplayingBinding binding, RemoteViewModel viewModel) {
		// The superclass binding runs first, and then the view model is passed into the layout's
		// data-binding variable.
		super.bindViewModel(binding, viewModel);
		binding.setViewModel(viewModel);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static RemoteFragmentBuilder$$NowPlayingFragment newInstance() {
    	return new RemoteFragmentBuilder$$NowPlayingFragment();
	}

	@Override
	public final boolean addToBackStack() {
		// Always added to the back stack under the tag "NowPlaying".
		return true;
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_remote_nowplaying;
	}

	@Override
	public int getTitle() {
		return R.string.dashboard_now_playing;
	}
}
