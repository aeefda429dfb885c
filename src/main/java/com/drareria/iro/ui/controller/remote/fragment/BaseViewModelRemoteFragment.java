/*
 * Fixes the view model type to RemoteViewModel for remote-screen fragments, and its nested
 * activity base does the same for activities hosting those fragments.
 */
package com.drareria.iro.ui.controller.remote.fragment;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.remote.viewmodel.RemoteViewModel;

public abstract class BaseViewModelRemoteFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, RemoteViewModel> {

    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelRemoteFragment<?>, RemoteViewModel> {
    }
}
