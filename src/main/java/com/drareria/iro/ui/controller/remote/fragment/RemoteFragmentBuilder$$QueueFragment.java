/*
 * Second page of the remote pager, following now-playing in the chain. It matches that page but
 * binds the shared RemoteViewModel into the queue layout with its own tag and title.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentRemoteQueueBinding;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;

public class RemoteFragmentBuilder$$QueueFragment extends BaseViewModelRemoteFragment<FragmentRemoteQueueBinding> {

	@Override
	public final String getBackStackTag() {
		return "Queue";
	}

	@Override
	public RemoteViewModel getViewModel() {
		// Uses the same activity scope as the now-playing page, so both pages work on one
		// RemoteViewModel.
		return new ViewModelProvider(requireActivity()).get(RemoteViewModel.class);
	}

	@Override
	protected void bindViewModel(FragmentRemoteQueueBinding binding, RemoteViewModel viewModel) {
		super.bindViewModel(binding, viewModel);
		binding.setViewModel(viewModel);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static RemoteFragmentBuilder$$QueueFragment newInstance() {
    	return new RemoteFragmentBuilder$$QueueFragment();
	}

	@Override
	public final boolean addToBackStack() {
		// Always added to the back stack under the tag "Queue".
		return true;
	}

	@Override
	public int getLayout() {
		return R.layout.fragment_remote_queue;
	}

	@Override
	public int getTitle() {
		return R.string.dashboard_queue;
	}
}
