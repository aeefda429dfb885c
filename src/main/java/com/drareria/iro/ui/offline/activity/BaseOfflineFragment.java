/*
 * Fixes the generic parameters of BaseFragment to OfflineActivity and its State and Handlers
 * types, so offline fragments share one typed base. The nested classes do the same for the two
 * activity base classes, limiting them to these fragments.
 */
package com.drareria.iro.ui.offline.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseOfflineFragment<BindingType extends ViewDataBinding>
        extends BaseFragment<OfflineActivity, BindingType, OfflineActivity.State, OfflineActivity.Handlers> {

    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseOfflineFragment<?>, OfflineActivity.State, OfflineActivity.Handlers> {}
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseOfflineFragment<?>, OfflineActivity.State, OfflineActivity.Handlers> {}

}
