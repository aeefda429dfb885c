package com.drareria.iro.framework.helpers;

import com.drareria.api.weather.v2.GetWeatherStationRequest;
import com.drareria.api.weather.v2.GetWeatherStationResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.core.ICoreService;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests for weather: weather stations.
 */
public abstract class WeatherHelper extends BaseHelper {

    public static Observable<WeatherStationV2> getWeatherStation(ICoreService coreService, String weatherStationId, boolean skipCache) {
        return BaseHelper.<GetWeatherStationResponse>request(coreService, GetWeatherStationRequest.newBuilder().setWeatherStationId(weatherStationId).build(), skipCache)
                .map(GetWeatherStationResponse::getWeatherStation);
    }
}
