/*
 * Observable state that exposes Wi-Fi scan progress as a bindable integer for data-bound layouts.
 */
package com.drareria.iro.ui.controller.wifiscan.state;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

public interface WifiScanningState extends Observable
{
    @Bindable
    public int getWifiScanProgress();
}
