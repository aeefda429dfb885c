/*
 * Base fragment type for the Wi-Fi scan screens, binding each one to a WifiScanViewModel, with a
 * nested host activity base that WifiScanActivity extends.
 */
package com.drareria.iro.ui.controller.wifiscan.activity;

import androidx.databinding.ViewDataBinding;

import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.ui.controller.wifiscan.viewmodel.WifiScanViewModel;

public abstract class BaseViewModelWifiScanFragment<BindingType extends ViewDataBinding> extends BaseViewModelFragment<BindingType, WifiScanViewModel> {

    /**
     * Adds no members; it only fixes the generic types for the Wi-Fi scan host.
     */
    public static abstract class FragmentViewModelActivity extends com.drareria.iro.framework.activity.FragmentViewModelActivity<BaseViewModelWifiScanFragment<?>, WifiScanViewModel> {
        
    }
}
