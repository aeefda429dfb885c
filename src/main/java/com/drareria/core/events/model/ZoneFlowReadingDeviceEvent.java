package com.drareria.core.events.model;

/**
 * A controller reported a flow reading for a zone.
 */
public class ZoneFlowReadingDeviceEvent extends BaseControllerEvent {
    public FlowReading flowReading;

    public static class FlowReading {
        /**
         * EventHandler drops flow-reading broadcasts, so it never publishes this type.
         */
        public double rate;
    }
}
