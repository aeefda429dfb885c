/*
 * Holds the display state of a wireless flow meter: identity, serial number, battery, link
 * quality, firmware and a connection status. The plain setters store values without notifying
 * observers. Only `setStatus` derives its value and raises a bound-property change, so UI bound to
 * the other fields refreshes only when some other notification triggers it.
 */
package com.drareria.iro.ui.controller.accessories.model;

import androidx.databinding.BaseObservable;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlexNodeState;

public class WirelessFlowMeter extends BaseObservable {
    private String id;
    private String name;
    private String serialNumber;
    private FlexNodeState.BatteryLevel batteryLevel;
    private FlexNodeState.LinkQuality linkQuality;
    private float linkQualityValue;
    private Status status;
    private String firmwareVersion;

    public enum Status {
        NOT_PAIRED,
        DISCONNECTED,
        CONNECTED,
    }

    public WirelessFlowMeter() {

    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return this.name;
    }

    public Status getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public void setStatus(final ControllerState.State controllerState, final FlexNodeState state) {
        // The checks run in order. A heartbeat time of zero seconds means NOT_PAIRED even when the
        // controller is offline. An offline or extended-offline controller then means
        // DISCONNECTED, whatever the paired flag says. Example: heartbeat 120 s, controller online
        // and paired false gives DISCONNECTED. `state` is dereferenced first, so it must not be
        // null.
        if (state.getLastHeartbeat().getSeconds() == 0) {
            status = Status.NOT_PAIRED;
        } else if (controllerState == ControllerState.State.OFFLINE ||
                controllerState == ControllerState.State.EXTENDED_OFFLINE) {
            status = Status.DISCONNECTED;
        } else {
            status = state.getPaired() ? Status.CONNECTED : Status.DISCONNECTED;
        }
        // The change is announced on every call, even when the status is unchanged.
        notifyPropertyChanged(481);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setBatteryLevel(final FlexNodeState.BatteryLevel batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setLinkQuality(final FlexNodeState.LinkQuality linkQuality) {
        this.linkQuality = linkQuality;
    }

    public void setLinkQualityValue(final float linkQualityValue) {
        this.linkQualityValue = linkQualityValue;
    }

    public void setFirmwareVersion(final String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public FlexNodeState.BatteryLevel getBatteryLevel() {
        return batteryLevel;
    }

    public FlexNodeState.LinkQuality getLinkQuality() {
        return linkQuality;
    }

    public float getLinkQualityValue() {
        return linkQualityValue;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
