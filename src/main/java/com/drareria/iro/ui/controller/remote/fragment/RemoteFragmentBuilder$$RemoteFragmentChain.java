/*
 * Fixed two-page sequence for the remote pager, with now-playing first and queue second. Each
 * lookup builds a new fragment instance rather than reusing one.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.fragments.FragmentViewModelChain;

public class RemoteFragmentBuilder$$RemoteFragmentChain extends FragmentViewModelChain {

	RemoteFragmentBuilder$$RemoteFragmentChain() {
		super();
	}

	@Override
	public BaseViewModelRemoteFragment getFirst() {
		return RemoteFragmentBuilder$$NowPlayingFragment.newInstance();
	}

	@Override
	public BaseViewModelFragment getNext(BaseViewModelFragment f) {
		// Casts to the remote fragment type, so a fragment of any other type raises
		// ClassCastException.
		return getNext((BaseViewModelRemoteFragment) f);
	}

	public BaseViewModelRemoteFragment getNext(BaseViewModelRemoteFragment f) {

		// A null current page restarts the chain at now-playing.
		if (f == null) {
			return RemoteFragmentBuilder$$NowPlayingFragment.newInstance();
		}

		if (f instanceof RemoteFragmentBuilder$$NowPlayingFragment) {
			return RemoteFragmentBuilder$$QueueFragment.newInstance();
		}

		// Queue, or any other fragment, has no successor.
		return null;

	}

	@Override
	public BaseViewModelRemoteFragment getAt(int i) {

		switch (i) {
			case 0:
				return RemoteFragmentBuilder$$NowPlayingFragment.newInstance ();
			case 1:
				return RemoteFragmentBuilder$$QueueFragment.newInstance ();
			default:
				// Indices outside 0–1 give null, in line with count() returning 2.
				return null;
		}
	}

	@Override
	public final int count() {
		return 2;
	}
}
