/*
 * Holds the state shared by the Wi-Fi troubleshooting screens and forwards each user action to the
 * navigator. Selecting a light stores it and replaces the ticket notes with a preset sentence, and
 * onLightConfirmed later passes that same light to the navigator. onScan records that a scan
 * happened and resets progress, and generateRequest reads that flag to add a tag. generateRequest
 * builds the support ticket from the username, the current notes, the device name and a tag chosen
 * by the selected light, so a light must be chosen before it is called.
 */
package com.drareria.iro.ui.wifitroubleshooting.viewmodel;

import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.help.model.PendingTicket;
import com.drareria.iro.ui.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;
import com.zendesk.sdk.model.request.CreateRequest;

public class BaseWifiTroubleShootingViewModel<T extends WifiTroubleShootingNavigator> extends BaseViewModel<T>
    implements WifiTroubleShootingViewModel
{
    /**
     * The selected light, null until the user picks one; isLightSelected and getLightImageLevel
     * treat null as no selection.
     */
    public WifiTroubleShootingViewModel$$Light light = null;
    protected String notes;
    /**
     * Subject pattern whose %s takes the username, so a username u gives "Wi-Fi Troubleshooting:
     * u".
     */
    private static String TICKET_SUBJECT = "Wi-Fi Troubleshooting: %s";
    /**
     * Set only by onScan and never reset here, so after the first scan haveScanResult stays true
     * for the life of this view model.
     */
    private boolean didAScan = false;
    private int wifiScanProgress;


    /////// LIGHT SELECT

    @Override
    public boolean isLightSelected() {
        return light!=null;
    }

    /**
     * Each of the four lights overwrites notes with a preset sentence, replacing anything typed
     * through setTicketNotes. light must not be null, because switching on a null enum throws
     * NullPointerException.
     */
    public void onLightSelected(WifiTroubleShootingViewModel$$Light light) {
        this.light = light;
        switch (light) {
            case ONE:
                notes = "My controller is stuck at first light flashing.";
                break;
            case TWO:
                notes = "My controller is stuck at second light flashing.";
                break;
            case THREE:
                notes = "My controller is stuck at third light flashing.";
                break;
            case FOUR:
                notes = "My controller is stuck at fourth light flashing.";
                break;
        }
        // Raised only after both light and notes have been updated, so observers read the new
        // values.
        notifyPropertyChanged(132);
        notifyPropertyChanged(130);

    }

    @Override
    public void onLightConfirmed() {
        getNavigator().onLightSelected(light);
    }

    ////// CONNECTION

    @Override
    public void onConnect() {
        getNavigator().onDoWifiUpdate();
    }

    ////// NETWORK SCAN

    @Override
    public void onScan() {
        // The scan is flagged and progress is reset to 0, with a notification, before the
        // navigator starts the scan, so a repeated scan shows progress from zero again.
        didAScan = true;
        setWifiScanProgress(0);
        getNavigator().doNetworkScan();
    }




    @Override
    public void onSendTicket() {
        getNavigator().sendTicket();
    }

    @Override
    public void onDone() {
        getNavigator().done();
    }

    public int getLightImageLevel() {

        // 1-based position of the selected light, 0 when none is selected
        return light!=null ? light.ordinal()+1 : 0;
    }

    @Override
    public void onContactSupport() {
       getNavigator().contactSupport();
    }

    @Override
    public void next() {
        getNavigator().next();
    }

    ///// REPORT PROBLEM

    public boolean haveScanResult() {
        return didAScan;
    }



    public String getTicketNotes() {
        return notes;
    }

    /**
     * Unlike the direct writes to notes during light selection, this setter notifies observers.
     */
    public void setTicketNotes(String notes) {
        this.notes = notes;
        notifyPropertyChanged(262);
    }

    /**
     * Fills the ticket in this order: subject from the current username, message from the notes,
     * fixed category and issue, then tags. For example, light THREE after a scan adds the tags
     * deviceName, "route-this" and "troubleshooting__wifi__light_3".
     */
    public CreateRequest generateRequest(String deviceName) {
        PendingTicket ticket = new PendingTicket();
        ticket.setSubject(String.format(TICKET_SUBJECT,UserState.getInstance().username));
        ticket.setMessage(getTicketNotes());
        ticket.category = "Troubleshooting";
        ticket.issue = "Wifi";
        ticket.additionalTags.add(deviceName);
        if (haveScanResult()) {
            ticket.additionalTags.add("route-this");
        }
        // Requires a selected light, because a null light throws NullPointerException here and no
        // request is returned.
        switch (light) {
            case ONE:
                ticket.additionalTags.add("troubleshooting__wifi__light_1");
                break;
            case TWO:
                ticket.additionalTags.add("troubleshooting__wifi__light_2");
                break;
            case THREE:
                ticket.additionalTags.add("troubleshooting__wifi__light_3");
                break;
            case FOUR:
                ticket.additionalTags.add("troubleshooting__wifi__light_4");
                break;
            default:
                throw new IllegalArgumentException();
        }
        return ticket.toRequest();
    }

    public void startTroubleShooting() {
        getNavigator().startTroubleShooting();
    }


    public boolean isLightOne() {
        return light== WifiTroubleShootingViewModel$$Light.ONE;
    }


    public int getWifiScanProgress() {
        return wifiScanProgress;
    }

    /**
     * Notifies observers on every write, even when the value is unchanged.
     */
    public void setWifiScanProgress(int wifiScanProgress) {
        this.wifiScanProgress = wifiScanProgress;
        notifyPropertyChanged(307);
    }
}
