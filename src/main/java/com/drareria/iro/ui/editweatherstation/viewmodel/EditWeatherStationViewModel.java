/*
 * Backs the edit-weather-station screen. onCreate loads the property, then both its nearby
 * stations and its current station, and exposes them to two list tabs (0 national, 1 PWS), a map
 * and a pager. All stations live in one observable list that setWeatherStations replaces as a
 * whole, sorted by distance. The adapters read filtered copies by type, while getMarkers and
 * getFocus read the full list. selectedStationId is shared by the list binding, the markers and
 * the focus. Choosing a station goes through a confirmation dialog before saveStation sends it to
 * the server.
 */
package com.drareria.iro.ui.editweatherstation.viewmodel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableArrayList;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.WeatherStationType;
import com.drareria.api.weather.v2.GetOrCreateWeatherStationRequest;
import com.drareria.api.weather.v2.GetOrCreateWeatherStationResponse;
import com.drareria.api.weather.v2.ListWeatherStationPropertiesRequest;
import com.drareria.api.weather.v2.ListWeatherStationPropertiesResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.helpers.PropertiesHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.devices.model.Property;
import com.drareria.iro.ui.editweatherstation.model.WeatherStation;
import com.drareria.iro.ui.editweatherstation.navigator.EditWeatherStationNavigator;
import com.drareria.iro.util.LocationUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class EditWeatherStationViewModel extends BaseViewModel<EditWeatherStationNavigator> {

    /**
     * Holds both national and PWS stations. Per-tab views are filtered copies made on demand.
     */
    public final ObservableArrayList weatherStations = new ObservableArrayList();

    public String selectedStationId;
    public String updatedStationId = null;
    /**
     * -1 means no location yet. getMarkers and getFocus act on the location only when neither
     * coordinate is -1.
     */
    private double locationLat = -1;
    private double locationLon = -1;
    private String locationName;

    /**
     * One-shot flag checked by getFocus and getInitialFocus. In the code here, only focusOnStation
     * is ever set, by saveStation.
     */
    private boolean focusOnPWS;
    private boolean focusOnStation;

    /**
     * 165 dp converted to pixels with the system display density. For example, a density of 2.0
     * gives 330 px.
     */
    private static final int DEFAULT_LOCATION_PADDING = (int) (165 * Resources.getSystem().getDisplayMetrics().density);

    private ViewPager2.OnPageChangeCallback weatherStationTabChangeListener;
    private int weatherStationPagerPosition = 0;

    @Override
    public void onCreate() {
        // Creates the pager callback first, so getWeatherStationTabChangeListener has one to
        // return.
        initWeatherStationPagerListeners();
        initialLoad(false);
    }

    private void initialLoad(boolean force) {
        getBusy().setValue(Boolean.TRUE);
        // The property is fetched first. doOnNext starts a separate station-list load, and flatMap
        // then fetches the property's current station, so the two results can arrive in either
        // order. force is passed to every request.
        registerLoader(
                getProperty(force)
                        .doOnNext(property -> loadWeatherStations(force, property))
                        .flatMap(property -> {
                            // Stores the location before the station fetch, so markers and focus
                            // have coordinates even if that fetch fails.
                            setLocation(LocationUtil.stringFromAddress(LocationUtil.convertV4Address(property.getAddress())),
                                    property.getGeoPoint().getLatitude(), property.getGeoPoint().getLongitude());
                            return WeatherHelper.getWeatherStation(coreService, property.getWeatherStationId(), force);
                        })
                        .doOnNext(weatherStation -> {
                            // make sure we selected the far right tab if this is set to a non-national station
                            WeatherStationType weatherStationType = weatherStation.getProperties().getStationType();
                            if (weatherStationType != WeatherStationType.PWS && weatherStationType != WeatherStationType.NATIONAL) {
                                return;
                            }
                            selectedStationId = weatherStation.getProperties().getStationIdentifier();
                            // A national station moves the pager to tab 0 and a PWS to tab 1.
                            setWeatherStationPagerPosition(weatherStation.getProperties().getStationType() == WeatherStationType.NATIONAL ? 0 : 1);
                        })
                        .doFinally(() -> getBusy().setValue(Boolean.FALSE))
                        .doOnError(error -> DrareriaLog.logE(this, error))
                        .subscribe()
        );
    }

    public void setLocation(String name, double lat, double lon) {
        locationName = name;
        locationLat = lat;
        locationLon = lon;
        notifyPropertyChanged(226);
    }

    public ArrayList getWeatherStations() {
        return weatherStations;
    }

    /**
     * Builds a new list on each call. true keeps non-PWS stations and false keeps PWS ones. For
     * example, [A pws, B national] with true gives [B].
     */
    public ArrayList getWeatherStations(boolean nationalStations) {
        ArrayList filteredStations = new ArrayList();
        for (WeatherStation station : (ArrayList<WeatherStation>) weatherStations) {
            if (nationalStations) {
                if (!station.pws) {
                    filteredStations.add(station);
                }
            } else {
                if (station.pws) {
                    filteredStations.add(station);
                }
            }
        }

        return filteredStations;
    }

    public void setWeatherStations(List weatherStations) {
        // Sorts the caller's list in place by distance, through compareTo, before copying it in,
        // so observers see nearest-first order.
        Collections.sort(weatherStations);
        // Clears and then refills the same observable list, so its listeners receive a removal and
        // an insertion rather than a new list.
        this.weatherStations.clear();
        this.weatherStations.addAll(weatherStations);
        notifyPropertyChanged(577);
        notifyPropertyChanged(254);
    }

    public Collection getMarkers() {
        ArrayList markers = new ArrayList<>();
        // Adds the property's own location marker only once setLocation has stored real
        // coordinates.
        if (locationLat != -1 && locationLon != -1) {
            markers.add(new DrareriaMapView.BaseMarker() {
                @Override
                public String getMarkerTitle() {
                    return locationName;
                }

                @Override
                public double[] getLatLng() {
                    return new double[]{locationLat, locationLon};
                }

                @Override
                public Bitmap getMarkerIconResource() {
                    return BitmapFactory.decodeResource(DrareriaApplication.getInstance().getResources(), R.drawable.ic_drareria_logo_map_marker);
                }

                @Override
                public String getMarkerTag() {
                    return "location";
                }
            });
        }

        if (getWeatherStations() != null) {
            markers.addAll(getWeatherStations());
        }

        // The selected station gets a second marker with the selected icon. Its plain entry is
        // then removed, so it is drawn once.
        WeatherStation selectedStation = getSelectedStation();
        if (selectedStation != null) {
            markers.add(new DrareriaMapView.BaseMarker() {
                @Override
                public String getMarkerTitle() {
                    return selectedStation.id;
                }

                @Override
                public double[] getLatLng() {
                    return new double[]{selectedStation.lat, selectedStation.lon};
                }

                @Override
                public Bitmap getMarkerIconResource() {
                    return BitmapFactory.decodeResource(DrareriaApplication.getInstance().getResources(), R.drawable.ic_weatherstation_selected);
                }

                @Override
                public String getMarkerTag() {
                    return selectedStation.id;
                }
            });
            markers.remove(selectedStation);
        }

        return markers;
    }

    public DrareriaMapView.Focus getInitialFocus() {
        return new DrareriaMapView.BaseFocus() {
            @Override
            public DrareriaMapView.LatLng getLatLng() {
                // Centres on the property at zoom 8 only when no one-shot focus is pending.
                // Otherwise it returns null.
                if (!focusOnPWS && !focusOnStation) {
                    return new DrareriaMapView.LatLng(locationLat, locationLon, 8f);
                }
                return null;
            }
        };
    }

    public DrareriaMapView.Focus getFocus() {
        // Returns no focus at all until the location is known.
        if (locationLat != -1 && locationLon != -1) {
            return new DrareriaMapView.BaseFocus() {
                @Override
                public DrareriaMapView.FocusPoints getFocusPoints() {
                    ArrayList<LatLng> pwsPoints = new ArrayList<>();
                    if (focusOnPWS) {
                        // Reading the flag clears it, so the camera moves to the PWS points once
                        // per request.
                        focusOnPWS = false;

                        for (WeatherStation station : (ArrayList<WeatherStation>) getWeatherStations()) {
                            if (station.pws) {
                                pwsPoints.add(new LatLng(station.lat, station.lon));
                            }
                        }

                        return new DrareriaMapView.FocusPoints(pwsPoints, DEFAULT_LOCATION_PADDING, .4);
                    } else if (focusOnStation) {
                        focusOnStation = false;

                        WeatherStation selectedStation = getSelectedStation();
                        // Frames the selected station together with the property location, with
                        // 200 padding.
                        pwsPoints.add(new LatLng(selectedStation.lat, selectedStation.lon));
                        pwsPoints.add(new LatLng(locationLat, locationLon));
                        return new DrareriaMapView.FocusPoints(pwsPoints, 200, .4);
                    }

                    return null;
                }
            };
        }

        return null;
    }

    /**
     * Linear scan by id. Returns null when nothing matches, which includes a null
     * selectedStationId.
     */
    private WeatherStation getSelectedStation() {
        for (WeatherStation weatherStation : (ArrayList<WeatherStation>) getWeatherStations()) {
            if (weatherStation.id.equals(selectedStationId)) {
                return weatherStation;
            }
        }
        return null;
    }

    public void onShowMore(String link) {
        getNavigator().showMoreLink(link);
    }

    public boolean onMarkerClick(DrareriaMapView.Marker marker) {
        return true;
    }

    public void onStationSelected(String station) {
        // Nothing is saved unless the dialog calls back with a confirmation.
        getNavigator().showSetUpdateWeatherSourceDialog(() -> saveStation(station));
    }

    private void loadWeatherStations(boolean force, Property property) {
        // A separate loader from the initial chain. Its errors are only logged, and they do not
        // touch the busy flag.
        registerLoader(
                loadWeatherStations(property.getGeoPoint(), force)
                        .subscribe(
                                weatherStationList -> {
                                    // Signals a change before the list is replaced.
                                    notifyPropertyChanged(201);
                                    setWeatherStations((List) weatherStationList);
                                },
                                error -> DrareriaLog.logE(this, error)
                        )
        );
    }

    private Observable<Property> getProperty(boolean force) {
        return PropertiesHelper.getProperty(coreService, getNavigator().getPropertyId(), force);
    }

    private Observable<List<WeatherStation>> loadWeatherStations(GeoPoint point, boolean force) {
        return RxUtil.<ListWeatherStationPropertiesResponse>wrapRequest(callback -> {
            // Any request error is turned into an empty response, so a failed load gives an empty
            // list and clears the stations rather than failing.
            coreService.queueRequest(ListWeatherStationPropertiesRequest.newBuilder().setGeoPoint(point).build(), force, callback);
        })
                .onErrorResumeNext(error -> Observable.just(ListWeatherStationPropertiesResponse.newBuilder().build()))
                .flatMapIterable(r -> r.getWeatherStationsList())
                .flatMap(ws -> Observable.just(WeatherStation.from(ws)))
                .toList()
                .toObservable();
    }

    /**
     * Reads the selectedStationId field when the request is built and always forces the request.
     * On failure the error is logged and nothing is passed on.
     */
    private Observable<WeatherStationV2> getOrCreateWeatherStation() {
        // On error this completes empty, so the save chain in saveStation never reaches its
        // doOnNext.
        return RxUtil.<GetOrCreateWeatherStationResponse>wrapRequest(callback -> {
            coreService.queueRequest(GetOrCreateWeatherStationRequest.newBuilder()
                    .setStationIdentifier(selectedStationId)
                    .build(), true, callback);
        })
                .doOnError(error -> DrareriaLog.logE(this, error))
                .onErrorResumeNext(error -> Observable.empty())
                .flatMap(r -> Observable.just(r.getWeatherStation()));
    }

    private void saveStation(String selectedStationId) {
        // The selection and the focus request are set locally before the server call, so the list
        // and map change even if the save fails later.
        this.selectedStationId = selectedStationId;

        focusOnStation = true;
        notifyPropertyChanged(201);
        notifyPropertyChanged(254);

        // A null id stops here, after the local update, without any request.
        if (this.selectedStationId == null) {
            return;
        }
        getBusy().setValue(Boolean.TRUE);
        registerLoader(getOrCreateWeatherStation()
                .flatMap(ws -> PropertiesHelper.setWeatherStation(coreService, getNavigator().getPropertyId(), ((WeatherStationV2) ws).getId()))
                .compose(RxUtil.composeThreads())
                .doOnNext(c -> {
                    // Set only after the property update emits, so it records confirmed saves.
                    updatedStationId = this.selectedStationId;
                })
                .doFinally(() -> getBusy().setValue(Boolean.FALSE))
                .doOnError(error -> DrareriaLog.logE(this, error))
                .subscribe()
        );
    }

    public int getWeatherStationPagerPosition() {
        return weatherStationPagerPosition;
    }

    public void setWeatherStationPagerPosition(int weatherStationPagerPosition) {
        this.weatherStationPagerPosition = weatherStationPagerPosition;
        // Notifies observers, unlike the scroll callback below, which writes the field silently.
        notifyPropertyChanged(576);
    }

    public ViewPager2.OnPageChangeCallback getWeatherStationTabChangeListener() {
        return weatherStationTabChangeListener;
    }

    private void initWeatherStationPagerListeners() {
        weatherStationTabChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates the field directly during scrolling without notifying observers, so
                // bindings do not re-read it here.
                weatherStationPagerPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

}
