/*
 * Read-only, observable view of Wi-Fi scan progress for data binding.
 */
package com.drareria.iro.ui.wifiscan.state;

import android.databinding.Observable;

public interface WifiScanningState extends Observable {

    int getWifiScanProgress();

    boolean isInterstitialComplete();
}
