/*
 * Converts between the three master-valve modes and the pair of booleans the device API stores,
 * masterValve and wellpumpDelayActive. addOptions writes a mode's pair into an update request
 * builder. The from overloads read the pair back from any of three controller generations. The
 * GetDeviceDetailsResponse variant dispatches on which controller the response holds. Only three
 * of the four boolean combinations map to a mode.
 */
package com.drareria.iro.ui.controller.devicesettings;

import com.drareria.api.device.Gen1IrrigationController;
import com.drareria.api.device.Gen2IrrigationController;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.UpdateIrrigationControllerRequest;
import com.drareria.core.util.MiscServerUtils;

public abstract class MasterValveSettings {

    /**
     * Mapping: MASTERVALVE sets (true, false), WELLPUMPSTARTRELAY sets (true, true) and NONE sets
     * (false, false). Both fields are set in every branch, so the request always carries the whole
     * pair for the chosen mode.
     */
    public static void addOptions(UpdateIrrigationControllerRequest.Builder editRequestBuilder, MasterValveSettings$$MasterValveConfig config) {
        switch (config) {
            case MASTERVALVE:
                editRequestBuilder.setMasterValve(MiscServerUtils.from(true));
                editRequestBuilder.setWellpumpDelayActive(MiscServerUtils.from(false));
                break;
            case WELLPUMPSTARTRELAY:
                editRequestBuilder.setMasterValve(MiscServerUtils.from(true));
                editRequestBuilder.setWellpumpDelayActive(MiscServerUtils.from(true));
                break;
            case NONE:
                editRequestBuilder.setMasterValve(MiscServerUtils.from(false));
                editRequestBuilder.setWellpumpDelayActive(MiscServerUtils.from(false));
                break;
            // Reached only if a constant is added to the enum without a branch here.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Inverse of addOptions. For example, masterValve=true with wellpumpDelayActive=false gives
     * MASTERVALVE. The pair masterValve=false with wellpumpDelayActive=true has no mode and throws
     * IllegalStateException, so callers must not pass it.
     */
    public static MasterValveSettings$$MasterValveConfig from(boolean masterValve, boolean wellpumpDelayActive) {
        if (masterValve && wellpumpDelayActive)
            return MasterValveSettings$$MasterValveConfig.WELLPUMPSTARTRELAY;
        else if (masterValve && !wellpumpDelayActive)
            return MasterValveSettings$$MasterValveConfig.MASTERVALVE;
        else if (!masterValve && !wellpumpDelayActive)
            return MasterValveSettings$$MasterValveConfig.NONE;
        else
            throw new IllegalStateException();
    }

    /**
     * The three generation overloads read the same two getters and share the boolean mapping
     * above.
     */
    public static MasterValveSettings$$MasterValveConfig from(Gen1IrrigationController controller) {
        return from(controller.getMasterValve(), controller.getWellpumpDelayActive());
    }

    public static MasterValveSettings$$MasterValveConfig from(Gen2IrrigationController controller) {
        return from(controller.getMasterValve(), controller.getWellpumpDelayActive());
    }

    public static MasterValveSettings$$MasterValveConfig from(Gen3IrrigationController controller) {
        return from(controller.getMasterValve(), controller.getWellpumpDelayActive());
    }

    /**
     * Any device case other than the three irrigation controller generations throws
     * IllegalArgumentException.
     */
    public static MasterValveSettings$$MasterValveConfig from(GetDeviceDetailsResponse response) {
        switch (response.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER:
                return from(response.getGen1IrrigationController());
            case GEN2_IRRIGATION_CONTROLLER:
                return from(response.getGen2IrrigationController());
            case GEN3_IRRIGATION_CONTROLLER:
                return from(response.getGen3IrrigationController());
            default:
                throw new IllegalArgumentException();
        }
    }
}
