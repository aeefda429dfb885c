/*
 * Fixes the generic parameters of the shared fragment and activity bases to HelpActivity, its
 * State and its Handlers. This lets every help screen and its host activity agree on one state and
 * handler type.
 */
package com.drareria.iro.ui.help.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Convenience base classes for fragments in the help flow.
 */
public abstract class BaseHelpFragment<BindingType extends ViewDataBinding> extends BaseFragment<HelpActivity, BindingType, HelpActivity.State, HelpActivity.Handlers> {
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseHelpFragment<?>, HelpActivity.State, HelpActivity.Handlers> {
    }

    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseHelpFragment<?>, HelpActivity.State, HelpActivity.Handlers> {
    }
}
