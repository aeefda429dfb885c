/*
 * Contract that the troubleshooting layouts bind to: scan progress from WifiScanningState, the
 * ticket notes, scan completion, and the scan, ticket, support, done and next actions.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel;

import androidx.databinding.Observable;

import com.drareria.iro.ui.controller.wifiscan.state.WifiScanningState;

public interface WifiTroubleShootingViewModel extends Observable, WifiScanningState
{
    public void onScan();

    public void onSendTicket();

    public void onContactSupport();

    public void onDone();

    public void next();

    public String getTicketNotes();

    public void setTicketNotes(String ticketValue);

    public boolean isScanCompleted();
}
