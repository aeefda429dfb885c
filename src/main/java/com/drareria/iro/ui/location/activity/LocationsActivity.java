/*
 * Full-screen activity that hosts the locations flow and needs fine location permission. It opens
 * on an interstitial fragment and keeps the location list in the shared LocationsViewModel. As the
 * various navigator interfaces, it turns view-model requests into screen launches: dashboard,
 * device setup, valves, weather station and the quick-actions sheet. The permission result,
 * granted or refused, starts loading locations. Showing or hiding search switches the status bar
 * style, the keyboard and the map fragment's details sheet in step.
 */
package com.drareria.iro.ui.location.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.framework.annotations.RequiredPermissions;
import com.drareria.iro.framework.fragments.BaseViewModelFragment;
import com.drareria.iro.framework.interstitials.InterstitialViewModelFragment;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.devices.model.WeatherStation;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.het.dashboard.activity.ValveDashboardActivity;
import com.drareria.iro.ui.location.bottomsheetdialog.LocationQuickActionsBottomSheetFragment;
import com.drareria.iro.ui.location.model.Location;
import com.drareria.iro.ui.location.model.Location$$LocationOwner;
import com.drareria.iro.ui.location.model.ValveGroup;
import com.drareria.iro.ui.location.navigator.LocationDistanceNavigator;
import com.drareria.iro.ui.location.navigator.LocationsNavigator;
import com.drareria.iro.ui.location.navigator.LocationsQuickActionsNavigator;
import com.drareria.iro.ui.location.viewmodel.LocationsViewModel;
import com.drareria.iro.ui.tempestweather.activity.TempestWeatherActivity;
import com.drareria.iro.util.KeyboardUtil;
import com.drareria.iro.util.RequestCodeGenerator;
import com.drareria.iro.util.ScaleUtil;
import com.drareria.iro.util.StatusBarUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The permission framework reports the result through onPermissionGranted or onPermissionRefused
 * below.
 */
@RequiredPermissions(permissions = Manifest.permission.ACCESS_FINE_LOCATION)
public class LocationsActivity extends BaseViewModelLocationsFragment.FragmentViewModelActivity implements
        FragmentViewModelActivity.FullScreen, LocationsNavigator, LocationDistanceNavigator, LocationsQuickActionsNavigator
{
    private static final int ADD_LOCATION_REQUEST = RequestCodeGenerator.createRequestCode();

    public static Intent createIntent(Context context)
    {
        Intent intent = new Intent(context, LocationsActivity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, so this activity becomes the root and
        // Back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate. It fills locationDistanceViewModel and
        // locationsQuickActionsViewModel, which updateLocationDistances and
        // showLocationQuickActions use directly.
        loadChildViewModels();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    protected BaseViewModelFragment getInitialFragment()
    {
        // The activity starts on an interstitial fragment rather than the map.
        return new InterstitialViewModelFragment<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setLocations(List locations)
    {
        // Location storage lives in the view model's device list, so setLocations and getLocations
        // read and write the same list.
        getViewModel().setDevices(locations);
    }

    @Override
    public List getLocations()
    {
        return getViewModel().getDevices();
    }

    @Override
    public Observable updateLocationDistances(List<Location> locations)
    {
        return locationDistanceViewModel.updateLocationDistances(locations);
    }

    // Moves the map up as the bottom sheet slides open
    @Override
    public void bottomSheetSliding(View bottomSheet, float slideOffset)
    {
        // The offset is min(75dp − (1 + s)·225dp, 0) for slide offset s, and translating by a
        // negative value moves the map up. For s = −1 it is min(75, 0) = 0. The map starts moving
        // once s passes −2/3, where 75 = (1 + s)·225. For s = 0 it is −150dp, and for s = 1 it is
        // −375dp.
        float offset = Math.min(ScaleUtil.convertDpToPixel(75, this) - (1 + slideOffset) * ScaleUtil.convertDpToPixel(225, this), 0);
        View mapView = findViewById(R.id.map_view);
        if(mapView != null)
            mapView.setTranslationY(offset);
    }

    @Override
    public void goToDashboard(String locationId)
    {
        DashboardActivity.Companion.start(this, locationId, null);
    }

    @Override
    public void showLocationQuickActions(Location location)
    {
        // The last argument is true only when the location's owner status equals OWNER.
        locationsQuickActionsViewModel.setLocation(location.getId(), location.getDeviceId(), location.getName(), 1,
                location.getOwnerStatus() == Location$$LocationOwner.OWNER);
        // A new sheet fragment is shown on each call, with no tag.
        LocationQuickActionsBottomSheetFragment.newInstance().show(getSupportFragmentManager(), null);
    }

    @Override
    public void onPermissionGranted(String permission)
    {
        // A granted permission both loads locations and triggers onGoogleApiClientConnected. A
        // refusal still loads locations but skips that step.
        getViewModel().loadLocations();
        onGoogleApiClientConnected();
    }

    @Override
    public void onPermissionRefused(String permission)
    {
        getViewModel().loadLocations();
    }

    @Override
    public void onSearchShown()
    {
        View searchControllers = findViewById(R.id.search_controllers);
        if(searchControllers != null) searchControllers.requestFocus();
        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content));
        ((LocationsActivity$$MapFragment)getCurrentFragment()).showDetails();

        // The keyboard is requested 100 ms later through the handler, after focus and the details
        // expansion have been requested.
        handler.postDelayed(() -> KeyboardUtil.showSoftKeyboard(this), 100);
    }

    @Override
    public void onSearchHidden()
    {
        KeyboardUtil.hideKeyboard(this);
        StatusBarUtil.clearLightStatusBar(findViewById(android.R.id.content));
        EditText searchControllers = findViewById(R.id.search_controllers);
        // Clears the search text so the next search starts empty.
        if(searchControllers != null)
            searchControllers.setText("");
        // The fragment is captured now, so the delayed collapse acts on this instance even if the
        // current fragment changes within the 100 ms.
        LocationsActivity$$MapFragment fragment = ((LocationsActivity$$MapFragment)getCurrentFragment());
        if(fragment != null)
            handler.postDelayed(() -> fragment.collapseDetails(), 100);
    }

    @Override
    public void addLocation()
    {
        // Starts device setup with only the fourth argument set to true and the others null.
        DeviceSetupActivity.Companion.start(this, null, null, true, null);
    }

    @Override
    public void startValvesActivity(ValveGroup valveGroup)
    {
        ValveDashboardActivity.start(this, valveGroup.getId());
    }

    @Override
    public void startTempestWeatherActivity(WeatherStation weatherStation)
    {
        TempestWeatherActivity.start(this, weatherStation.getId(), false);
    }

    @Override
    public void onBackPressed()
    {
        // The view model gets the back press first; the default behavior runs only when
        // backPressed returns false.
        if(!getViewModel().backPressed())
            super.onBackPressed();
    }

    @Override
    public void locationRemoved(String locationId)
    {
        // Removes the location from the view model's list after the removal has been reported.
        getViewModel().removeLocation(locationId);
    }
}
