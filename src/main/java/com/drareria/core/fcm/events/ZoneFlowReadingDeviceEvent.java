package com.drareria.core.fcm.events;

/**
 * An event that fires when a device is reporting water flow readings.
 */
public class ZoneFlowReadingDeviceEvent extends BaseEvent {

    /**
     * Flow data from a device for one zone; the constructor is protected, so instances come only
     * from subclasses or reflection.
     */
    public int zoneNumber;
    public FlowReading flowReading;
    public double unitAwareFlowRate;
    public double unitAwareVolume;

    protected ZoneFlowReadingDeviceEvent() { super(BaseEvent.Type.ZONE_FLOW_READING_DEVICE_EVENT); }

    /**
     * Raw sensor reading; error and flag are passed through without being interpreted here.
     */
    public static class FlowReading {

        public boolean error;
        public double rate;
        public String sensorId;
        public double volume;
        public int flag;
    }

}
