/*
 * Ties the generic fragment and activity base classes to the direct-access screen, so fragments
 * and their hosting activities share the direct-access State and DirectAccessActivity's Handlers.
 */
package com.drareria.iro.ui.directaccess.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.ui.directaccess.state.State;

public abstract class BaseDirectAccessFragment<BindingType extends ViewDataBinding> extends BaseFragment<DirectAccessActivity, BindingType, State, DirectAccessActivity.Handlers> {
    /**
     * An activity with an action bar that can host any BaseDirectAccessFragment, whatever its
     * binding type.
     */
    public static abstract class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseDirectAccessFragment<?>, State, DirectAccessActivity.Handlers> {
    }

    public static abstract class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseDirectAccessFragment<?>, State, DirectAccessActivity.Handlers> {
    }
}
