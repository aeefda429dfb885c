/*
 * Drives the weather-source screen for one property: it loads the property, the user's weather
 * stations and the property's current station, then exposes which source is active to bound views
 * (weather network, a general weather station, or a Tempest). load runs these three fetches in
 * order, because the station filter reads the property and the source lookup reads its station id.
 * User choices go through the navigator's confirmation dialog, whose callback calls
 * setWeatherSource with an optional station id. That saves the choice and reruns the source
 * lookup, so the shown state follows the server. Property update events trigger a refreshed load.
 */
package com.drareria.iro.ui.weatherintelligence.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.drareria.api.device.UpgradeWeatherIntelligenceRequest;
import com.drareria.api.device.WeatherStationType;
import com.drareria.api.weather.v2.ListWeatherStationsRequest;
import com.drareria.api.weather.v2.ListWeatherStationsResponse;
import com.drareria.apiv4.core.grpc.Address;
import com.drareria.apiv4.property.grpc.Entity;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.PropertiesHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.weatherintelligence.model.WeatherSource;
import com.drareria.iro.ui.weatherintelligence.navigator.WeatherIntelligenceNavigator;
import com.drareria.iro.util.LocationUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public class WeatherIntelligenceViewModel extends BaseViewModel<WeatherIntelligenceNavigator> {

    /**
     * Set true at the start of each load and cleared only in that load's success handler.
     */
    public final ObservableBoolean loading = new ObservableBoolean();
    public WeatherSource weatherSource;
    public boolean weatherStationLoaded = false;
    // Current: Tempest Station currently selected as the Weather Source
    // Selected: Tempest Station currently selected in the select tempest modal
    public WeatherStation currentTempestStation;
    public WeatherStation selectedTempestStation;
    public String displayAddress;
    /**
     * While true, onTempestSelectedAsWeatherSource shows the upgrade modal instead of offering any
     * station.
     */
    public boolean onWeatherV1;

    /**
     * Holds the station identifier of a non-Tempest station and is only set on the WEATHER_STATION
     * branch of getWeatherStation.
     */
    public String weatherStationId;

    private Property property;
    /**
     * Filled by loadWeatherStations with those of the user's stations that are also entities of
     * the property; its first entry becomes the default Tempest whenever the source is not a
     * Tempest.
     */
    private final ArrayList<WeatherStation> tempestStations = new ArrayList<>();

    @Override
    public void onCreate() {
        load(false);
        registerEvents();
    }

    private void registerEvents() {
        // Debounce collapses a burst of property update events into one refreshed load once a
        // second passes without another; errors are only logged.
        registerMonitor(coreEvents
                .filter(e -> e.getEventType().equals("PROPERTY_UPDATE_EVENT"))
                .debounce(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                            load(true);
                        },
                        e -> DrareriaLog.logD(this, e))
        );
    }

    public void load(boolean refresh) {
        loading.set(true);

        // Order matters: doOnNext stores the property before loadWeatherStations filters against
        // its entities, and getWeatherStation then reads the stored property's station id, not the
        // station list result.
        registerLoader(PropertiesHelper.getProperty(coreService, getNavigator().getPropertyId(), refresh)
                .doOnNext(property -> {
                    this.property = property;
                    setDisplayAddress(property.getAddress());
                })
                .flatMap((res) -> loadWeatherStations(refresh))
                .flatMap((res) -> getWeatherStation(property.getWeatherStationId(), refresh))
                .compose(RxUtil.composeThreads())
                .subscribe((res) -> {
                            // Also reached when getWeatherStation recovered from an error and
                            // emitted false, so the screen is marked loaded in that case too.
                            loading.set(false);
                            setWeatherStationLoaded(true);
                        },
                        (e) -> {
                            DrareriaLog.logE(this, e);
                            getNavigator().handleGenericError(e);
                        })
        );
    }

    private Observable<Boolean> getWeatherStation(String weatherStationId, boolean refresh) {
        // An empty or null id means no station is linked, so the network is the source;
        // setWeatherSource(Optional.empty()) reaches here with null.
        if (TextUtils.isEmpty(weatherStationId)) {
            setWeatherSource(WeatherSource.WEATHER_NETWORK);
            setTempestStationIfAvailable();

            return Observable.just(true);
        }

        return WeatherHelper.getWeatherStation(coreService, weatherStationId, refresh)
                .map(ws -> {
                    // WEATHER_FLOW stations count as Tempests, and the current Tempest is built
                    // from this response rather than taken from tempestStations.
                    if (ws.getProperties().getStationType() == WeatherStationType.WEATHER_FLOW) {
                        setWeatherSource(WeatherSource.TEMPEST_WEATHER_STATION);
                        setTempestStation(new WeatherStation(ws.getId(), ws.getProperties().getStationName().getValue()));
                    } else {
                        setWeatherSource(WeatherSource.WEATHER_STATION);
                        setWeatherStationId(ws.getProperties().getStationIdentifier());
                        setTempestStationIfAvailable();
                    }

                    return true;
                })
                .onErrorResumeNext((e) -> {
                    // The error is reported here and replaced by false, so the load and save
                    // chains continue instead of failing.
                    getNavigator().handleGenericError(e);
                    return Observable.just(false);
                });
    }

    // If there is an available Tempest to select, set it as the default selection.
    private void setTempestStationIfAvailable() {
        // For example, with tempestStations [B, D], B becomes currentTempestStation; with an empty
        // list the current Tempest is left as it was.
        if (!tempestStations.isEmpty()) {
            setTempestStation(tempestStations.get(0));
        }
    }

    private Observable<List<WeatherStation>> loadWeatherStations(boolean refresh) {
        // A failed list request becomes an empty response, so load continues with no Tempests
        // instead of erroring; the list is cleared per response, so each reload replaces entries
        // rather than appending.
        return RxUtil.<ListWeatherStationsResponse>wrapRequest((callback) ->
                coreService.queueRequest(ListWeatherStationsRequest.newBuilder()
                        .setUserId(getNavigator().getUserState().getUserId())
                        .build(), refresh, callback)
        )
                .onErrorResumeNext((e) -> Observable.just(ListWeatherStationsResponse.newBuilder().build()))
                .doOnNext((r) -> tempestStations.clear())
                .flatMapIterable(ListWeatherStationsResponse::getWeatherStationList)
                .flatMap((ws) -> Observable.just(new WeatherStation(ws.getId(), ws.getProperties().getStationName().getValue())))
                .filter((ws) -> {
                    // Keeps a station only if its id matches an entity of the loaded property; for
                    // example, user stations A, B, C with only B among the entities leaves
                    // tempestStations as [B].
                    for (Entity e : property.getEntitiesList()) {
                        if (e.getId().equals(ws.getId())) return true;
                    }
                    return false;
                })
                .doOnNext(tempestStations::add)
                .toList()
                .toObservable()
                .doOnNext(r -> notifyPropertyChanged(494));
    }

    public void setWeatherStationId(String weatherStationId) {
        this.weatherStationId = weatherStationId;
        notifyPropertyChanged(574);
    }

    public void setWeatherStationLoaded(boolean weatherStationLoaded) {
        this.weatherStationLoaded = weatherStationLoaded;
        notifyPropertyChanged(575);
    }

    public void startEditWeatherStation() { getNavigator().startEditWeatherStationActivity(); }

    public void onWeatherNetworkSelected() {
        // Choosing the source already active does nothing; otherwise the confirmation unlinks the
        // station by saving an empty id.
        if (weatherSource == WeatherSource.WEATHER_NETWORK) return;
        getNavigator().showSetUpdateWeatherSourceDialog(() -> setWeatherSource(Optional.empty()));
    }

    public void onWeatherStationSelected() {
        if (weatherSource == WeatherSource.WEATHER_STATION) return;
        startEditWeatherStation();
    }

    public void onTempestSelectionConfirmed() {
        // Nothing happens without a pick, or when the picked object is the current Tempest itself.
        if (selectedTempestStation == null || selectedTempestStation == currentTempestStation) return;
        getNavigator().showSetUpdateWeatherSourceDialog(() -> setWeatherSource(Optional.of(selectedTempestStation.getId())));
    }

    public void onTempestSelectedAsWeatherSource() {
        if (weatherSource == WeatherSource.TEMPEST_WEATHER_STATION) return;

        if (onWeatherV1) {
            getNavigator().showWeatherUpgradeNecessaryModal();
            return;
        }

        // Immediately show the Tempest Weather Source Confirmation Dialog if there is only 1 Tempest
        if (tempestStations.size() == 1) {
            getNavigator().showSetUpdateWeatherSourceDialog(() -> setWeatherSource(Optional.of(tempestStations.get(0).getId())));
            return;
        }

        // Show the select tempest modal
        showSelectTempestFragment();
    }

    public void upgradeToWeatherV2AndBeginSetTempestAsWeatherSourceFlow() {
        UpgradeWeatherIntelligenceRequest request = UpgradeWeatherIntelligenceRequest.newBuilder()
                .setLocationId(getNavigator().getLocationId())
                .build();

        // Busy is raised before the request and lowered in doFinally, so it clears on success and
        // on failure; success continues straight into the Tempest selection modal.
        getBusy().setValue(true);

        registerLoader(
                RxUtil.wrapRequest((c) -> coreService.queueRequest(request, c))
                        .doFinally(() -> getBusy().setValue(false))
                        .subscribe(
                                r -> showSelectTempestFragment(),
                                e -> {
                                    getNavigator().showUpgradeErrorSnackbar();
                                    DrareriaLog.logE(this, e);
                                }
                        )
        );
    }

    public void showSelectTempestFragment() {
        getNavigator().showSelectTempestFragment();
    }

    public void setWeatherSource(Optional<String> stationId) {
        getBusy().setValue(true);

        // The property's station is saved first (null for the network), then getWeatherStation
        // reloads with refresh so the source reflects the saved value; an error in either step
        // shows the Tempest error dialog.
        PropertiesHelper.setWeatherStation(coreService, getNavigator().getPropertyId(), stationId.orElse(null))
                .flatMap((r) -> getWeatherStation(stationId.orElse(null), true))
                .doFinally(() -> getBusy().setValue(false))
                .doOnError(e -> {
                    DrareriaLog.logE(this, e);
                    getNavigator().showSetTempestAsWeatherSourceErrorDialog();
                })
                .subscribe();
    }

    /**
     * Returns the live list, not a copy, so entries replaced by a later load show through.
     */
    public ArrayList<WeatherStation> getTempestStations() {
        return tempestStations;
    }

    public WeatherStation getCurrentTempestStation() {
        return currentTempestStation;
    }

    public void onTempestSelected(WeatherStation tempest) {
        // Only records the pick made in the select modal; nothing is saved until
        // onTempestSelectionConfirmed and the dialog's confirmation.
        selectedTempestStation = tempest;
        notifyPropertyChanged(437);
    }

    public void setDisplayAddress(Address address) {
        this.displayAddress = LocationUtil.stringFromAddressSingleLine(LocationUtil.convertV4Address(address));
        notifyPropertyChanged(102);
    }

    public void setWeatherSource(WeatherSource weatherSource) {
        this.weatherSource = weatherSource;
        notifyPropertyChanged(572);
    }

    public void setTempestStation(WeatherStation weatherStation) {
        this.currentTempestStation = weatherStation;
        notifyPropertyChanged(84);
    }
}
