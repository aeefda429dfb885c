/*
 * Builds and serves the device list behind a locations map screen: the user's locations come
 * first, then valve groups built from base stations, then weather stations labelled by reverse
 * geocoding, and last a distance update that replaces the whole list. The shared devices list
 * feeds the map markers, the focus area and a text search, and a lazily built id index sits on top
 * of it. Every step that changes devices sets devicesById to null so the next lookup rebuilds the
 * index. Core service events reload the list, remove one entry, or refresh the state of one
 * location in place. Marker clicks, list clicks and menu clicks are turned into calls on the
 * navigator.
 */
package com.drareria.iro.ui.location.viewmodel;

import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.model.LatLng;
import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.core.Region;
import com.drareria.api.location.GetLocationResponse;
import com.drareria.api.location.LocationState;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.weather.v2.ListWeatherStationsRequest;
import com.drareria.api.weather.v2.ListWeatherStationsResponse;
import com.drareria.api.weather.v2.WeatherStationV2;
import com.drareria.apiv4.valve.grpc.BaseStation;
import com.drareria.apiv4.valve.grpc.ListBaseStationsRequest;
import com.drareria.apiv4.valve.grpc.ListBaseStationsResponse;
import com.drareria.apiv4.valve.grpc.ListValvesRequest;
import com.drareria.core.fcm.CoreServiceEvent;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.handlers.ButtonHandlers;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.DrareriaMapView;
import com.drareria.iro.ui.location.LocationCommon$$LocationState;
import com.drareria.iro.ui.location.activity.LocationsActivity;
import com.drareria.iro.ui.location.activity.LocationsActivity$$InterstitialState;
import com.drareria.iro.ui.location.activity.LocationsActivity$$MapFragment;
import com.drareria.iro.ui.location.adapter.LocationAdapter;
import com.drareria.iro.ui.location.model.Device;
import com.drareria.iro.ui.location.model.Location;
import com.drareria.iro.ui.location.model.LocationDistance;
import com.drareria.iro.ui.location.model.ValveGroup;
import com.drareria.iro.ui.location.model.WeatherStation;
import com.drareria.iro.ui.location.navigator.LocationsNavigator;
import com.drareria.iro.ui.location.util.StateCodeUtil;
import com.drareria.iro.util.GeoCoder;
import com.drareria.iro.util.LocationUtil;
import com.drareria.iro.util.DrareriaCollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the adapter's click handler, the map's marker listener and the toolbar menu listener, so
 * list rows, map markers and the search menu item all come back to this one object.
 */
public class LocationsViewModel extends BaseViewModel<LocationsNavigator> implements LocationAdapter.Handlers,
        DrareriaMapView.OnMarkerClickListener,
        Toolbar.OnMenuItemClickListener
{
    public final int[] menus ={R.menu.menu_search};
    /**
     * Half of 80% of the shorter screen side, taken from the system display metrics once when the
     * class loads; for a 1080x1920 screen that is min 1080, times 0.80 gives 864, halved gives 432
     * pixels of map padding.
     */
    private final static int DEFAULT_LOCATION_PADDING;
    /**
     * Receives each search text change from onSearchChanged; the constructor subscribes to it and
     * runs searchLocations for every value.
     */
    private final BehaviorSubject textWatcher =BehaviorSubject.create();

    /**
     * Mixed list of Location, ValveGroup and WeatherStation entries, all read as Device;
     * loadLocations clears and refills it, and it is the list shown whenever search is hidden.
     */
    private final List devices =new ArrayList<Device>();
    /**
     * Holds the filtered subset of devices shown while search is visible; it is refilled in place
     * and never replaced.
     */
    private final List searchResults =new ArrayList<Device>();
    /**
     * Holds the search still in progress, so a newer query can dispose it before its result
     * overwrites a fresher one.
     */
    private Disposable searchDisposable;
    /**
     * Id to device index built on demand by getDeviceById; null means stale, and every change to
     * devices resets it to null.
     */
    private TreeMap devicesById;
    private boolean searchVisible =false;
    private Location selectedLocation;
    private String locationBeingDeleted;

    static
    {
        // Resources.getSystem() reads the whole device's display, so the padding does not depend
        // on any activity or orientation at the time the class is loaded.
        DisplayMetrics displayMetrics =Resources.getSystem().getDisplayMetrics();
        int   minScreenDimension =Math.min(displayMetrics.widthPixels,displayMetrics.heightPixels);
        float percent            =0.80f;
        DEFAULT_LOCATION_PADDING =(int)((minScreenDimension * percent) / 2);
    }

    public LocationsViewModel()
    {
        // The loading interstitial stays up until loadLocations either succeeds or fails and
        // clears it.
        setInterstitialState(LocationsActivity$$InterstitialState.LOADINGLOCATIONS);
        // Search runs through the subject rather than straight from the text callback, so each
        // keystroke is passed along on the threads RxUtil picks.
        registerLoader(
                textWatcher.compose(RxUtil.composeThreads())
                           .subscribe(charSequence -> searchLocations((CharSequence)charSequence),error ->
                           {
                               DrareriaLog.logE(LocationsViewModel.this,"Unable to handle text change",error);
                           }));

        // Core service events decide how the list is kept current: a full reload, removal of one
        // id, or an in-place state refresh of one location.
        registerMonitor(coreEvents.subscribe(bundledEvent ->
                                     {
                                         switch(bundledEvent.eventType)
                                         {
                                             // Create, update and shared-access events may add
                                             // devices or change them, so the whole list is
                                             // fetched again.
                                             case "DEVICE_CRUD_EVENT":
                                             case "TEMPEST_CREATED":
                                             case "SHARED_ACCESS_EVENT":
                                                 loadLocations();
                                                 break;
                                             // Deletion and revoked access only need the matching
                                             // entry dropped, with no new fetch.
                                             case "IRRIGATION_CONTROLLER_DELETE_EVENT":
                                             case "REVOKE_SHARED_ACCESS_EVENT":
                                                 removeLocation(bundledEvent.locationId);
                                                 break;
                                             // A fast-track event names a controller; only
                                             // Location entries whose device id equals that
                                             // controller id get their state fetched again and set
                                             // in place, and the rest of the list is left as it
                                             // is.
                                             case "FAST_TRACK_DEVICE_EVENT":
                                                 final String locationId =((BaseControllerEvent)bundledEvent).controllerId;

                                                 // Walks a snapshot of devices on the io scheduler;
                                                 // for each matching location it fetches the
                                                 // location, takes the state from its summary, and
                                                 // sets the converted state on the same Location
                                                 // object so the bound views can show it.
                                                 Observable.just(devices)
                                                           .observeOn(Schedulers.io())
                                                           .flatMapIterable(o -> (List<?>)o)
                                                           // valve groups and weather stations carry no device id
                                                           .filter(device -> device instanceof Location
                                                                   && ((Location)device).getDeviceId().equals(locationId))
                                                           .flatMap(devicestate ->
                                                                            {
                                                                                Device device =(Device)devicestate;
                                                                                return LocationServiceHelper.getLocation(coreService,
                                                                                                                         device.getId(),
                                                                                                                         true)
                                                                                                            .map(GetLocationResponse::getLocationSummary)
                                                                                                            .map(LocationSummary::getState)
                                                                                                            .map(LocationState::getState)
                                                                                                            .compose(RxUtil.composeThreads())
                                                                                                            .doOnNext(state -> ((Location)device).setLocationState(
                                                                                                                      LocationCommon$$LocationState.from(
                                                                                                                              (LocationState.State)state)));
                                                                            })
                                                           .doOnError(throwable ->
                                                                      {
                                                                          DrareriaLog.logE(LocationsViewModel.this,throwable);
                                                                      })
                                                           .toList()
                                                           .toObservable()
                                                           .subscribe();
                                                 break;
                                             default:
                                                 break;
                                         }
                                     },
                    throwable ->
                    {
                        DrareriaLog.logE(LocationsViewModel.this,throwable);
                    }));
    }

    /**
     * Fetches location summaries through the helper and converts each emitted list into Location
     * models.
     */
    private Observable fetchLocations()
    {
        return LocationServiceHelper.getLocations(coreService,true,true)
                                    .flatMap(this::convertSummariesToLocationModel);
    }

    /**
     * Maps each summary to a Location and gathers them back into a single list, so one Observable
     * emission stays one list, in the same order.
     */
    private Observable convertSummariesToLocationModel(List list)
    {
        return Observable.fromIterable(list)
                         .map(summary -> Location.from((LocationSummary)summary))
                         .toList()
                         .toObservable();
    }

    /**
     * Case-insensitive substring match over text a user can see for a Location: name, address, the
     * shared-owner label when shared, the state text when set, and the formatted distance when it
     * is not exactly 0.0. Other device types add no strings and so never match; for example the
     * query "gar" matches a location named "Back Garden".
     */
    private Boolean locationContainsChars(Device device,CharSequence chars)
    {
        ArrayList<String> strings =new ArrayList<>();
        if(device instanceof Location)
        {
            Location location =(Location)device;
            strings.add(location.getName());
            strings.add(location.getAddress());
            if(location.isShared())
            {
                strings.add(String.format(DrareriaApplication.getInstance().getString(R.string.location_ownership_shared),
                                          location.getOwner().getName()));
            }
            if(location.getLocationState()!=null)
            {
                strings.add(location.getLocationState().getString(DrareriaApplication.getInstance()));
            }
            if(location.getDistance() !=0.0)
            {
                strings.add(location.getFormattedDistance());
            }
        }
        // Empty or null strings are skipped, so a missing address can neither match nor throw.
        for(String key : strings)
        {
            if(!TextUtils.isEmpty(key) && key.toLowerCase().contains(chars.toString().toLowerCase()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Filters the full devices list on the computation scheduler and hands the matches to
     * setSearchResults on the main thread.
     */
    private void searchLocations(final CharSequence aQuery)
    {
        // An empty query first clears the results, then the filter below still runs; since
        // contains("") is true, every location with any non-empty string ends up in the results.
        if(TextUtils.isEmpty(aQuery))
        {
            setSearchResults(new ArrayList<>());
        }
        // Cancels the previous search so its late result cannot replace the result of this newer
        // query.
        if(searchDisposable !=null && !searchDisposable.isDisposed())
        {
            searchDisposable.dispose();
            searchDisposable =null;
        }
        searchDisposable =Observable.fromIterable(devices)
                                    .filter(o -> locationContainsChars((Device)o,aQuery))
                                    .toList()
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> setSearchResults((List)result),error ->
                                    {
                                        DrareriaLog.logE(LocationsActivity.class.getSimpleName(),
                                                       "Unable to query locations",
                                                       error);
                                    });
    }

    /**
     * Builds the index from devices on first use after each reset to null; when two devices share
     * an id, the one later in the list wins. It is synchronized with removeLocation so the index
     * is not built while an entry is being removed.
     */
    private synchronized Device getDeviceById(final String key)
    {
        if(devicesById ==null)
        {
            devicesById =new TreeMap<>();
            for(Device device : (List<Device>)devices)
            {
                devicesById.put(device.getId(),device);
            }
        }
        return (Device)devicesById.get(key);
    }

    /**
     * Compares by reference, clears the flag on the old selection and sets it on the new one, and
     * sends change notices only when the selection really changes; null clears the selection.
     */
    private void setSelectedLocation(final Location location)
    {
        if(selectedLocation !=location)
        {
            if(selectedLocation !=null)
            {
                selectedLocation.setSelected(false);
            }
            selectedLocation =location;
            if(selectedLocation !=null)
            {
                selectedLocation.setSelected(true);
            }
            notifyPropertyChanged(87);
            notifyPropertyChanged(156);
        }
    }

    public boolean isSearchVisible()
    {
        return searchVisible;
    }

    /**
     * Sends a change notice only on a real change, so showing search twice does not rebind twice.
     */
    private void setSearchVisible(boolean aVisible)
    {
        if(searchVisible !=aVisible)
        {
            searchVisible =aVisible;
            notifyPropertyChanged(329);
        }
    }

    /**
     * Replaces the contents of the existing list instead of assigning a new one, so anything
     * holding the list returned by getDevices sees the new results.
     */
    private void setSearchResults(final List filtered)
    {
        searchResults.clear();
        searchResults.addAll(filtered);
        notifyPropertyChanged(87);
    }

    /**
     * Provides the "locationname" token, taken from the device being deleted, and only when that
     * id resolves to a Location; otherwise the map is empty.
     */
    @Override
    public Map getTokens()
    {
        Map<String, String> tokens =new TreeMap<>();

        if(locationBeingDeleted !=null)
        {
            Device device =getDeviceById(locationBeingDeleted);
            if(device instanceof Location)
            {
                tokens.put("locationname",((Location)device).getName());
            }
        }

        return tokens;
    }

    /**
     * Returns null when there are no devices, so the map has nothing to frame; otherwise the focus
     * is worked out from the current fields each time it is asked.
     */
    public DrareriaMapView.Focus getFocus()
    {
        if(!DrareriaCollectionUtils.isEmpty(devices))
        {
            return new DrareriaMapView.BaseFocus()
            {
                @Override
                public DrareriaMapView.LatLng getLatLng()
                {
                    // Centres on the selected location with the extra value 200.0f; with no
                    // selection it returns null and the map uses the focus points instead.
                    if(selectedLocation !=null)
                    {
                        GeoPoint geoPoint =selectedLocation.getGeoPoint();
                        return new DrareriaMapView.LatLng(geoPoint.getLatitude(),geoPoint.getLongitude(),200.0f);
                    }
                    return null;
                }

                // Frames every LocationDistance entry with the class padding; any entry of another
                // type is left out of the framing.
                @Override
                public DrareriaMapView.FocusPoints getFocusPoints()
                {
                    List<LatLng> mLocations =new ArrayList<>();
                    for(Object device : devices)
                    {
                        if(device instanceof LocationDistance)
                        {
                            LocationDistance location =(LocationDistance)device;
                            mLocations.add(new LatLng(location.getGeoPoint().getLatitude(),location.getGeoPoint().getLongitude()));
                        }
                    }
                    return new DrareriaMapView.FocusPoints(mLocations,DEFAULT_LOCATION_PADDING,0.0);
                }
            };
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the index to null so the next lookup rebuilds it, then sends the change notices for the
     * list, for the extra property and for the focus.
     */
    private void afterLocationAddedOrRemoved()
    {
        devicesById =null;
        notifyPropertyChanged(87);
        notifyPropertyChanged(215);
        notifyPropertyChanged(156);
    }

    /**
     * The selection is cleared before the entry is removed, so no removed Location is left flagged
     * as selected; only the first entry with a matching id is removed.
     */
    public synchronized void removeLocation(String aLocationId)
    {
        if(selectedLocation !=null)
        {
            if(selectedLocation.getId().equals(aLocationId))
            {
                setSelectedLocation(null);
            }
        }
        if(devices !=null)
        {
            Iterator iter =devices.iterator();
            while(iter.hasNext())
            {
                Device device =(Device)iter.next();

                // Stops at the first match, so a duplicate id needs one more call for each extra
                // copy.
                if(device.getId().equals(aLocationId))
                {
                    iter.remove();
                    break;
                }
            }
        }
        afterLocationAddedOrRemoved();
    }

    /**
     * Markers carry the device id as their tag, and the index resolves it to the device to open.
     */
    @Override
    public void onMarkerClick(DrareriaMapView.Marker marker)
    {
        Device device =getDeviceById(marker.getMarkerTag());
        onDeviceSelected(device);
    }

    /**
     * Dispatches to the click handler for the device type; an unknown tag giving null is ignored.
     */
    private void onDeviceSelected(Device aDevice)
    {
        if(aDevice instanceof Location)
        {
            onLocationClicked((Location)aDevice);
        }
        else if(aDevice instanceof ValveGroup)
        {
            onValveGroupClicked((ValveGroup)aDevice);
        }
        else if(aDevice instanceof WeatherStation)
        {
            onWeatherStationClicked((WeatherStation)aDevice);
        }
    }

    @Override
    public void onLocationClicked(Location aLocation)
    {
        // Opens the dashboard at once; while search is visible, search is hidden 2000 ms later on
        // the handler of the calling thread.
        getNavigator().goToDashboard(aLocation.getId());
        if(searchVisible)
        {
            Handler handler =new Handler();
            handler.postDelayed(this::hideSearch,2000);
        }
    }

    /**
     * Assumes the current fragment is the map fragment; the cast throws ClassCastException for any
     * other fragment.
     */
    public void showBottomSheet()
    {
        LocationsActivity$$MapFragment fragment =(LocationsActivity$$MapFragment)getNavigator().getCurrentFragment();
        fragment.showDetails();
    }

    public void addLocation()
    {
        getNavigator().addLocation();
    }

    public void goToMyLocation()
    {
        notifyPropertyChanged(156);
    }

    /**
     * Matches a TextWatcher's onTextChanged parameters so a layout can bind to it; only the text
     * is used.
     */
    public void onSearchChanged(CharSequence s,int start,int before,int count)
    {
        textWatcher.onNext(s);
    }

    @Override
    public void onQuickActionsClicked(Location aLocation)
    {
        getNavigator().showLocationQuickActions(aLocation);
    }

    public void loadLocations()
    {
        DrareriaLog.logD(this,"fetching locations");
        // Each stage runs in order on one emission: group locations by owner, clear devices and
        // the index, add the locations, add valve groups, add weather stations, then replace the
        // list with its distance-sorted form. Success and error both clear the interstitial and
        // push the map fragment unless it is already shown, so the screen opens either way.
        registerLoader(fetchLocations().map(locations ->
                       {
                           List<Location> locationList =(List<Location>)locations;

                           // Groups locations by owner account id; for example A, A, B gives A two
                           // locations and B one, and each location's owner is then given that
                           // count and the shared list of its owner's locations.
                           HashMap<String, List<Location>> userToLocations =new HashMap<>();
                           for(Location location : locationList)
                           {
                               String accountId =location.getOwner().getAccountId();
                               if(userToLocations.get(accountId) ==null)
                               {
                                   userToLocations.put(accountId, new ArrayList<>(Arrays.asList(location)));
                               }
                               else
                               {
                                   userToLocations.get(accountId).add(location);
                               }
                           }

                           for(Location location : locationList)
                           {
                               // Owners with the same account id get the very same list object, so
                               // a change through one owner shows through the others.
                               location.getOwner().setLocationCount(userToLocations.get(location.getOwner().getAccountId()).size());
                               location.getOwner().setLocations(userToLocations.get(location.getOwner().getAccountId()));
                           }
                           return locationList;
                       })
                               .doOnNext(locations ->
                                         {
                                             // Clearing here, before the valve and weather stages
                                             // append, means repeated loads do not stack old
                                             // entries.
                                             devices.clear();
                                             devicesById =null;
                                         })
                               .doOnNext(locations -> devices.addAll((List)locations))
                               .flatMap(locations -> loadValves())
                               .flatMap(valveStations -> loadWeatherStations())
                               .flatMap(weatherStations -> updateLocationDistances())
                               .compose(RxUtil.composeThreads())
                               .subscribe(list ->
                                          {
                                              // Clearing the interstitial on both paths lets the
                                              // map replace the loading screen whether or not
                                              // everything loaded.
                                              setInterstitialState(null);
                                              if(!(getNavigator().getCurrentFragment() instanceof LocationsActivity$$MapFragment))
                                              {
                                                  getNavigator().pushFragment(LocationsActivity$$MapFragment.newInstance(),true);
                                              }
                                          },
                                          error ->
                                          {
                                              DrareriaLog.logE(LocationsActivity.class.getSimpleName(),"Unable to gather locations",error);
                                              // The map still opens, with what did load, and the
                                              // user is told the rest failed.
                                              getNavigator().handleGenericError((Throwable)error);
                                              // A failure in the weather or location stages lands
                                              // here; entries added before the failure stay in
                                              // devices and are shown.
                                              setInterstitialState(null);
                                              if(!(getNavigator().getCurrentFragment() instanceof LocationsActivity$$MapFragment))
                                              {
                                                  getNavigator().pushFragment(LocationsActivity$$MapFragment.newInstance(),true);
                                              }
                                          }));
    }

    /**
     * Asks the navigator for distance-updated entries and swaps them in whole, then sets the index
     * to null because the objects or their order may differ.
     */
    private Observable updateLocationDistances()
    {
        return getNavigator().updateLocationDistances(devices)
                                                   .doOnNext(list ->
                                                             {
                                                                 devices.clear();
                                                                 devices.addAll((List)list);
                                                                 devicesById =null;
                                                             });
    }

    /**
     * Lists the user's weather stations and, for each one, pairs it with the reverse-geocoded
     * address of its geo point to build a WeatherStation with id, point, formatted address and
     * station name. flatMap merges stations in the order their geocodes finish, not the order the
     * server gave, and each one is appended to devices as it arrives.
     */
    private Observable loadWeatherStations()
    {
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(ListWeatherStationsRequest.newBuilder()
                                                                                                 .setUserId(getNavigator().getUserState().userId)
                                                                                                 .build(),
                                                                        true,
                                                                        callback))
                     .flatMapIterable(stationResponse -> ((ListWeatherStationsResponse)stationResponse).getWeatherStationList())
                     .flatMap(station ->
                              {
                                  WeatherStationV2 weatherStation =(WeatherStationV2)station;
                                  // zip waits for the single address; a failed geocode ends in
                                  // onError, which fails this whole stream and so fails
                                  // loadLocations.
                                  return Observable.zip(Observable.just(weatherStation),
                                                        getReverseGeocode(weatherStation.getProperties().getGeoPoint()),
                                                        (weatherStation1, address) ->
                                                        {
                                                            return new WeatherStation(weatherStation.getId(),
                                                                                      weatherStation.getProperties().getGeoPoint(),
                                                                                      LocationUtil.stringFromAddress((Address)address),
                                                                                      weatherStation.getProperties().getStationName().getValue());
                                                        });
                              }).doOnNext(weatherStation ->
                                          {
                                              devices.add(weatherStation);
                                          })
                     .toList()
                     .toObservable();
    }

    /**
     * Lists the user's base stations and for each one requests its valves, turning the pair into a
     * ValveGroup with the base station's id, formatted address, point and connected flag. Valve
     * groups are appended to devices as they arrive; the final map to false only lets the next
     * stage start, because its value is never read.
     */
    private Observable loadValves()
    {
        return RxUtil.wrapRequest(callback -> coreService.queueRequest(ListBaseStationsRequest.newBuilder()
                                                                                              .setUserId(getNavigator().getUserState().userId)
                                                                                              .build(),
                                                                        true,
                                                                        callback))
                     .flatMapIterable(stationResponse -> ((ListBaseStationsResponse)stationResponse).getBaseStationsList())
                     .flatMap(station ->
                              {
                                  BaseStation baseStation =(BaseStation)station;
                                  // zip emits once both the station and its valve response are
                                  // there; the valve response itself is not used to build the
                                  // group.
                                  return Observable.zip(Observable.just(baseStation),
                                                        RxUtil.wrapRequest(callback ->
                                                                           {
                                                                               coreService.queueRequest(ListValvesRequest.newBuilder()
                                                                                                                         .setBaseStationId(baseStation.getId())
                                                                                                                         .build(),
                                                                                                        true,
                                                                                                        callback);
                                                                           }),
                                                        (baseStation1, o2) ->
                                                        {
                                                            return new ValveGroup(baseStation.getId(),
                                                                                  LocationUtil.stringFromAddress(LocationUtil.convertV4Address(baseStation.getAddress())),
                                                                                  LocationUtil.convertV4GeoPoint(baseStation.getAddress().getGeoPoint()),
                                                                                  baseStation.getReportedState().getConnected());
                                                        });
                              })
                     .doOnNext(valveStation ->
                               {
                                   devices.add(valveStation);
                               })
                     .toList()
                     .toObservable()
                     .onErrorResumeNext(throwable ->
                                        {
                                            getNavigator().handleGenericError(new Throwable());
                                            return Observable.just(new ArrayList<>());
                                        })
                     .map(valves -> false);
    }

    /**
     * Turns an Android geocoder address into the API Address with country, region, postal code,
     * city and two address lines; each field that may be absent ends up as "".
     */
    private Address buildAddress(GeoCoder.Result aResult)
    {
        android.location.Address address =aResult.address;

        // Null country code and name become "" before the switch, since switching on a null String
        // throws NullPointerException.
        if(address.getCountryCode() ==null)
        {
            address.setCountryCode("");
        }
        if(address.getCountryName() ==null)
        {
            address.setCountryName("");
        }

        // Each line starts as "" so whichever branch runs, the builder gets a non-null value for
        // fields that branch does not set.
        String line1 ="";
        String line2 ="";
        String city ="";
        String countryCode =address.getCountryCode();
        String address2;

        switch(countryCode)
        {
            case "Japan":
                line2 =address.getSubLocality() + address.getSubThoroughfare() + "-" + address.getFeatureName();
                address2 =address.getSubAdminArea();
                if(address2 ==null)
                {
                    address2 ="";
                }
                city =address2 + address.getLocality();
                break;
            default:
                line1 =address.getAddressLine(0);
                if(address.getLocality() !=null)
                {
                    city =address.getLocality();
                }
                break;
        }

        String postalCode;
        Address.Builder builder =Address.newBuilder();
        builder.setCountry(Country.newBuilder()
                                  .setCode(address.getCountryCode())
                                  .setName(address.getCountryName())
                                  .build());
        // With an admin area present its name is turned into a state code; with none, regionCode
        // is null and the ternary below sends "".
        String regionCode =address.getAdminArea() !=null? StateCodeUtil.getStateCode(address.getAdminArea()):address.getAdminArea();
        builder.setRegion(Region.newBuilder()
                                .setCode(regionCode !=null? regionCode:"")
                                .setName(address.getAdminArea() !=null? address.getAdminArea():"")
                                .build());

        postalCode =address.getPostalCode() !=null? address.getPostalCode():"";
        builder.setPostalCode(postalCode);
        builder.setCity(city);
        builder.setAddressLine1(line1);
        // address2 is reused here only to carry line2 into the builder.
        address2 =line2;
        builder.setAddressLine2(address2);

        return builder.build();
    }

    /**
     * Wraps the callback GeoCoder in a one-shot Observable: success emits one built Address and
     * completes, failure emits an error. A new GeoCoder is made for each subscription, so
     * subscribing again sends the lookup again.
     */
    private Observable getReverseGeocode(GeoPoint aGeoPoint)
    {
        return Observable.create(emitter ->
                                 {
                                     GeoCoder geoCoder =new GeoCoder();
                                     geoCoder.lookupLocationByLatLng(okHttpClient,
                                                                     aGeoPoint.getLatitude(),
                                                                     aGeoPoint.getLongitude(),
                                                                     new GeoCoder.Callback()
                                                                     {
                                                                         @Override
                                                                         public void onSuccess(GeoCoder.Result aResult)
                                                                         {
                                                                             // buildAddress runs on the callback's thread; should
                                                                             // it throw, the exception comes from inside
                                                                             // onSuccess and is not sent to the emitter.
                                                                             emitter.onNext(buildAddress(aResult));
                                                                             emitter.onComplete();
                                                                         }

                                                                         @Override
                                                                         public void onFailure()
                                                                         {
                                                                             emitter.onError(new Throwable());
                                                                         }
                                                                     });
                                 });
    }

    /**
     * Clears the flag before telling the navigator, so getDevices already returns the full list
     * when the view reacts.
     */
    private void hideSearch()
    {
        setSearchVisible(false);
        getNavigator().onSearchHidden();
    }

    /**
     * Returns true only for the search item, which tells the toolbar the click was handled; any
     * other item is passed on.
     */
    @Override
    public boolean onMenuItemClick(MenuItem aMenuItem)
    {
        switch(aMenuItem.getItemId())
        {
            case R.id.action_search:
                setSearchVisible(true);
                getNavigator().onSearchShown();
                return true;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns true when the press was used to close search, so the caller should not also leave
     * the screen.
     */
    public boolean backPressed()
    {
        if(isSearchVisible())
        {
            hideSearch();
            return true;
        }

        return false;
    }

    /**
     * Returns the live list, not a copy: search results while search is visible, otherwise the
     * full devices list.
     */
    public List<Device> getDevices()
    {
        return isSearchVisible()? searchResults:devices;
    }

    /**
     * Replaces the contents in place and sets the index to null before the change notices, so
     * listeners that look up by id see the new entries.
     */
    public void setDevices(List list)
    {
        devices.clear();
        devices.addAll(list);
        devicesById =null;
        notifyPropertyChanged(87);
        notifyPropertyChanged(156);
    }

    /**
     * Opens the valves screen for the group the user picked.
     */
    public void onValveGroupClicked(ValveGroup valveStation)
    {
        getNavigator().startValvesActivity(valveStation);
    }

    /**
     * Converts to the devices-package WeatherStation model, which takes only the id and the name,
     * before starting the weather screen.
     */
    public void onWeatherStationClicked(WeatherStation weatherStation)
    {
        getNavigator().startTempestWeatherActivity(new com.drareria.iro.ui.devices.model.WeatherStation(weatherStation.getId(),
                                                                                                                           weatherStation.getName()));
    }

    @Override
    public void onFavoriteClicked(Location aLocation)
    {

    }

    public boolean isFabVisible()
    {
        return true;
    }

    @Override
    public void onButtonClicked(ButtonHandlers.Type aType)
    {

    }
}
