/*
 * Shared view model for the Wi-Fi troubleshooting flows, which extends the Wi-Fi update view model
 * and is generic over its navigator. The user picks a stuck light, which fills the ticket notes,
 * and can then scan the network, reconnect or send a support ticket. Sending a ticket finds or
 * creates a support user and opens a conversation. It then updates that conversation with a
 * preview that joins the notes with controller details, state and location, all fetched in
 * parallel. From onCreate the model also listens for fast-track device events and tells the
 * navigator when the device state changes.
 */
package com.drareria.iro.ui.controller.wifitroubleshooting.viewmodel;

import androidx.databinding.Bindable;

import com.google.gson.JsonObject;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.GetDeviceStateResponse;
import com.drareria.api.device.GetLocationIdForDeviceRequest;
import com.drareria.api.device.GetLocationIdForDeviceResponse;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.Location;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.KustomerHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.ui.controller.updatewifi.viewmodel.BaseUpdateWifiViewModel;
import com.drareria.iro.ui.controller.wifitroubleshooting.model.DeviceDetails;
import com.drareria.iro.ui.controller.wifitroubleshooting.model.LightSelection;
import com.drareria.iro.ui.controller.wifitroubleshooting.navigator.WifiTroubleShootingNavigator;
import com.drareria.iro.util.DateFormatter;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BaseWifiTroubleShootingViewModel<T extends WifiTroubleShootingNavigator> extends BaseUpdateWifiViewModel<T> implements WifiTroubleShootingViewModel
{
    /**
     * Last light the user chose; null until onLightSelected runs.
     */
    public LightSelection light = null;
    /**
     * Public and unguarded; isScanCompleted returns it as it is.
     */
    public boolean scanCompleted;
    /**
     * Ticket text: prefilled by onLightSelected, editable through setTicketNotes, and placed first
     * in the ticket preview.
     */
    protected String notes;
    /**
     * Scan progress exposed through WifiScanningState; onScan sets it back to 0.
     */
    private int wifiScanProgress;
    private boolean reconnectedDialogHasShown;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Starts the device event subscription right after the base view model's own onCreate.
        registerEvents();
    }

    public void onLightSelected(LightSelection light)
    {
        this.light = light;

        // Types not listed leave notes as they were; notes is assigned directly here, without the
        // property notification that setTicketNotes sends.
        switch(light.getType())
        {
            case FIRST:
                notes = "My controller is stuck at first flashing light";
                break;
            case SECOND:
                notes = "My controller is stuck at second flashing light";
                break;
            case THIRD:
                notes = "My controller is stuck at third flashing light";
                break;
            case FOURTH:
                notes = "My controller is stuck at fourth flashing light";
                break;
            default:
                break;
        }

        // The navigator is told after the notes are set, so later screens can read them through
        // getTicketNotes.
        getNavigator().onLightSelected(light);
    }

    public void onConnect()
    {
        loadDeviceDetails();
    }

    public void onScan()
    {
        // Progress is reset before the navigator starts the scan, so the bar begins at 0.
        setWifiScanProgress(0);
        getNavigator().doNetworkScan();
    }

    public void onSendTicket()
    {
        // When the navigator reports the device as connected, only the dialog is shown and no
        // ticket request starts.
        if(getNavigator().isDeviceConnected())
            getNavigator().onSendTicketDeviceOnlineDialog();
        else
        {
            // The interstitial is pushed on subscribe; on success only onTicketSent is called,
            // while an error is logged, clears the interstitial and is reported to the navigator.
            sendKustomerTicket()
                    .doOnSubscribe((res) -> getNavigator().pushFragment(InterstitialViewModelFragment.newInstance()))
                    .doOnComplete(() -> getNavigator().onTicketSent())
                    .doOnError((err) ->
                    {
                        DrareriaLog.logE(this, err);
                        getNavigator().clearInterstitialOrError();
                        getNavigator().onKustomerRequestError();
                    })
                    .subscribe();
        }
    }

    public void onDone()
    {
        getNavigator().finish();
    }

    public void onContactSupport()
    {
        getNavigator().contactSupport();
    }

    public void next()
    {
        getNavigator().next();
    }

    public String getTicketNotes()
    {
        return notes;
    }

    public void setTicketNotes(String notes)
    {
        this.notes = notes;
        notifyPropertyChanged(500);
    }

    public boolean isScanCompleted()
    {
        return scanCompleted;
    }

    public boolean getReconnectedDialogHasShown()
    {
        return reconnectedDialogHasShown;
    }

    /**
     * Stores the flag without notifying bindings.
     */
    public void setReconnectedDialogHasShown(boolean shown)
    {
        reconnectedDialogHasShown = shown;
    }

    /**
     * Does nothing here; Gen2WifiTroubleShootingViewModel overrides it to open its completion
     * screen.
     */
    @Override
    protected void onProvisioningSuccess()
    {
    }

    public Observable sendKustomerTicket()
    {
        // If fetching the user fails for any reason, the chain switches to creating one; errors
        // from creation or any later step reach onSendTicket's error handler.
        return KustomerHelper.INSTANCE.getKustomerUser()
                .onErrorResumeWith(KustomerHelper.INSTANCE.createKustomerUser())
                .flatMap((user) -> KustomerHelper.INSTANCE.createKustomerConversation(user, "Android Wifi Troubleshooting", null)
                        .flatMap((conversation) -> createKustomerMetadata(user, conversation))
                        .flatMap((data) -> KustomerHelper.INSTANCE.updateKustomerConversation((JsonObject)data)))
                .compose(RxUtil.composeThreads());
    }

    private Observable getLocationFromDeviceId(String deviceId)
    {
        // First resolves the controller's location id, then loads that location and keeps only the
        // Location from its summary; its time zone is used to format the ticket dates.
        return RxUtil.wrapRequest((rr) -> coreService.queueRequest(GetLocationIdForDeviceRequest.newBuilder().setDeviceId(deviceId).build(), false, rr))
                .flatMap((resp) -> LocationServiceHelper.getLocation(coreService, ((GetLocationIdForDeviceResponse)resp).getLocationId(), false)
                        .map((loc) -> ((GetLocationResponse)loc).getLocationSummary().getLocation()));
    }

    private Observable createKustomerMetadata(String customer, String conversation)
    {
        // zip emits once each of the three sources has emitted, pairing their first values; an
        // error from any of them fails the whole ticket.
        return Observable.zip(
                DeviceServiceHelper.getDeviceDetails(coreService, getNavigator().getControllerId(), false)
                        .map((resp) -> DeviceDetails.from((GetDeviceDetailsResponse)resp)),
                DeviceServiceHelper.getDeviceState(coreService, getNavigator().getControllerId(), false).map((resp) -> ((GetDeviceStateResponse)resp).getState()),
                getLocationFromDeviceId(getNavigator().getControllerId()),
                (DeviceDetails deviceDetails, ControllerState state, Location location) ->
                {
                    Map<String, String> metadata = new LinkedHashMap<>();
                    metadata.put("controller_id", deviceDetails.getId());
                    metadata.put("controller_name", deviceDetails.getName());
                    metadata.put("firmware_version", state.getFirmwareVersion());
                    metadata.put("mac_address", deviceDetails.getMacAddress());
                    metadata.put("model", deviceDetails.getModel());
                    metadata.put("serial_number", deviceDetails.getSerialNumber());
                    // Seconds are multiplied by 1000 because Date takes milliseconds, so 90
                    // seconds becomes 90000 ms, and the result is formatted in the location's time
                    // zone.
                    metadata.put("created", DateFormatter.fullDateAndTime(new Date(deviceDetails.getCreated().getSeconds() * 1000), location.getTimeZone()));
                    metadata.put("updated", DateFormatter.fullDateAndTime(new Date(deviceDetails.getUpdated().getSeconds() * 1000), location.getTimeZone()));
                    metadata.put("rssi", String.valueOf(state.getRssi()));
                    metadata.put("master_valve", String.valueOf(deviceDetails.getMasterValve()));

                    // The preview starts with the notes, followed by one "key: value" line per
                    // entry, each after a blank line, in the insertion order that the
                    // LinkedHashMap keeps.
                    StringBuilder tableMarkdown = new StringBuilder().append(getTicketNotes());
                    for(Map.Entry<String, String> entry : metadata.entrySet())
                    {
                        tableMarkdown.append(String.format("\n\n%s: %s", entry.getKey(), entry.getValue()));
                    }

                    // The customer and conversation values come from the earlier steps of
                    // sendKustomerTicket; this object is passed to updateKustomerConversation.
                    JsonObject data = new JsonObject();
                    data.addProperty("customer", customer);
                    data.addProperty("preview", tableMarkdown.toString());
                    data.addProperty("conversation", conversation);
                    data.addProperty("channel", "email");
                    data.addProperty("app", "Android");

                    return data;
                });
    }

    @Override
    @Bindable
    public int getWifiScanProgress()
    {
        return wifiScanProgress;
    }

    public void setWifiScanProgress(int wifiScanProgress)
    {
        this.wifiScanProgress = wifiScanProgress;
        // Uses the same id, 581, as WifiScanViewModel's progress setter.
        notifyPropertyChanged(581);
    }

    public void registerEvents()
    {
        registerMonitor(coreEvents
                .filter((e) -> e.getEventType().equals("FAST_TRACK_DEVICE_EVENT"))
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtil.composeThreads())
                .subscribe(
                        (e) -> getNavigator().onDeviceStateChanged(),
                        (err) -> DrareriaLog.logE(this, err))
        );
    }

    public void finish()
    {
        getNavigator().finish();
    }
}
