package com.drareria.iro.framework.helpers;

import android.util.Pair;

import com.drareria.api.core.Date;
import com.drareria.api.event.GetWateringSummaryByIntervalRequest;
import com.drareria.api.event.GetWateringSummaryByIntervalResponse;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests for water usage.
 */
public abstract class UsageHelper extends BaseHelper {

    /**
     * The controller's watering (used, saved, scheduled; by zone and by day) from the first date to
     * the second; cached answers when cached.
     */
    public static Observable<GetWateringSummaryByIntervalResponse> getWateringSummary(ICoreService coreService, String deviceId, Pair dates, boolean cached) {
        // The last argument is the skip-cache flag, so cached true may answer from the cache. The
        // pair must hold two Date values, start first, or the cast throws.
        return request(coreService, GetWateringSummaryByIntervalRequest.newBuilder().setDeviceId(deviceId)
                .setStartDate((Date) dates.first).setEndDate((Date) dates.second).build(), !cached);
    }
}
