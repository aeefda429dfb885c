package com.drareria.iro.ui.location.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Base for fragments in the edit-location flow. It ties the host, state and handler types to
 * EditLocationActivity, and offers no wizard variant.
 */
public abstract class BaseEditLocationFragment<BindingType extends ViewDataBinding> extends BaseFragment<EditLocationActivity, BindingType, EditLocationActivity.State, EditLocationActivity.Handlers>
{
    
    /**
     * Specialized version of the FragmentWithActionBarActivity that includes this fragment's data types.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseEditLocationFragment<?>, EditLocationActivity.State, EditLocationActivity.Handlers>
    {}
    
    /**
     * Specialized version of the FragmentActivity that includes this fragment's data types.
     */
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseEditLocationFragment<?>, EditLocationActivity.State, EditLocationActivity.Handlers>
    {}
    
}
