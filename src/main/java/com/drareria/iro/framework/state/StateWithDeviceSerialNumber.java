package com.drareria.iro.framework.state;

/**
 * Implemented by state objects that hold a device serial number which can be read
 * and updated.
 */

public interface StateWithDeviceSerialNumber extends ButtonState {
    /**
     * Returns the serial number the state holds.
     */
    String getDeviceSerialNumber();

    void setDeviceSerialNumber(String serial);
}
