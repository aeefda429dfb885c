/*
 * Backs the dashboard weather card with a 14-day forecast for the location, plus the weather
 * station's distance and flags used to open related screens. updateFrom must run first because it
 * sets timeZone and weatherStationId, and chainLoad emits false while timeZone is null. A load
 * chains three steps in order: the hasWiPlus check, then the forecast fetch, then the station
 * details fetch. Bindable fields are updated as each step emits, and afterFetch runs only when all
 * three succeed.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.drareria.api.device.GetDeviceDetailsResponse;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.MiscHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter.Forecast;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class WeatherViewModel extends RefreshableStatePiece<DashboardNavigator>
                              implements WeatherForecastAdapter.Handlers {

    public TimeZone timeZone;

    /**
     * When this is null, loadWeatherStationDetails throws inside chainLoad's flatMap, so the load
     * ends as a failed fetch returning false.
     */
    public String weatherStationId;

    @Bindable
    public boolean WIPlus = false;
    @Bindable
    public double weatherStationDistance = 0;
    @Bindable
    public boolean showAllWeatherStations = false;
    @Bindable
    public boolean visible = false;

    /**
     * Notifies data binding so the distance display updates.
     */
    public void setWeatherStationDistance(double weatherStationDistance) {
        this.weatherStationDistance = weatherStationDistance;
        notifyPropertyChanged(303);
    }

    private List<Forecast> forecasts;

    public List<Forecast> getForecasts() {
        return forecasts;
    }

    public void setForecasts(List<Forecast> forecasts) {
        this.forecasts = forecasts;
        notifyPropertyChanged(84);
    }

    /**
     * Fetches a 14-day forecast for the navigator's location in timeZone. Each forecast's header
     * image is requested through the navigator before the list is published, and the list passes
     * through unchanged to the next step.
     */
    private Observable<List<Forecast>> loadWeather(boolean forceUpdate) {
        return WeatherHelper.getWeatherForSpan(coreService,
                                               getNavigator().getLocationId(),
                                               14,
                                               timeZone,
                                               forceUpdate)
                            .compose(RxUtil.composeThreads())
                            .doOnNext(forecasts -> {
                                for (Forecast f : forecasts) {
                                    getNavigator().loadWeatherImage(f.headerImage);
                                }
                                WeatherViewModel.this.setForecasts(forecasts);
                            });
    }

    /**
     * Throws synchronously when no station id is known; the fetched details set
     * weatherStationDistance from the virtual weather station.
     */
    private Observable<GetDeviceDetailsResponse> loadWeatherStationDetails(boolean forceUpdate) {
        if (weatherStationId == null) {
            throw new IllegalArgumentException();
        }
        return DeviceServiceHelper.getDeviceDetails(coreService, weatherStationId, forceUpdate)
                                  .compose(RxUtil.composeThreads())
                                  .doOnNext(deviceDetails
                                                    -> setWeatherStationDistance(deviceDetails.getVirtualWeatherStation().getDistance()));
    }


    /**
     * TimeZone.getTimeZone falls back to GMT for an unrecognised id, so timeZone is non-null after
     * this call and chainLoad can proceed.
     */
    public void updateFrom(LocationSummary location) {
        timeZone = TimeZone.getTimeZone(location.getLocation().getTimeZone());
        weatherStationId = DeviceUtils.findWeatherStationId(location.getLocation().getDevicesList());
        setShowAllWeatherStations(location.getLocation().getIncludeAllWeatherStations());
    }

    @Override
    public Observable<Boolean> chainLoad(boolean forceUpdate) {
        if (this.timeZone == null) return Observable.just(false);

        // Combines the caller's request with staleness and passes the result to both the forecast
        // and station fetches.
        boolean load = forceUpdate || stale;

        if (tryBeforeFetch()) {
            return MiscHelper.hasWiPlus(coreService, getNavigator().getDeviceId_2())
                              .flatMap(wiPlus -> {
                                  // The flag is written straight to the field and then announced,
                                  // before the forecast is requested, so later click handlers read
                                  // the fresh value.
                                  WeatherViewModel.this.WIPlus = wiPlus;
                                  notifyPropertyChanged(1);
                                  return loadWeather(load);
                              }).flatMap(forecasts -> loadWeatherStationDetails(load))
                              .compose(RxUtil.composeThreads())
                              .flatMap(deviceDetails -> {
                                  afterFetch();
                                  return Observable.just(true);
                              })
                              .onErrorReturn(e -> {
                                DrareriaLog.logE(WeatherViewModel.this, e);
                                onFetchFailed();
                                return false;
                            });
        }
        return Observable.just(false);
    }



    public void setShowAllWeatherStations(boolean showAllWeatherStations) {
        this.showAllWeatherStations = showAllWeatherStations;
        notifyPropertyChanged(232);
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(295);
    }

    @Override
    public void onForecastDayClicked(Forecast forecast) {
        // Builds the day's calendar in the location view model's time zone from the navigator, not
        // this model's own timeZone field.
        final Calendar cal = Calendar.getInstance(getNavigator().getLocationViewModel().timeZone);
        cal.setTime(forecast.date);
        getNavigator().startCalendarDayActivity(cal, forecast, weatherStationDistance, WIPlus, showAllWeatherStations);
    }

    /**
     * Reads both flags from the navigator's weather view model rather than from this instance.
     */
    public void onWeatherStationMoreClicked() {
        getNavigator().startEditWeatherStationActivity(getNavigator().getWeatherViewModel().WIPlus,
                                                       getNavigator().getWeatherViewModel().showAllWeatherStations);
    }

    public void onWeatherIntelligenceClicked(View v) {
        getNavigator().startWeatherIntelligence(WIPlus, showAllWeatherStations);
    }
}
