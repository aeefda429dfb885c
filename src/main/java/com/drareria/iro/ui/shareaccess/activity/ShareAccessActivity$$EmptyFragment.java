/*
 * Fragment showing the share-access empty layout, bound to the activity's ShareAccessViewModel,
 * with a background parallax effect added through a mixin. The view model comes from the
 * activity-scoped provider, so it is the same instance the activity and any fragment fetching it
 * this way receive. bindViewModel hands that instance to the generated binding. Every lifecycle
 * override calls the superclass first and then forwards the same event to the mixin.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentShareaccessEmptyBinding;
import com.drareria.iro.framework.fragments.FragmentViewModelMixin;
import com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel;

public class ShareAccessActivity$$EmptyFragment
	extends BaseViewModelShareAccessFragment<FragmentShareaccessEmptyBinding>
{
	/**
	 *	Tag identifying this fragment on the back stack.
	 */
	public static final String BACKSTACKTAG = "Empty";

	/**
	 *	Creates a new instance of the fragment; the viewmodel is shared with the activity.
	 */
	public static ShareAccessActivity$$EmptyFragment newInstance()
	{
		return new ShareAccessActivity$$EmptyFragment();
	}

	@Override
	public final String getBackStackTag()
	{
		return BACKSTACKTAG;
	}

	@Override
	public int getLayout()
	{
		return R.layout.fragment_shareaccess_empty;
	}

	@Override
	public ShareAccessViewModel getViewModel()
	{
		// getActivity() is null before the fragment is attached, so this must only be called while
		// attached.
		return ViewModelProviders.of(getActivity()).get(ShareAccessViewModel.class);
	}

	@Override
	protected void bindViewModel(FragmentShareaccessEmptyBinding vb, ShareAccessViewModel vm)
	{
		vb.setViewModel(vm);
	}

	/**
	 *	Mixin - provides BackgroundParallaxMixin.
	 */
	private final FragmentViewModelMixin.BackgroundParallaxMixin mixinBackgroundParallaxMixin = new FragmentViewModelMixin.BackgroundParallaxMixin(this);

	//
	// Implementation of BaseViewModelFragment
	//

	@Override
	public void afterBindingCreated(Bundle savedInstanceState)
	{
		super.afterBindingCreated(savedInstanceState);
		// The mixin is called after super, so the base class finishes its own handling of each
		// event first.
		mixinBackgroundParallaxMixin.afterBindingCreated(savedInstanceState);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		mixinBackgroundParallaxMixin.onDestroy();
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		mixinBackgroundParallaxMixin.onLowMemory();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		mixinBackgroundParallaxMixin.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		mixinBackgroundParallaxMixin.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		mixinBackgroundParallaxMixin.onSaveInstanceState(outState);
	}
}
