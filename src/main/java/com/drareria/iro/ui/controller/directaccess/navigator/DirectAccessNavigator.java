package com.drareria.iro.ui.controller.directaccess.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.OkHttpClient;

/**
 * Navigation, connection and time-picker actions for the direct-access screens; both connect
 * variants take the device serial number.
 */
public interface DirectAccessNavigator extends BaseFragmentNavigator
{
    Observable connect(String serialNumber);
    Observable connectLegacy(String serialNumber);

    /**
     * Show a dialog which sets the start time and end time.
     */
    void showStartEndPicker(boolean showEndDate);

    /**
     * Show a simple time picker to set the time
     */
    void showStartTimePicker();

    OkHttpClient getOkHttpClient();

    void disconnectNetwork();
}
