/*
 * Finds existing irrigation controllers whose settings may be copied to a controller of a given
 * model and zone count. findCopySources fetches locations and keeps the owned ones. It then walks
 * their devices and narrows them with the generation table (canCopy), an 8-zone lite exclusion and
 * a zone check (hasEnoughZones). Each device that survives is emitted as a Parcelable CopySource.
 * The caller's AtomicInteger is bumped for every irrigation controller in owned locations before
 * compatibility filtering, so it counts candidates whether or not any qualify.
 */
package com.drareria.iro.ui.devicesetup.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMultimap;
import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.device.IrrigationControllerModelType;
import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CopyUtil {
    /**
     * Parcelable summary of one candidate source; writeToParcel and the Parcel constructor must
     * keep id, name, generation in the same order.
     */
    public static class CopySource implements Parcelable {
        public String id;
        public String name;

        // If generation is null, it is unknown
        public DeviceUtils.Model generation;

        public CopySource(final String id, final String name, final DeviceUtils.Model generation) {
            this.id = id;
            this.name = name;
            this.generation = generation;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            // A null generation is written as -1, otherwise as the enum ordinal, so reordering
            // DeviceUtils.Model constants would mismatch parcels written under the old order.
            dest.writeInt(this.generation == null ? -1 : this.generation.ordinal());
        }

        protected CopySource(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            int tmpGeneration = in.readInt();
            // -1 restores null; any other value indexes values(), e.g. 0 maps back to the first
            // constant.
            this.generation = tmpGeneration == -1 ? null : DeviceUtils.Model.values()[tmpGeneration];
        }

        public static final Creator<CopySource> CREATOR = new Creator<CopySource>() {
            public CopySource createFromParcel(Parcel source) {
                return new CopySource(source);
            }

            public CopySource[] newArray(int size) {
                return new CopySource[size];
            }
        };
    }

    // Which generations can be used as a copy source for which other generation
    public final static ImmutableMultimap table = new ImmutableMultimap.Builder()
            .put(DeviceUtils.Model.GEN1, DeviceUtils.Model.GEN2)
            .put(DeviceUtils.Model.GEN1, DeviceUtils.Model.GEN3)
            .put(DeviceUtils.Model.GEN2, DeviceUtils.Model.GEN2)
            .put(DeviceUtils.Model.GEN2, DeviceUtils.Model.GEN3)
            .put(DeviceUtils.Model.GEN3, DeviceUtils.Model.GEN3)
            .build();

    /**
     * Checks that src is a key in the table and that dst is among its values. For example, GEN2 to
     * GEN3 is true, but GEN3 to GEN2 is false because GEN3 maps only to GEN3. A src with no entry
     * is false.
     */
    public static boolean canCopy(DeviceUtils.Model src, DeviceUtils.Model dst) {
        return table.containsKey(src) && table.get(src).contains(dst);
    }

    /**
     * Equal counts pass; 8 source zones into 12 is true, 12 into 8 is false.
     */
    public static boolean hasEnoughZones(final int numSrcZones, final int numDstZones) {
        return numDstZones >= numSrcZones;
    }

    /**
     * numZones and model describe the destination; flatMap may interleave inner results, so
     * emission order need not follow the device lists.
     */
    public static Observable<CopySource> findCopySources(final DrareriaCoreService core, final IrrigationControllerModelType model, final int numZones, final AtomicInteger numDevices) {
        return LocationServiceHelper.fetchLocations(core).filter(locationSummary -> {
            // Only locations whose getOwner() is true are searched.
            return locationSummary.getLocation().getOwner();
        }).flatMap(locationSummary -> {
            return Observable.fromIterable(locationSummary.getLocation().getDevicesList()).filter(device -> {
                return DeviceUtils.isIrrigationController(device.getType());
            }).flatMap(device -> {
                // side-effecty, counts every controller before the filters below run
                numDevices.incrementAndGet();
                // Re-emits the device unchanged, so the stream continues after the counter is
                // bumped.
                return Observable.just(device);
            }).filter(device -> {
                // Pre-filter on generation, since it's available in device already
                return canCopy(DeviceUtils.getGeneration(device.getType()), DeviceUtils.getGeneration(model));
            }).flatMap(device -> {
                // Full details are fetched because the next filters read the controller model and
                // zone count from them.
                return DeviceServiceHelper.getDeviceDetails(core, device.getId(), true);
            }).filter(deviceDetails -> {
                // special exception, gen3 8zone-lites cannot be used with other models
                return !deviceDetails.hasGen3IrrigationController() || !(deviceDetails.getGen3IrrigationController().getModel() == IrrigationControllerModelType.GENERATION3_8ZONE_LITE && model != IrrigationControllerModelType.GENERATION3_8ZONE_LITE);
            }).filter(deviceDetails -> {
                // Check if we have enough zones
                int numSrcZones = DeviceUtils.getNumberOfZones(deviceDetails);
                // Compares the source's zone count with the caller's numZones; a 16-zone source
                // for an 8-zone target is rejected and logged.
                if (hasEnoughZones(numSrcZones, numZones)) {
                    return true;
                } else {
                    DrareriaLog.logD(CopyUtil.class, DeviceUtils.getName(deviceDetails) + "(" + DeviceUtils.getId(deviceDetails) + ") not usable, not enough zones (src has " + numSrcZones + ", we have " + numZones + ")");
                    return false;
                }
            }).flatMap(deviceDetails -> {
                // Generation here comes from the details response, not from the device type used
                // in the pre-filter.
                return Observable.just(new CopySource(DeviceUtils.getId(deviceDetails), DeviceUtils.getName(deviceDetails), DeviceUtils.getGeneration(deviceDetails)));
            });
        });
    }
}
