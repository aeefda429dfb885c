/*
 * Fixes the generic parameters shared by the unit-preference screens. Every fragment here is tied
 * to UnitPreferencesActivity with its State and Handlers, and the two nested abstract activity
 * bases host fragments of this family with those same types.
 */
package com.drareria.iro.ui.unitpreferences.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BaseUnitPreferencesFragment<BindingType extends ViewDataBinding>
        extends BaseFragment<UnitPreferencesActivity, BindingType, UnitPreferencesActivity.State, UnitPreferencesActivity.Handlers>
{
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseUnitPreferencesFragment<?>, UnitPreferencesActivity.State, UnitPreferencesActivity.Handlers> {}

    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseUnitPreferencesFragment<?>, UnitPreferencesActivity.State, UnitPreferencesActivity.Handlers> {}
}
