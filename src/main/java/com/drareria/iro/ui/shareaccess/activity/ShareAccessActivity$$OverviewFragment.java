package com.drareria.iro.ui.shareaccess.activity;

import android.arch.lifecycle.ViewModelProviders;

import com.drareria.iro.R;
import com.drareria.iro.databinding.FragmentShareaccessOverviewBinding;
import com.drareria.iro.ui.shareaccess.viewmodel.ShareAccessViewModel;

/**
 * Overview screen bound to the shared, activity-scoped view model.
 */
public class ShareAccessActivity$$OverviewFragment
	extends BaseViewModelShareAccessFragment<FragmentShareaccessOverviewBinding>
{
	/**
	 *	Tag identifying this fragment on the back stack.
	 */
	public static final String BACKSTACKTAG = "Overview";

	/**
	 *	Creates a new instance of the fragment; the viewmodel is shared with the activity.
	 */
	public static ShareAccessActivity$$OverviewFragment newInstance()
	{
		return new ShareAccessActivity$$OverviewFragment();
	}

	@Override
	public final String getBackStackTag()
	{
		return BACKSTACKTAG;
	}

	@Override
	public int getLayout()
	{
		return R.layout.fragment_shareaccess_overview;
	}

	@Override
	public ShareAccessViewModel getViewModel()
	{
		// The view model comes from the activity's provider, not the fragment's, so state survives
		// fragment swaps.
		return ViewModelProviders.of(getActivity()).get(ShareAccessViewModel.class);
	}

	@Override
	protected void bindViewModel(FragmentShareaccessOverviewBinding vb, ShareAccessViewModel vm)
	{
		vb.setViewModel(vm);
	}
}
