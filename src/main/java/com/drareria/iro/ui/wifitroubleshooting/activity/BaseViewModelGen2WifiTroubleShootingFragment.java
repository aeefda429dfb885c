/*
 * Ties the Gen2 troubleshooting fragments and their host activities to
 * Gen2WifiTroubleShootingViewModel through type parameters alone and adds no behaviour. Each
 * fragment subclass supplies its own binding type. The two nested abstract activity bases fix the
 * fragment and view model types, one for activities with an action bar and one for activities
 * without.
 */
package com.drareria.iro.ui.wifitroubleshooting.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.activity.FragmentWithActionBarViewModelActivity;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.wifitroubleshooting.viewmodel.Gen2WifiTroubleShootingViewModel;

public abstract class BaseViewModelGen2WifiTroubleShootingFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, Gen2WifiTroubleShootingViewModel> {
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelGen2WifiTroubleShootingFragment<?>, Gen2WifiTroubleShootingViewModel> {}
    public static abstract class FragmentWithActionBarActivity extends FragmentWithActionBarViewModelActivity<BaseViewModelGen2WifiTroubleShootingFragment<?>, Gen2WifiTroubleShootingViewModel> {}
}
