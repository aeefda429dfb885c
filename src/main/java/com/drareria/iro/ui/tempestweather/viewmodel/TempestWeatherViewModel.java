/*
 * Loads a weather station and the user's properties, decides whether any property uses that
 * station, then polls the station's current conditions every 30 seconds and converts them to the
 * user's unit system. Order matters: loadTempestWeatherHomeScreen fills weatherStation, which the
 * polling and delete requests both read for the station id. The loading flag raised by the first
 * load is cleared by the first finished poll or by the error handler. Results reach bindings
 * through notifyPropertyChanged, and errors go through the navigator.
 */
package com.drareria.iro.ui.tempestweather.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.drareria.api.weather.v2.DeleteWeatherStationRequest;
import com.drareria.api.weather.v2.DeleteWeatherStationResponse;
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsRequest;
import com.drareria.api.weather.v2.GetCurrentWeatherConditionsResponse;
import com.drareria.api.weather.v2.GetWeatherStationRequest;
import com.drareria.api.weather.v2.GetWeatherStationResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.core.ResultCallback;
import com.drareria.core.UserState;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.PropertiesHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.tempestweather.model.TempestWeatherConditions;
import com.drareria.iro.ui.tempestweather.model.WeatherType;
import com.drareria.iro.ui.tempestweather.navigator.TempestWeatherNavigator;
import com.drareria.iro.util.UnitFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TempestWeatherViewModel extends BaseViewModel<TempestWeatherNavigator>
{
    /**
     * Bound flag; true while the home-screen load or a poll request is in flight.
     */
    public final ObservableBoolean loading = new ObservableBoolean();

    /**
     * Handle to the current poll; startPolling disposes it first so only one timer runs.
     */
    private Disposable polling;
    /**
     * True when at least one loaded property points at this station.
     */
    public boolean tempestIsBeingUsed;
    /**
     * Becomes true after the first successful poll and is then passed as the refresh flag, so only
     * the first conditions request uses refresh false.
     */
    public boolean tempestWeatherDataLoaded;
    public WeatherStation weatherStation;
    public TempestWeatherConditions tempestWeatherConditions = new TempestWeatherConditions();

    /**
     * Emits once both the station and the properties have arrived; subscribing sets loading, and a
     * successful result starts polling.
     */
    public Observable loadTempestWeatherHomeScreen(boolean refresh)
    {
        return Observable.zip(loadWeatherStation(refresh), PropertiesHelper.loadProperties(coreService, refresh), (o1, o2) ->
        {
            // The station is in use if any property references it
            for (Property property : (List<Property>) o2)
            {
                // A matching station id ends the loop with true; an empty property list gives
                // false.
                if (property.getWeatherStationId().equals(((WeatherStationV2) o1).getId()))
                {
                    return true;
                }
            }

            return false;
        })
        .doOnNext(tempestIsBeingUsed ->
        {
            this.tempestIsBeingUsed = (Boolean) tempestIsBeingUsed;
            notifyPropertyChanged(403);
        })
        .doOnError(throwable ->
        {
            // On failure polling never starts, so loading must be cleared here.
            loading.set(false);
            getNavigator().handleGenericError((Throwable) throwable);
            DrareriaLog.logE(this, (Throwable) throwable);
        })
        .doOnSubscribe(disposable -> loading.set(true))
        .doOnNext(o -> { startPolling(); });
    }

    private Observable loadWeatherStation(boolean refresh)
    {
        // The station id comes from the navigator, so one must be attached before subscribing.
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(GetWeatherStationRequest.newBuilder().setWeatherStationId(getNavigator().getWeatherStationId()).build(), refresh, callback))
                .compose(RxUtil.composeThreads())
                .map(o -> ((GetWeatherStationResponse)o).getWeatherStation())
                .doOnNext(weatherStationV2 ->
                {
                     // Keeps the id and display name; later requests read the id from this field.
                     weatherStation = new WeatherStation(((WeatherStationV2) weatherStationV2).getId(), ((WeatherStationV2) weatherStationV2).getProperties().getStationName().getValue());
                });
    }

    private void startPolling()
    {
        if (polling != null && !polling.isDisposed())
        {
            polling.dispose();
        }

        // interval(0, 30 s) fires at once and then every 30 seconds; each tick raises loading,
        // moves to the io scheduler and fetches conditions.
        registerLoader(polling = Observable
                .interval(0, 30, TimeUnit.SECONDS)
                .doOnNext(aLong -> { loading.set(true); })
                .observeOn(Schedulers.io())
                .flatMap(o -> loadCurrentWeatherConditions(tempestWeatherDataLoaded))
                .doOnNext(getCurrentWeatherConditionsResponse ->
                {
                    tempestWeatherDataLoaded = true;
                    notifyPropertyChanged(406);
                })
                .map(o -> true)
                .onErrorReturn(throwable ->
                {
                    getNavigator().handleGenericError((Throwable) throwable);
                    DrareriaLog.logE(this, (Throwable) throwable);
                    return false;
                })
                .doOnNext(success -> { loading.set(false); }).subscribe());
    }

    public Observable loadCurrentWeatherConditions(boolean refresh)
    {
        // Reads weatherStation, so it fails if called before the station has loaded.
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(GetCurrentWeatherConditionsRequest.newBuilder().setWeatherStationId(weatherStation.getId()).build(), refresh, callback))
                .compose(RxUtil.composeThreads())
                .doOnNext(o ->
                {
                    // Stores the converted conditions before notifying, so bindings read the new
                    // object.
                    setTempestWeatherConditions((GetCurrentWeatherConditionsResponse) o);
                    notifyPropertyChanged(405);
                });
    }

    private void setTempestWeatherConditions(GetCurrentWeatherConditionsResponse apiResponse)
    {
        // US users get Fahrenheit, inches and mph; others keep the API's Celsius, millimetres and
        // km/h. For example 21.4 °C becomes 70.52 °F, stored as 71.
        if (UserState.getInstance().getUnitSystem() == UserState.UnitSystem.US)
        {
            tempestWeatherConditions = new TempestWeatherConditions
                    (
                            (int) Math.round(UnitFormatter.celsiusToFahrenheit(apiResponse.getAirTemperatureC())),
                            (int) Math.round(UnitFormatter.celsiusToFahrenheit(apiResponse.getFeelsLikeC())),
                            (int) Math.round(apiResponse.getHumidityPercent() * 100.0),
                            UnitFormatter.millimetersToInches(apiResponse.getPrecipTodayMm()),
                            WeatherType.values()[apiResponse.getWeatherType().getNumber()],
                            apiResponse.getWindDirection(),
                            apiResponse.getWindDirection().name(),
                            (int) Math.round(UnitFormatter.kphToMph(apiResponse.getWindSpeedKph())),
                            (int) Math.round(UnitFormatter.celsiusToFahrenheit(apiResponse.getTemperatureMaxC())),
                            (int) Math.round(UnitFormatter.celsiusToFahrenheit(apiResponse.getTemperatureMinC())),
                            (int) Math.round(apiResponse.getPrecipProbabilityPercent() * 100.0)
                    );
        }
        else
        {
            tempestWeatherConditions = new TempestWeatherConditions
                    (
                            (int) Math.round(apiResponse.getAirTemperatureC()),
                            (int) Math.round(apiResponse.getFeelsLikeC()),
                            (int) Math.round(apiResponse.getHumidityPercent() * 100.0),
                            apiResponse.getPrecipTodayMm(),
                            WeatherType.values()[apiResponse.getWeatherType().getNumber()],
                            apiResponse.getWindDirection(),
                            apiResponse.getWindDirection().name(),
                            (int) Math.round(apiResponse.getWindSpeedKph()),
                            (int) Math.round(apiResponse.getTemperatureMaxC()),
                            (int) Math.round(apiResponse.getTemperatureMinC()),
                            (int) Math.round(apiResponse.getPrecipProbabilityPercent() * 100.0)
                    );
        }
    }

    public void onRemoveTempestClicked()
    {
        getNavigator().showRemoveTempestDialog();
    }

    /**
     * Requires weatherStation to be loaded first.
     */
    public void removeTempestWeatherStation()
    {
        DeleteWeatherStationRequest deleteWeatherStationRequest = DeleteWeatherStationRequest.newBuilder()
                .setWeatherStationId(weatherStation.getId())
                .build();

        // Busy stays set on success; only the error path clears it.
        setBusy(true);
        registerLoader(RxUtil.wrapRequest(callback -> coreService.queueRequest(deleteWeatherStationRequest, callback)).subscribe(o -> getNavigator().onTempestDeleted(), throwable ->
        {
            setBusy(false);
            getNavigator().showDeleteTempestErrorSnackbar();
            DrareriaLog.logE(this, throwable);
        }));
    }
}
