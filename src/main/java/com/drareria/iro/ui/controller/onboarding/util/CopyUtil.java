/*
 * Decides which existing irrigation controllers can serve as a copy source for new hardware.
 * canCopy checks a generation table and hasEnoughZones compares zone counts. findCopySources
 * chains both into one reactive pipeline: owned locations, then their irrigation controllers, a
 * generation check, a details fetch per device, a Lite-model check and a zone check, ending in
 * CopySource id and name pairs. The caller's totalControllers counter is bumped for every
 * irrigation controller seen, before any copy rule filters it out.
 */
package com.drareria.iro.ui.controller.onboarding.util;

import com.google.common.collect.ImmutableMultimap;
import com.drareria.api.device.DeviceType;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.ICoreService;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.ui.controller.onboarding.model.CopySource;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generally, you can move zones from older hardware to newer hardware, but using the newer hardware
 * helps reduce future hassles. You can't go backwards. That is, you can copy schedules and manual
 * run settings from a Gen 1 controller to a Gen 3 controller, but not the reverse
 */
public abstract class CopyUtil {

    /**
     * True only when the source generation is a key of the table and lists the target among its
     * values; for example GEN1 to GEN3 is true, while GEN3 to GEN2 is false because GEN3 maps only
     * to GEN3.
     */
    public static boolean canCopy(DeviceUtils.Model from, DeviceUtils.Model to) {
        return table.containsKey(from) && table.get(from).contains(to);
    }

    /**
     * Equal counts pass, so 8 source zones onto 8 destination zones is allowed, but 12 onto 8 is
     * not.
     */
    public static boolean hasEnoughZones(int srcZones, int dstZones) {
        return dstZones >= srcZones;
    }

    public static Observable<CopySource> findCopySources(final ICoreService coreService,
                                                         final IrrigationControllerModelType hardwareType,
                                                         final int desiredZoneCount,
                                                         final AtomicInteger totalControllers) {

        // Only locations the user owns are searched, and flatMap merges each device's details
        // request as it completes, so the emitted sources need not follow location or device
        // order.
        return LocationServiceHelper
                .fetchLocations(coreService)
                .filter(lS -> lS.getLocation().getOwner())
                .flatMap((Function<LocationSummary, Observable<CopySource>>) lS -> Observable
                        .fromIterable(lS.getLocation().getDevicesList())
                        .filter((Predicate<DeviceInfo>) deviceInfo -> {
                            DeviceType candidateHardwareType = deviceInfo.getType();
                            return DeviceUtils.isIrrigationController(candidateHardwareType);
                        })
                        .flatMap((Function<DeviceInfo, Observable<DeviceInfo>>) deviceInfo -> {
                            // Counted after the irrigation check but before the generation filter,
                            // so the total includes controllers that are later rejected; nothing
                            // here resets it, so a reused AtomicInteger keeps adding, and it holds
                            // the full count only once the stream completes.
                            totalControllers.incrementAndGet();
                            return Observable.just(deviceInfo);
                        })
                        .filter((Predicate<DeviceInfo>) deviceInfo -> {
                            DeviceType candidateHardwareType = deviceInfo.getType();
                            // Both the candidate's type and the hardware being installed are
                            // reduced to generations before the table lookup.
                            return canCopy(DeviceUtils.getGeneration(candidateHardwareType), DeviceUtils.getGeneration(hardwareType));
                        })
                        .flatMap((Function<DeviceInfo, Observable<GetDeviceDetailsResponse>>) deviceInfo -> {
                            String deviceId = deviceInfo.getId();
                            return DeviceServiceHelper.getDeviceDetails(coreService, deviceId, true);
                        })
                        .filter((Predicate<GetDeviceDetailsResponse>) details -> {
                            // A Lite source can only be copied onto Lite hardware
                            IrrigationControllerModelType installingHardware = IrrigationControllerModelType.GENERATION3_8ZONE_LITE;
                            // A source whose Gen 3 model is the 8-zone Lite passes only when the
                            // hardware being installed is that same Lite model; every other source
                            // passes unchanged.
                            if (details.hasGen3IrrigationController() && details.getGen3IrrigationController().getModel() == installingHardware) {
                                IrrigationControllerModelType sourceType = details.getGen3IrrigationController().getModel();
                                return (hardwareType == sourceType);
                            }
                            return true;
                        })
                        .filter((Predicate<GetDeviceDetailsResponse>) deviceDetails -> {
                            // Let them pick a zone, but filter out any that don't have enough zones to support their desired configurations.
                            int srcZones = DeviceUtils.getNumberOfZones(deviceDetails);
                            // desiredZoneCount is passed as the destination count, so a source
                            // with 12 zones is dropped when 8 are desired, and it is logged with
                            // its name and id.
                            boolean canCopy = hasEnoughZones(srcZones, desiredZoneCount);
                            if (!canCopy) {
                                String name = DeviceUtils.getName(deviceDetails);
                                String deviceId = DeviceUtils.getId(deviceDetails);
                                DrareriaLog.logD(CopyUtil.class, name + "(" +  deviceId + ") not usable, not enough zones (src has " + srcZones + ", we have " + desiredZoneCount + ")");
                            }
                            return canCopy;
                        })
                        .map((Function<GetDeviceDetailsResponse, CopySource>) deviceDetails -> {
                            String id = DeviceUtils.getId(deviceDetails);
                            String name = DeviceUtils.getName(deviceDetails);
                            return new CopySource(id, name);
                        }));
    }

    /**
     * Maps each source generation to its allowed target generations; nothing maps to GEN1, so no
     * copy ever lands on Gen 1 hardware.
     */
    public static final ImmutableMultimap<DeviceUtils.Model, DeviceUtils.Model> table = new ImmutableMultimap.Builder<DeviceUtils.Model, DeviceUtils.Model>()
            .put(DeviceUtils.Model.GEN1, DeviceUtils.Model.GEN2)
            .put(DeviceUtils.Model.GEN1, DeviceUtils.Model.GEN3)
            .put(DeviceUtils.Model.GEN2, DeviceUtils.Model.GEN2)
            .put(DeviceUtils.Model.GEN2, DeviceUtils.Model.GEN3)
            .put(DeviceUtils.Model.GEN3, DeviceUtils.Model.GEN3)
            .build();
}
