package com.drareria.iro.framework.helpers;

import android.util.Pair;

import com.drareria.api.device.ManualZoneRun;
import com.drareria.api.device.SetManualScheduleRequest;
import com.drareria.api.device.SetManualScheduleResponse;
import com.drareria.api.schedule.RunScheduleRequest;
import com.drareria.api.schedule.RunScheduleResponse;
import com.drareria.core.ICoreService;
import com.drareria.iro.framework.state.zone.ZoneWithDuration;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the remote: a run of chosen zones now, or a schedule run now.
 */
public abstract class RemoteHelper extends BaseHelper {

    /**
     * Runs the zones in list order, each for its duration in seconds. A manual run has no soak, so
     * the cycle and soak pair is not sent.
     */
    public static Observable<SetManualScheduleResponse> startCustomRun(ICoreService coreService, String deviceId,
                                                                       List<? extends ZoneWithDuration> zones, Pair<?, ?> cycleSoak) {
        // A device id with an empty zone list sends a request with no runs.
        SetManualScheduleRequest.Builder request = SetManualScheduleRequest.newBuilder().setDeviceId(deviceId);
        // addRuns appends, so the runs keep the list's order.
        for (ZoneWithDuration zone : zones) {
            request.addRuns(ManualZoneRun.newBuilder().setZoneNumber(zone.zoneNumber).setDuration(zone.duration));
        }
        return request(coreService, request.build(), true);
    }

    public static Observable<RunScheduleResponse> runSchedule(ICoreService coreService, String scheduleId) {
        // Always sent over the network.
        return request(coreService, RunScheduleRequest.newBuilder().setScheduleId(scheduleId).build(), true);
    }
}
