package com.drareria.iro.ui.homes.create.fragment;

import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.homes.create.viewmodel.CreateOrSelectPropertyViewModel;

/**
  * Used to attach a BaseViewModelCreateHomeFragment to a fragment activity.
*/
public abstract class BaseViewModelCreateHomeFragment$FragmentViewModelActivity
    extends FragmentViewModelActivity<BaseViewModelFragment<?, ?>, CreateOrSelectPropertyViewModel>
{
}
