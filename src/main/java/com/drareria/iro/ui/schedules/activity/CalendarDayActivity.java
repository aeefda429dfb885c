/*
 * Shows one calendar day of a device's schedule. The static start method packs the device,
 * location, day, forecast, weather-station options, zone list and flow flag into an Intent.
 * onCreate reads those extras back to initialize the view model and bind the layout. The navigator
 * callbacks then open the skip, run and weather intelligence screens. The zone list and flow flag
 * are not given to the view model; they stay in the Intent and are read only when a run view is
 * opened.
 */
package com.drareria.iro.ui.schedules.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;

import com.drareria.iro.R;
import com.drareria.iro.databinding.ActivityCalendardayBinding;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.BaseViewModelActivity;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.activity.RunViewActivity;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.dashboard.adapter.ZoneAdapter;
import com.drareria.iro.ui.schedules.navigator.CalendarDayNavigator;
import com.drareria.iro.ui.schedules.viewmodel.CalendarDayViewModel;
import com.drareria.iro.ui.weatherintelligence.WIPlusCommon;
import com.drareria.iro.ui.weatherintelligence.activity.SkipViewActivity;
import com.drareria.iro.ui.weatherintelligence.activity.WeatherIntelligenceActivity;
import com.drareria.iro.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Calendar;

import org.parceler.Parcels;

public class CalendarDayActivity extends BaseViewModelActivity<CalendarDayViewModel> implements BaseActivity.AnimatesInFromBottom, CalendarDayNavigator {
    public static void start(Context context,
                             boolean mocked,
                             String deviceId,
                             String locationId,
                             Calendar calendar,
                             WeatherForecastAdapter.Forecast forecast,
                             double distance,
                             boolean hasIntelligence,
                             boolean allWeatherStations,
                             ArrayList<ZoneAdapter.Zone> zones,
                             boolean hasFlow) {
        // A null or empty zone list is rejected before any Intent is built, because
        // startRunViewActivity later unwraps this list to open the run view.
        if (zones == null || zones.size() == 0) throw new IllegalArgumentException();

        Intent intent = new Intent(context, CalendarDayActivity.class);
        intent.putExtra("mocked", mocked);
        BaseViewModelActivity.putLocationId(intent, locationId);
        BaseViewModelActivity.putDeviceId(intent, deviceId);
        // The Calendar and the forecast travel as Serializable extras and are cast back in
        // onCreate, so the keys used here and there must match.
        intent.putExtra("extra_calendar", calendar);
        intent.putExtra("extra_forecast", forecast);
        WIPlusCommon.putExtras(intent, hasIntelligence, allWeatherStations);
        intent.putExtra("extra_weatherstationdistance", distance);
        // Parcels.wrap turns the zone list into a Parcelable; startRunViewActivity undoes this
        // with Parcels.unwrap on the same key.
        intent.putExtra("zones", Parcels.wrap(zones));
        intent.putExtra("hasFlow", hasFlow);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightStatusBar(findViewById(android.R.id.content), this);

        // The layout is inflated without a parent and then handed to setContentView, which
        // attaches it to the window.
        ActivityCalendardayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_calendarday, null, false);
        setContentView(binding.getRoot());

        CalendarDayViewModel calendarDayViewModel = getViewModel();
        // The view model is initialized before it is set on the binding, so the layout's first
        // evaluation sees the day's data. A missing distance extra reads as 0, and a fresh empty
        // observable list is passed in.
        calendarDayViewModel.initialize(
                getLocationId(),
                getDeviceId(),
                (Calendar)getIntent().getSerializableExtra("extra_calendar"),
                getIntent().getDoubleExtra("extra_weatherstationdistance", 0),
                WIPlusCommon.showAllWeatherStations(getIntent()),
                WIPlusCommon.haveWIPlus(getIntent()), new ObservableArrayList<>(),
                (WeatherForecastAdapter.Forecast) getIntent().getSerializableExtra("extra_forecast"));

        binding.setViewModel(getViewModel());
        // Runs the pending bindings now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_calendarday, menu);
        return true;
    }

    @Override
    public void startSkipEventActivity(String requestId, StateWithEvents.FutureEvent event) {
        // Both weather-intelligence flags are read back from the launching Intent and forwarded
        // along with the mocked flag, so the skip screen uses the same settings.
        SkipViewActivity.start(
                this,
                WIPlusCommon.haveWIPlus(getIntent()),
                WIPlusCommon.showAllWeatherStations(getIntent()),
                requestId, event, mocked);
        enterRightAnimation();
    }

    @Override
    public void startRunViewActivity(String event, String summary, StateWithEvents.FutureEvent futureEvent) {
        // Unwraps the zone list stored by start and reads hasFlow, which defaults to false when
        // the extra is absent.
        RunViewActivity.start(this, getLocationId(), getDeviceId(), futureEvent, Parcels.unwrap(getIntent().getParcelableExtra("zones")), getIntent().getBooleanExtra("hasFlow", false), mocked);
        enterRightAnimation();
    }

    @Override
    public void startWeatherIntelligenceActivity(String requestId) {
        // Unlike the skip and run views, this launch is not followed by enterRightAnimation.
        WeatherIntelligenceActivity.start(this, requestId, WIPlusCommon.haveWIPlus(getIntent()), WIPlusCommon.showAllWeatherStations(getIntent()), false);
    }

    @Override
    public String getHelpLabel() {
        return "sdk-schedule-day-view";
    }
}
