/*
 * Ties the Wi-Fi scan fragments to WifiScanActivity, its State and its Handlers by fixing
 * BaseFragment's generic parameters, leaving only the binding type open.
 */
package com.drareria.iro.ui.wifiscan.activity;

import android.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseFragment;

abstract public class BaseWifiScanFragment<BindingType extends ViewDataBinding> extends BaseFragment<WifiScanActivity, BindingType, WifiScanActivity.State, WifiScanActivity.Handlers>
{

    /**
     * Host activity bases whose fragments may be any BaseWifiScanFragment and that share the same
     * State and Handlers.
     */
    public abstract static class FragmentWithActionBarActivity extends com.drareria.iro.framework.activity.FragmentWithActionBarActivity<BaseWifiScanFragment<?>, WifiScanActivity.State, WifiScanActivity.Handlers> { }
    abstract public static class FragmentActivity extends com.drareria.iro.framework.activity.FragmentActivity<BaseWifiScanFragment<?>, WifiScanActivity.State, WifiScanActivity.Handlers> { }
}
