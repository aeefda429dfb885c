/*
 * Generic base for fragments bound to NewShareAccessViewModel, with the binding type left open.
 * The nested activity bases are typed so that they host only these fragments and share that view
 * model.
 */
package com.drareria.iro.ui.shareaccess.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.shareaccess.viewmodel.NewShareAccessViewModel;

/**
 * Base fragment for Manage Access fragments
 *
 *
 */

public abstract class BaseViewModelNewShareAccessFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, NewShareAccessViewModel> {

    /**
     * Variant without an action bar; the action-bar variant follows.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelNewShareAccessFragment<?>, NewShareAccessViewModel> {
    }

    public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelNewShareAccessFragment<?>, NewShareAccessViewModel> {
    }
}
