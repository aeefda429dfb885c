/*
 * Wraps weather requests in Rx observables built on BaseHelper.request. getDayViews sends the
 * day-view request and the controller's schedule request side by side and waits for both. It then
 * turns each returned day into a DayViewModel that shares the same schedule list. Both requests
 * take the same skipCache flag.
 */
package com.drareria.iro.framework.helpers;

import android.util.Pair;

import com.drareria.api.core.Date;
import com.drareria.api.event.GetDayViewsRequest;
import com.drareria.api.event.GetDayViewsResponse;
import com.drareria.api.event.model.DayView;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.weather.v2.GetWeatherStationRequest;
import com.drareria.api.weather.v2.GetWeatherStationResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.core.ICoreService;
import com.drareria.iro.ui.controller.dayview.model.DayViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests for weather: weather stations, and a controller's days (forecast, runs and skips).
 */
public abstract class WeatherHelper extends BaseHelper {

    public static Observable<WeatherStationV2> getWeatherStation(ICoreService coreService, String weatherStationId, boolean skipCache) {
        // The explicit type argument gives request's result a concrete response type, so map can
        // call getWeatherStation on it.
        return BaseHelper.<GetWeatherStationResponse>request(coreService, GetWeatherStationRequest.newBuilder().setWeatherStationId(weatherStationId).build(), skipCache)
                .map(GetWeatherStationResponse::getWeatherStation);
    }

    /**
     * The controller's days from the first date to the second, each with the controller's
     * schedules (no temperature or wind adjustments), in the given time zone.
     */
    public static Observable<List<DayViewModel>> getDayViews(ICoreService coreService, String deviceId, Pair dates, TimeZone timeZone, boolean skipCache) {
        // The pair must hold two api Date values; any other type fails the cast at call time with
        // a ClassCastException.
        GetDayViewsRequest request = GetDayViewsRequest.newBuilder().setDeviceId(deviceId).setStartDate((Date) dates.first).setEndDate((Date) dates.second).build();
        // zip waits for one item from each source and pairs them, so an error from either request
        // fails the whole result.
        return Observable.zip(BaseHelper.<GetDayViewsResponse>request(coreService, request, skipCache),
                ScheduleHelper.fetchSchedulesForDevice(coreService, deviceId, skipCache),
                (GetDayViewsResponse response, GetSchedulesResponse schedules) -> {
                    List<DayViewModel> days = new ArrayList<>();
                    for (DayView day : response.getDayViewList()) {
                        // Temperature and wind adjustments are passed as empty lists, and the
                        // controller's schedule list is reused for every day.
                        days.add(DayViewModel.from(day, schedules.getScheduleList(), Collections.emptyList(), Collections.emptyList(), timeZone));
                    }
                    // Keeps the response's order: a range of three days gives three models in the
                    // same order.
                    return days;
                });
    }
}
