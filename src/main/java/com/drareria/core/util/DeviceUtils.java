/*
 * Static helpers that classify devices and read common fields out of controller detail responses.
 * A details response holds one of three generation-specific controllers in a oneof. Each getter
 * switches on getDeviceCase to read the same field from whichever controller is set. Generation
 * and zone count are derived from enum names, and device lists are scanned in order for the first
 * controller or the first non-controller.
 */
package com.drareria.core.util;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.device.NascentIrrigationController;
import com.drareria.api.location.DeviceInfo;
import com.google.protobuf.Timestamp;

import java.util.List;

/**
 * Reads what the screens need from device types, models and details, whatever the controller's
 * generation.
 */
public class DeviceUtils {

    /** Controller generation. */
    public enum Model {
        GEN1,
        GEN2,
        GEN3
    }

    public static boolean isIrrigationController(DeviceType type) {
        return type == DeviceType.CONTROLLER_GEN1 || type == DeviceType.CONTROLLER_GEN2 || type == DeviceType.CONTROLLER_GEN3;
    }

    /**
     * Any known model counts. Null does not, and neither does UNRECOGNIZED, which protobuf uses
     * for numbers the app's enum doesn't know.
     */
    public static boolean isIrrigationController(IrrigationControllerModelType type) {
        return type != null && type != IrrigationControllerModelType.UNRECOGNIZED;
    }

    public static Model getGeneration(DeviceType type) {
        // Every type other than GEN1 and GEN2 maps to GEN3, non-controller types included. A null
        // type throws NullPointerException in the switch.
        switch (type) {
            case CONTROLLER_GEN1: return Model.GEN1;
            case CONTROLLER_GEN2: return Model.GEN2;
            default: return Model.GEN3;
        }
    }

    public static Model getGeneration(IrrigationControllerModelType type) {
        // Matched by name prefix: a name starting with GENERATION2 gives GEN2. Any name without a
        // GENERATION1 or GENERATION2 prefix, UNRECOGNIZED included, gives GEN3.
        String name = type.name();
        return name.startsWith("GENERATION1") ? Model.GEN1 : name.startsWith("GENERATION2") ? Model.GEN2 : Model.GEN3;
    }

    public static Model getGeneration(GetDeviceDetailsResponse details) {
        // Goes through getModel, so details with no controller set are read from the default Gen3
        // message's model.
        return getGeneration(getModel(details));
    }

    /** Zone count as the model's name tells it (6, 8 or 16). */
    public static int getNumberOfZones(IrrigationControllerModelType type) {
        String name = type.name();
        // The 16ZONE test must come first, because a name containing 16ZONE also contains 6ZONE. A
        // name ending _16ZONE gives 16, one ending _6ZONE gives 6, and any other name,
        // UNRECOGNIZED included, gives 8.
        return name.contains("16ZONE") ? 16 : name.contains("6ZONE") ? 6 : 8;
    }

    public static int getNumberOfZones(GetDeviceDetailsResponse details) {
        return getNumberOfZones(getModel(details));
    }

    public static int getNumberOfZones(NascentIrrigationController controller) {
        return getNumberOfZones(controller.getModel());
    }

    public static boolean isOffline(ControllerState.State state) {
        // The short and the extended offline states both count as offline.
        return state == ControllerState.State.OFFLINE || state == ControllerState.State.EXTENDED_OFFLINE;
    }

    public static DeviceInfo findIrrigationController(List<DeviceInfo> devices) {
        for (DeviceInfo d : devices) {
            // Returns the first controller in list order. If a list holds two controllers, only
            // the first is found.
            if (isIrrigationController(d.getType())) return d;
        }
        return null;
    }

    public static String findIrrigationControllerId(List<DeviceInfo> devices) {
        DeviceInfo d = findIrrigationController(devices);
        return d == null ? null : d.getId();
    }

    /** The first device of the location that is no irrigation controller. */
    public static String findWeatherStationId(List<DeviceInfo> devices) {
        for (DeviceInfo d : devices) {
            // Returns null for an empty list or a list that holds only controllers.
            if (!isIrrigationController(d.getType())) return d.getId();
        }
        return null;
    }

    public static String getId(GetDeviceDetailsResponse d) {
        // When no controller is set, the oneof case is DEVICE_NOT_SET, which falls to default and
        // returns null.
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getId();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getId();
            case GEN3_IRRIGATION_CONTROLLER: return d.getGen3IrrigationController().getId();
            default: return null;
        }
    }

    public static String getName(GetDeviceDetailsResponse d) {
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getName();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getName();
            case GEN3_IRRIGATION_CONTROLLER: return d.getGen3IrrigationController().getName();
            default: return null;
        }
    }

    public static String getMacAddress(GetDeviceDetailsResponse d) {
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getMacAddress();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getMacAddress();
            case GEN3_IRRIGATION_CONTROLLER: return d.getGen3IrrigationController().getMacAddress();
            default: return null;
        }
    }

    public static String getLocationId(GetDeviceDetailsResponse d) {
        return d.getLocationId();
    }

    private static IrrigationControllerModelType getModel(GetDeviceDetailsResponse d) {
        // Unlike getId, getName and getMacAddress, the default branch here reads the Gen3
        // controller. An unset case therefore yields the default Gen3 message's model, not null.
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getModel();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getModel();
            default: return d.getGen3IrrigationController().getModel();
        }
    }

    /**
     * As in getModel, an unset case reads the default Gen3 message, which gives false.
     */
    public static boolean getWellpumpDelayActive(GetDeviceDetailsResponse d) {
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getWellpumpDelayActive();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getWellpumpDelayActive();
            default: return d.getGen3IrrigationController().getWellpumpDelayActive();
        }
    }

    /**
     * An unset case reads the default Gen3 message, which gives an empty default Timestamp rather
     * than null.
     */
    public static Timestamp getCreateDate(GetDeviceDetailsResponse d) {
        switch (d.getDeviceCase()) {
            case GEN1_IRRIGATION_CONTROLLER: return d.getGen1IrrigationController().getCreated();
            case GEN2_IRRIGATION_CONTROLLER: return d.getGen2IrrigationController().getCreated();
            default: return d.getGen3IrrigationController().getCreated();
        }
    }
}
