/*
 * Fragment navigator for the Wi-Fi scan flow that can also show an error text.
 */
package com.drareria.iro.ui.controller.wifiscan.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

public interface WifiScanNavigator extends BaseFragmentNavigator
{
    public void showError(String errorMessage);
}
