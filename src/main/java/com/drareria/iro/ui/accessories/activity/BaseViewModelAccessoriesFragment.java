/*
 * Base fragment for the accessories screens. It fixes their view model type to
 * AccessoriesViewModel and leaves the binding type open. The nested abstract activities fix an
 * activity's fragment type to this class; AccessoriesActivity uses the same type arguments but
 * extends the framework activity directly.
 */
package com.drareria.iro.ui.accessories.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.accessories.viewmodel.AccessoriesViewModel;

public abstract class BaseViewModelAccessoriesFragment<BindingType extends ViewDataBinding>
        extends BaseViewModelFragment<BindingType, AccessoriesViewModel> {
    /**
     * It only binds the framework activity's generic parameters; it adds no members.
     */
    public static abstract class FragmentViewModelActivity
            extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelAccessoriesFragment<?>, AccessoriesViewModel> {
    }

    /**
     * Action-bar variant. Its type arguments match those AccessoriesActivity passes to
     * FragmentWithActionBarViewModelActivity.
     */
    public static abstract class FragmentWithActionBarActivity
            extends FragmentWithActionBarViewModelActivity<BaseViewModelAccessoriesFragment<?>, AccessoriesViewModel> {
    }
}
