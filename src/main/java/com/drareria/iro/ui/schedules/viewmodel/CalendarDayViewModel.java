/*
 * Drives the screen for one calendar day: its list of runs or future events, a weather forecast
 * and navigation to run details. initialize stores the caller's values and checks whether the day
 * falls before fourteen days from now. Unless mocked, it then loads the events and forecast, and
 * it always subscribes to core events. Days outside that window list runs from the location's
 * calendar, and days inside it list device future events filtered to that day. The forecast is
 * fetched only when none was passed in and the day is in the window. A location state change
 * refreshes the all-stations flag, and an added or changed schedule closes the screen.
 */
package com.drareria.iro.ui.schedules.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.view.View;

import com.drareria.api.location.GetLocationResponse;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.core.api.UserState;
import com.drareria.iro.framework.helpers.EventHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.ui.dashboard.adapter.WeatherForecastAdapter;
import com.drareria.iro.ui.schedules.handler.CalendarDayHandlers;
import com.drareria.iro.ui.schedules.navigator.CalendarDayNavigator;
import com.drareria.iro.ui.utils.TimeStampUtils;

import io.reactivex.Observable;

import java.util.Calendar;

public class CalendarDayViewModel extends BaseViewModel<CalendarDayNavigator> implements StateWithEvents, StateWithEvents.Handlers, CalendarDayHandlers
{
    private String locationId;
    private String deviceId;

    public ObservableBoolean allWeatherStations;
    public double weatherStationDistance;
    public boolean haveWIP;

    /**
     * Its time zone is used for every timestamp conversion and day match on this screen.
     */
    public Calendar calendar;
    // calendar day falls within the next two weeks
    public boolean inWindow;

    public WeatherForecastAdapter.Forecast forecast;

    /**
     * The caller's own list object is kept, so clearing and refilling it here also changes the
     * list the caller holds.
     */
    public ObservableArrayList<FutureEvent> futureEvents;

    public boolean futureEventsLoaded;

    public void setFutureEventsLoaded(boolean futureEventsLoaded)
    {
        this.futureEventsLoaded = futureEventsLoaded;
        notifyPropertyChanged(89);
    }

    /**
     * All fields must be set before loadForecast and registerEvents run: loadForecast clears
     * futureEvents, and the location monitor writes into allWeatherStations.
     */
    public void initialize(String locationId,
                           String deviceId,
                           Calendar calendar,
                           double weatherStationDistance,
                           boolean allWeatherStations,
                           boolean haveWIP,
                           ObservableArrayList<FutureEvent> futureEvents,
                           WeatherForecastAdapter.Forecast forecast)
    {
        this.locationId = locationId;
        this.deviceId = deviceId;
        this.calendar = calendar;
        this.weatherStationDistance = weatherStationDistance;
        this.allWeatherStations = new ObservableBoolean(allWeatherStations);
        this.haveWIP = haveWIP;
        this.futureEvents = futureEvents;
        this.forecast = forecast;

        // The cutoff is now plus fourteen days, keeping the current time of day. A day at midnight
        // fourteen days ahead is in the window when now is 10:00, because midnight comes before
        // 10:00 on that date. Any earlier instant, past days included, also counts as in the
        // window.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 14);
        inWindow = calendar.getTime().before(cal.getTime());

        // When mocked, nothing is loaded, but the event monitors are still registered.
        if (! mocked)
        {
            loadForecast();
        }
        registerEvents();
    }

    private void registerEvents()
    {
        // Only LOCATION_STATECHANGED yields a value: it waits for the core service, then
        // re-fetches this location. Every other event maps to an empty stream and reaches nothing
        // downstream.
        registerMonitor(getNavigator().waitForCoreEvents()
                                      .compose(RxUtil.composeThreads())
                                      .flatMap(event ->
                                                       {
                                                           switch ((CoreServiceAPI.CoreServiceEvent) event.first)
                                                           {
                                                               case LOCATION_STATECHANGED: // location change event
                                                                   return getNavigator().waitForCoreServiceReady()
                                                                                        .flatMap(coreService -> LocationServiceHelper.getLocation(coreService, locationId, true));
                                                               default:
                                                                   return Observable.empty();
                                                           }
                                                       })
                                      .subscribe(result ->
                                                 {
                                                     final GetLocationResponse response = result;
                                                     // Setting the observable boolean refreshes any view
                                                     // bound to it without a separate notify call.
                                                     allWeatherStations.set(response.getLocationSummary().getLocation().getIncludeAllWeatherStations());

                                                 },
                                                 e -> DrareriaLog.logE(this, e)));

        // close when a schedule is added or changed
        registerMonitor(getNavigator().waitForCoreEvents()
                                      .compose(RxUtil.composeThreads())
                                      .filter(event -> event.first == CoreServiceAPI.CoreServiceEvent.SCHEDULE_ADDED
                                                       || event.first == CoreServiceAPI.CoreServiceEvent.SCHEDULE_CHANGE)
                                      .subscribe(d -> getNavigator().finish(), e -> DrareriaLog.logE(this, e)));

    }

    private void loadForecast()
    {
        // Busy and loaded flags are reset and the list is emptied first, so the list holds only
        // this load's results.
        setBusy(true);
        setFutureEventsLoaded(false);
        futureEvents.clear();
        registerLoader(getNavigator().waitForCoreServiceReady()
                                     .flatMap((coreService) -> {
                                         // within 2 weeks?
                                         if (! inWindow) {
                                             return LocationServiceHelper.getCalendarDay(coreService, locationId, calendar)
                                                                         .flatMap((response) -> Observable.fromIterable(response.getRunsList()))
                                                                         .flatMap((run) -> Observable.just(FutureEvent.from(run, calendar.getTimeZone(), coreService.getEnvironment())));
                                         } else {
                                             return EventHelper.fetchFutureEvents(coreService, deviceId, 336, false) // 14 days
                                                               .flatMap(response -> Observable.fromIterable(response.getEntriesList()))
                                                               .filter(r -> {
                                                                   // Matches on day of year in the selected day's time
                                                                   // zone. With a zone at UTC+2, an entry at 23:30 UTC
                                                                   // is 01:30 local time and counts for the next day.
                                                                   final Calendar fromWhen = Calendar.getInstance(calendar.getTimeZone());
                                                                   fromWhen.setTimeInMillis(TimeStampUtils.timeStampToMillis(r.getTimestamp()));
                                                                   return fromWhen.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
                                                               })
                                                               .flatMap(r -> Observable.just(FutureEvent.from(r, calendar.getTimeZone())));
                                         }
                                     })
                                     .doOnNext(event -> event.hideAction = true)
                                     .toList()
                                     .toObservable()
                                     .compose(RxUtil.composeThreads())
                                     .subscribe(events -> {
                                         futureEvents.addAll(events);
                                         setFutureEventsLoaded(true);
                                         setBusy(false);
                                     }, e -> {
                                         DrareriaLog.logE(this, e);
                                         // Loaded is still set to true on error, so the screen
                                         // stops waiting and shows whatever the list holds.
                                         setFutureEventsLoaded(true);
                                         setBusy(false);
                                     }));

        /* load the forecast only if none was passed in and the day is within the window */
        if (forecast == null && inWindow)
        {
            // The reading is taken for the day's own time and time zone and is converted with the
            // user's unit system. setForecast then notifies bindings.
            registerLoader(getNavigator().waitForCoreServiceReady()
                                         .compose(RxUtil.composeThreads())
                                         .flatMap(coreService -> WeatherHelper.getSingleWeatherReading(coreService,
                                                                                                       locationId,
                                                                                                       calendar.getTimeZone(),
                                                                                                       calendar.getTime(),
                                                                                                       false))
                                         .flatMap((weatherReading) -> Observable.just(WeatherForecastAdapter.Forecast.from(weatherReading,
                                                                                                                           calendar.getTimeZone(),
                                                                                                                           UserState.getInstance().unitSystem)))
                                         .subscribe(this::setForecast, e -> DrareriaLog.logE(this, e)));
        }
    }

    @Override
    public ObservableList<FutureEvent> getFutureEvents()
    {
        return futureEvents;
    }

    @Override
    public ObservableList<HistoricEvent> getHistoryEvents()
    {
        // Calling this throws; only the future list is served here.
        throw new UnsupportedOperationException();
    }

    public void setForecast(WeatherForecastAdapter.Forecast forecast)
    {
        this.forecast = forecast;
        notifyPropertyChanged(83);
    }

    @Override
    public void onAction(EventState event)
    {
    }

    @Override
    public void onEventClicked(View view, EventState event)
    {
        // Skipped events open the skip screen, and all others open the run view. The casts hold
        // because futureEvents is filled only with FutureEvent instances.
        if (event.isSkippedEvent())
        {
            getNavigator().startSkipEventActivity(locationId, (FutureEvent) event);
        }
        else
        {
            getNavigator().startRunViewActivity(locationId, deviceId, (FutureEvent) event);
        }
    }

    /**
     * Closes this screen, the same action taken when a schedule is added or changed.
     */
    public void onCollapseClicked()
    {
        getNavigator().finish();
    }

    public void onWeatherStationClicked()
    {
        getNavigator().startWeatherIntelligenceActivity(locationId);
    }
}
