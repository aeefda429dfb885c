/*
 * Specialises BaseFragment for PasswordRecoveryActivity, binding its State and Handlers types so
 * every password recovery fragment uses them. The two nested abstract classes tie the framework's
 * activity bases to fragments of this type with the same state and handler types.
 */
package com.drareria.iro.ui.passwordrecovery.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

public abstract class BasePasswordRecoveryFragment<BindingType extends ViewDataBinding>
        extends BaseFragment<PasswordRecoveryActivity, BindingType, PasswordRecoveryActivity.State, PasswordRecoveryActivity.Handlers> {
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BasePasswordRecoveryFragment<?>, PasswordRecoveryActivity.State, PasswordRecoveryActivity.Handlers> {}
    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BasePasswordRecoveryFragment<?>, PasswordRecoveryActivity.State, PasswordRecoveryActivity.Handlers> {}
}
