package com.drareria.iro.ui.location.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

/**
 * Base for fragments shown by LocationsActivity. It ties the host, state and handler types to that
 * activity's State and Handlers.
 */
public abstract class BaseLocationFragment<BindingType extends ViewDataBinding> extends BaseFragment<LocationsActivity, BindingType, LocationsActivity.State, LocationsActivity.Handlers>
{
    
    /**
     * Specialized version of the FragmentWithActionBarActivity that includes this fragment's data types.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseLocationFragment<?>, LocationsActivity.State, LocationsActivity.Handlers>
    {}
    
    /**
     * Specialized version of the FragmentActivity that includes this fragment's data types.
     */
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseLocationFragment<?>, LocationsActivity.State, LocationsActivity.Handlers>
    {}
    
}
