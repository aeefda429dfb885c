/*
 * Fixes the host activity, state and handler types for every fragment of the usage unit
 * preferences screen.
 */
package com.drareria.iro.ui.usageunitpreferences;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseUsageUnitPreferencesFragment<BindingType extends ViewDataBinding> extends BaseFragment<UsageUnitPreferencesActivity, BindingType, UsageUnitPreferencesActivity.State, UsageUnitPreferencesActivity.Handlers> {

    /**
     * These nested bases tie the framework activity classes to the same types, so the activity can
     * extend one directly.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseUsageUnitPreferencesFragment<?>, UsageUnitPreferencesActivity.State, UsageUnitPreferencesActivity.Handlers> {}
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseUsageUnitPreferencesFragment<?>, UsageUnitPreferencesActivity.State, UsageUnitPreferencesActivity.Handlers> {}
}
