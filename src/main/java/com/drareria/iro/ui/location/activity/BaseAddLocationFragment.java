package com.drareria.iro.ui.location.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.ui.wizard.BaseWizardActivity;

/**
 * Base for fragments in the add-location flow. It fixes the host activity, state and handler types
 * to those of AddLocationActivity, so the nested activity bases below share them.
 */
public abstract class BaseAddLocationFragment<BindingType extends ViewDataBinding> extends BaseFragment<AddLocationActivity, BindingType, AddLocationActivity.State, AddLocationActivity.Handlers>
{
    
    /**
     * Specialized version of the WizardActivity that includes this fragment's data types.
     */
    public static abstract class WizardActivity extends BaseWizardActivity<BaseAddLocationFragment<?>, AddLocationActivity.State, AddLocationActivity.Handlers>
    {
    
        /**
         * Each wizard run starts from a new, empty State rather than one carried over.
         */
        @Override
        protected AddLocationActivity.State createInitialState()
        {
            return new AddLocationActivity.State();
        }
        
    }
    
    /**
     * Specialized version of the FragmentWithActionBarActivity that includes this fragment's data types.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseAddLocationFragment<?>, AddLocationActivity.State, AddLocationActivity.Handlers>
    {}
    
    /**
     * Specialized version of the FragmentActivity that includes this fragment's data types.
     */
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseAddLocationFragment<?>, AddLocationActivity.State, AddLocationActivity.Handlers>
    {}
    
}
