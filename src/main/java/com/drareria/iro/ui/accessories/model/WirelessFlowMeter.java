/*
 * Holds the display data for one wireless flow meter as a data-binding observable: its identity,
 * battery level, link quality, firmware version and a derived connection status. Only setStatus
 * notifies bound views, and the other setters just store their values, so views showing those
 * fields need some other refresh. The status is worked out from the node's last heartbeat, the
 * controller's state and the node's paired flag, in that order of priority.
 */
package com.drareria.iro.ui.accessories.model;

import android.databinding.BaseObservable;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.FlexNodeState;

public class WirelessFlowMeter extends BaseObservable {

    private String name;
    private String id;
    private String serialNumber;
    private Status status;
    private FlexNodeState.BatteryLevel batteryLevel;
    private FlexNodeState.LinkQuality linkQuality;
    /**
     * Numeric link quality, kept alongside the enum level; it stays 0 until it is set.
     */
    private float linkQualityValue;
    private String firmwareVersion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Decision order: a heartbeat of 0 seconds gives NOT_PAIRED whatever the controller reports.
     * Otherwise an OFFLINE or EXTENDED_OFFLINE controller gives DISCONNECTED even if the node is
     * paired. Only an online controller with a paired node gives CONNECTED. For example, a
     * heartbeat of 120 seconds, an online controller and paired false gives DISCONNECTED.
     * flexNodeState and its heartbeat are dereferenced, so neither may be null.
     */
    public void setStatus(ControllerState.State controllerState, FlexNodeState flexNodeState) {
        if (flexNodeState.getLastHeartbeat().getSeconds()==0) {
            status = Status.NOT_PAIRED;
        }
        else {
            if (controllerState == ControllerState.State.OFFLINE
                    || controllerState == ControllerState.State.EXTENDED_OFFLINE) {
                status = Status.DISCONNECTED;
            } else {
                if (flexNodeState.getPaired()) {
                    status = Status.CONNECTED;
                } else {
                    status = Status.DISCONNECTED;
                }
            }
        }
        // Fires a binding change for a single property id, so views bound to the status refresh.
        // The id must match the one those views bind to.
        notifyPropertyChanged(253);
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setBatteryLevel(FlexNodeState.BatteryLevel batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setLinkQuality(FlexNodeState.LinkQuality linkQuality) {
        this.linkQuality = linkQuality;
    }

    public void setLinkQualityValue(float linkQualityValue) {
        this.linkQualityValue = linkQualityValue;
    }

    public void setFirmwareVersion(String firmwareVersion) {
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

    /*****************************************************************
     *
     * Types
     *
     *****************************************************************/
    public enum Status {
        NOT_PAIRED, DISCONNECTED, CONNECTED
    }
}
