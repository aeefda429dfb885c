package com.drareria.iro.framework.helpers;

import android.app.Activity;

import com.drareria.api.device.UpgradeToLatestFirmwareRequest;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Firmware updates of a controller.
 */
public abstract class FirmwareUpdateHelper extends BaseHelper {

    /**
     * Asks the controller to update to its latest firmware; emits true once the update is accepted.
     */
    public static Observable<Boolean> doFirmwareUpdate(Activity activity, ICoreService coreService, String controllerId) {
        // Every response maps to true. A failure arrives as onError, so false is never emitted.
        return request(coreService, UpgradeToLatestFirmwareRequest.newBuilder().setDeviceId(controllerId).build(), true)
                .map(response -> true);
    }
}
