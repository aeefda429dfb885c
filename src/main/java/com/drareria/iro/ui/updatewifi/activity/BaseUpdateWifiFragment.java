/*
 * Base fragment type for the update-Wi-Fi wizard screens. It fixes the owning activity, state and
 * handler types so that each screen only supplies its own binding class. The two nested classes
 * give activities a base type already bound to these fragments, state and handlers.
 */
package com.drareria.iro.ui.updatewifi.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseUpdateWifiFragment<BindingType extends ViewDataBinding> extends BaseFragment<UpdateWifiActivity, BindingType, UpdateWifiActivity.State, UpdateWifiActivity.Handlers> {

	/**
	 * An activity that extends this variant hosts these fragments under an action bar;
	 * UpdateWifiActivity uses it.
	 */
	public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseUpdateWifiFragment<?>, UpdateWifiActivity.State, UpdateWifiActivity.Handlers> {
	}

	public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseUpdateWifiFragment<?>, UpdateWifiActivity.State, UpdateWifiActivity.Handlers> {
	}
}
