/*
 * Builds the list of locations that have an irrigation controller and, when there are at most
 * three, fetches each controller's device state. chainLoad fetches location summaries and rebuilds
 * `locations` through updateFrom. For a short list it then emits indices 0..n-1 and sends one
 * device-state request per index, writing each result into the matching LocationViewModel. The
 * `locations` list and the inherited fetch bookkeeping (tryBeforeFetch, afterFetch, onFetchFailed,
 * stale, loaded) are shared across these steps. Device add and remove events invalidate the piece,
 * and onLocationsClicked uses the same size threshold to choose its action.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.drareria.api.location.DeviceInfo;
import com.drareria.api.location.LocationSummary;
import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;

import io.reactivex.Observable;

import java.util.List;

public class SwitchControllersViewModel extends RefreshableStatePiece<DashboardNavigator> {

    /**
     * Observable so bound views see each clear and add; transient keeps it out of default Java
     * serialization of this object.
     */
    public final transient ObservableArrayList<LocationViewModel> locations = new ObservableArrayList<>();

    /**
     * Replaces the list contents with one entry per location that has an irrigation controller, so
     * list indices need not match the input, e.g. three summaries with one lacking a controller
     * yield two entries.
     */
    public void updateFrom(List<LocationSummary> locationSummaries, String currentDeviceId) {
        locations.clear();

        for (LocationSummary location : locationSummaries) {
            LocationViewModel vm = new LocationViewModel();
            vm.id = location.getLocation().getId();

            DeviceInfo controller = DeviceUtils.findIrrigationController(location.getLocation().getDevicesList());
            // A location without an irrigation controller gets no entry at all; the view model
            // built for it is dropped.
            if (controller == null) {
                continue;
            }
            String deviceId = controller.getId();
            //highlight the current device controller
            if (deviceId.equals(currentDeviceId)) {
                vm.setCurrentLocation(true);
            }

            vm.controllerId = deviceId;
            vm.name = location.getLocation().getName();
            locations.add(vm);
        }
    }


    public ObservableArrayList<LocationViewModel> getLocations() {
        return this.locations;
    }


    /**
     * Emits false without fetching when the navigator has no device id or tryBeforeFetch declines.
     * Otherwise it ends with true once every per-controller fetch has finished, whether that fetch
     * succeeded or failed, and with false only when the location fetch or the chain itself errors.
     */
    @Override
    public Observable<Boolean> chainLoad(final boolean forceUpdate) {
        final String id = getNavigator().getDeviceId_2();

        if (TextUtils.isEmpty(id)) {
            return Observable.just(false);
        }

        // A stale piece forces a fresh location fetch even when the caller did not ask for one.
        final boolean forceLocationUpdate = forceUpdate || stale;
        if (tryBeforeFetch()) {
            return LocationServiceHelper.getLocations(coreService, forceLocationUpdate)
                                        .compose(RxUtil.composeThreads())
                                        .flatMap(locations -> {
                                            //load all locations first
                                            SwitchControllersViewModel.this.updateFrom(locations, id);
                                            // States are fetched only for lists of up to three;
                                            // with more the range is empty, so toList gets an
                                            // empty list and afterFetch still runs, e.g. size 2
                                            // emits 0 and 1 while size 5 emits nothing.
                                            if (SwitchControllersViewModel.this.locations.size() <= 3) {
                                                return Observable.range(0, SwitchControllersViewModel.this.locations.size());
                                            } else {
                                                return Observable.empty();
                                            }
                                        })// then fetch each devices state in parallel
                                        .flatMap(i -> DeviceServiceHelper.getDeviceState(coreService, locations.get(i)
                                                                                                               .controllerId)
                                                                         .compose(RxUtil.composeThreads())
                                                                         .flatMap(s -> Observable.just(new Pair<>(i, s)))

                                                                         .flatMap(pair -> {
                                                                             // The index travels with the state so each result
                                                                             // updates the entry it was requested for, whatever
                                                                             // order the parallel requests finish in; a failed
                                                                             // state fetch turns into false for that index only,
                                                                             // so the others still complete.
                                                                             locations.get(pair.first)
                                                                                      .updateFrom(pair.second);
                                                                             return Observable.just(true);
                                                                         })
                                                                         .onErrorReturn(e -> false))
                                        .compose(RxUtil.composeThreads())
                                        .toList()
                                        .toObservable()
                                        .flatMap(results -> {
                                            // Runs once after all per-index results are collected;
                                            // the booleans themselves are ignored, so individual
                                            // state failures still count as a successful load.
                                            afterFetch();
                                            return Observable.just(true);
                                        })
                                        .onErrorReturn(e -> {
                                            // Only errors that escape the per-index handling reach
                                            // this point, such as a failed location fetch; they
                                            // are logged at debug level and reported through
                                            // onFetchFailed.
                                            DrareriaLog.logD(SwitchControllersViewModel.this, e);
                                            onFetchFailed();
                                            return false;
                                        });
        }

        return Observable.just(false);
    }

    @Override
    public void onCoreServiceEvent(android.support.v4.util.Pair<CoreServiceAPI.CoreServiceEvent, Bundle> pair) {
        super.onCoreServiceEvent(pair);
        // Adding or removing a device can change which locations have a controller, so the list is
        // invalidated; other events get only the superclass handling.
        switch(pair.first) {
            case DEVICE_ADDED:
            case DEVICE_REMOVED:
                invalidate();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until loaded is true. With fewer than four locations, the same range for which
     * states are fetched, the navigator shows the locations dialog; with four or more it finishes
     * instead.
     */
    public void onLocationsClicked() {
        if (!loaded.get()) {
            return;
        }
        if (getLocations().size() < 4) {
            getNavigator().showLocationsDialog();
        } else {
            getNavigator().finish();
        }
    }
}
