/*
 * Each new-share step fragment extends this base, and getViewModel hands every step the
 * NewShareAccessViewModel held by the host activity.
 */
package com.drareria.iro.ui.controller.shareaccess.activity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Base for the new-share steps; every step shares the activity's NewShareAccessViewModel.
 */
public abstract class BaseViewModelNewShareAccessFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, NewShareAccessViewModel> {
    @Override
    public NewShareAccessViewModel getViewModel() {
        // Looked up on each call; the provider creates the instance on the first call and returns
        // that same one while the activity lives.
        return new ViewModelProvider(requireActivity()).get(NewShareAccessViewModel.class);
    }

    /**
     * Activity base typed to these step fragments and to the same view model class.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelNewShareAccessFragment<?>, NewShareAccessViewModel> {
    }
}
