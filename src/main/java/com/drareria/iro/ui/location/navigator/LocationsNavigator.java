/*
 * Declares the callbacks that a locations list screen's host implements. They cover adding a
 * location, opening valve-group and weather-station activities, moving to a location's dashboard,
 * showing quick actions, reacting to search visibility and producing distance updates.
 */
package com.drareria.iro.ui.location.navigator;

import com.drareria.iro.framework.navigator.BaseFragmentNavigator;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.location.model.Location;
import com.drareria.iro.ui.location.model.ValveGroup;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface LocationsNavigator extends BaseFragmentNavigator {

    void addLocation();
    void startValvesActivity(ValveGroup valveGroup);
    void startTempestWeatherActivity(WeatherStation station);
    void goToDashboard(String locationId);
    void showLocationQuickActions(Location location);
    void onSearchShown();
    void onSearchHidden();

    /**
     * Returns a raw Observable, so the type of what it emits is not fixed by this declaration.
     */
    Observable updateLocationDistances(List<Location> locations);
}
