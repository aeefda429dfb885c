/*
 * The contract the troubleshooting screens bind to. It combines observable scan progress, light
 * selection as the radio-list callback, button handlers and editable ticket notes.
 * BaseWifiTroubleShootingViewModel implements it for both variants.
 */
package com.drareria.iro.ui.wifitroubleshooting.viewmodel;

import android.databinding.Observable;

import com.drareria.iro.ui.wifiscan.state.WifiScanningState;

public interface WifiTroubleShootingViewModel extends Observable, WifiScanningState,
        WifiTroubleShootingViewModel$$Light.RadioAdapter.Callback {

    boolean isLightSelected();

    void onLightConfirmed();

    void onConnect();

    void onScan();

    void onSendTicket();

    void onDone();

    void onContactSupport();

    void next();

    boolean haveScanResult();

    String getTicketNotes();

    void setTicketNotes(String value);

    boolean isLightOne();

    void startTroubleShooting();



}
