/*
 * Holds the dashboard's list of upcoming run events and reloads it from the activity feed.
 * chainLoad fetches upcoming entries and falls back to the single next entry when none are
 * upcoming. It converts them in the location's time zone, sorts them, trims them to five per day,
 * and swaps the bound list on the main thread only when the result differs. An action on a future
 * event marks it loading, hides every event's action and marks the piece stale until the next load
 * clears it. Clicks open run or skip detail screens through the navigator.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.drareria.api.event.GetNextEntryForActivityFeedResponse;
import com.drareria.api.event.GetUpcomingEntriesForActivityFeedResponse;
import com.drareria.api.event.model.ActivityFeedEntry;
import com.drareria.core.util.DrareriaLog;
import com.drareria.core.util.TimeUtil;
import com.drareria.iro.framework.helpers.EventHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.framework.state.StateWithEvents;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

public class FutureEventsViewModel extends RefreshableStatePiece<DashboardNavigator> implements StateWithEvents, StateWithEvents.Handlers {
    /**
     * Bound list that setFutureEvents clears and refills in place, so observers keep the same
     * instance.
     */
    private ObservableArrayList<FutureEvent> events = new ObservableArrayList<>();
    private EventState loadingEvent;

    /**
     * Setting stale makes the next chainLoad reload instead of reusing data; the loading event is
     * cleared when that load finishes or fails.
     */
    private void setLoadingEvent(EventState event) {
        loadingEvent = event;
        loadingEvent.setEventLoading(true);
        for (FutureEvent futureEvent : events) {
            futureEvent.setHideAction(true);
        }
        stale = true;
    }

    private boolean haveLoadingEvent() {
        return loadingEvent != null;
    }

    private void setFutureEvents(ObservableList<FutureEvent> events) {
        this.events.clear();
        this.events.addAll(events);
        notifyPropertyChanged(63);
    }

    @Override
    public Observable<Boolean> chainLoad(boolean invalidate) {
        String deviceId = getNavigator().getDeviceId_2();
        TimeZone timeZone = getNavigator().getLocationViewModel().timeZone;
        // Needs both a device id and the location's time zone, because every entry is converted
        // with that time zone.
        if (TextUtils.isEmpty(deviceId) || timeZone == null) {
            DrareriaLog.logD(this, "tried to load future events before location");
            return Observable.just(false);
        }

        // Reloads when the caller forces it, the piece is stale, or the first event has already
        // started.
        boolean reload = invalidate || stale || hasExpired();

        if (tryBeforeFetch()) {
            // try to get some upcoming events
            return EventHelper.fetchFutureEvents(coreService, deviceId, reload)
                .flatMap(events -> {
                    // An empty upcoming response leads to a second request for the next scheduled
                    // entry.
                    if (events.getEntriesCount() > 0) {
                        return Observable.just(events);
                    }
                    DrareriaLog.logD(this, "no events upcoming, loading next");
                    // if no upcoming events then get the next scheduled one
                    return EventHelper.fetchNextEvent(coreService, deviceId, reload);
                })
                .flatMap(activityFeedResult -> {
                    boolean hadChanges = false;
                    ObservableList<FutureEvent> futureEvents = new ObservableArrayList<>();

                    if (activityFeedResult instanceof GetUpcomingEntriesForActivityFeedResponse) {
                        GetUpcomingEntriesForActivityFeedResponse response = (GetUpcomingEntriesForActivityFeedResponse) activityFeedResult;
                        for (ActivityFeedEntry entry : response.getEntriesList()) {
                            futureEvents.add(FutureEvent.from(entry, timeZone));
                        }

                    } else if (activityFeedResult instanceof GetNextEntryForActivityFeedResponse) {
                        GetNextEntryForActivityFeedResponse response = (GetNextEntryForActivityFeedResponse) activityFeedResult;
                        if (response.hasEntry()) {
                            futureEvents.add(FutureEvent.from(response.getEntry(), timeZone));
                        }

                    } else {
                        // Any other response type fails the stream, and onErrorReturn below turns
                        // that into false.
                        throw new IllegalStateException();
                    }

                    Collections.sort(futureEvents);
                    // updateMeta runs on the sorted list before the trim loop reads isFirstForDay.
                    StateWithEvents.updateMeta(futureEvents);

                    // keep at most 5 events per day
                    Iterator<FutureEvent> iter = futureEvents.iterator();
                    int numForThisDate = 0;
                    while (iter.hasNext()) {
                        FutureEvent event = iter.next();
                        boolean isFirstOfDay = event.isFirstForDay();
                        if (isFirstOfDay) {
                            numForThisDate = 0;
                        }
                        // The counter restarts at each first-of-day event. With seven events on
                        // one day, the last two push the counter to 6 and 7 and are removed, and
                        // the next day's first event starts again at 1.
                        if (++numForThisDate > 5) {
                            iter.remove();
                        }
                    }

                    // Compared against the current list; only when they differ are images
                    // preloaded and the list replaced later on the main thread.
                    if (!futureEvents.equals(events)) {
                        hadChanges = true;

                        for(FutureEvent event: futureEvents){
                            getNavigator().loadFutureEventImage(event.detailHeaderUrl);
                        }
                    }
                    return Observable.just(new Pair<>(hadChanges, futureEvents));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(eventsPair -> {
                    // Runs on the main thread because it mutates the bound list. afterFetch runs
                    // whether or not anything changed, and the pending action's loading flag is
                    // cleared.
                    if (eventsPair.first) {
                        setFutureEvents(eventsPair.second);
                    }
                    afterFetch();
                    if (loadingEvent != null) {
                        loadingEvent.setEventLoading(false);
                        loadingEvent = null;
                    }
                    return Observable.just(true);
                })
                .onErrorReturn(e -> {
                    DrareriaLog.logD(this, e);
                    // On failure onFetchFailed runs instead of afterFetch, and the pending action
                    // is still released so new actions are accepted again.
                    onFetchFailed();
                    if (loadingEvent != null) {
                        loadingEvent.setEventLoading(false);
                        loadingEvent = null;
                    }
                    return false;
                });
        } else {
            return Observable.just(false);
        }
    }

    @Override
    public synchronized boolean hasExpired() {
        // Uses the time from TimeUtil.getTrueTime and compares only the first event's start date;
        // an empty list never counts as expired.
        Date nowish = new Date(TimeUtil.getTrueTime());
        return events.size() > 0 && events.get(0).startDate.before(nowish);
    }

    @Override
    public ObservableList<FutureEvent> getFutureEvents() {
        return this.events;
    }

    @Override
    public ObservableList<HistoricEvent> getHistoryEvents() {
        // This piece holds only future events, so it has no history list to return.
        return null;
    }

    @Override
    public void onAction(EventState event) {
        // Only one action may be pending at a time; later actions and clicks are ignored until a
        // load clears it.
        if (haveLoadingEvent()) {
            return;
        }
        if (event instanceof FutureEvent) {
            setLoadingEvent(event);
            getNavigator().doStateAction(event);
        }
    }

    @Override
    public void onEventClicked(View sender, EventState event) {
        if (haveLoadingEvent()) {
            return;
        }
        // Clicks are ignored until the navigator reports that zones are loaded.
        if (!getNavigator().zonesAreLoaded()) {
            return;
        }
        // Skipped events open the skip view with the weather piece's settings; all other events
        // open the run view.
        if (event.isSkippedEvent()) {
            getNavigator().startSkipViewActivity(
                getNavigator().getWeatherViewModel().WIPlus,
                getNavigator().getWeatherViewModel().showAllWeatherStations,
                sender, event, mocked);
        } else {
            getNavigator().startRunViewActivity(sender, event);
        }
    }

    /**
     * The weather piece becomes visible after any load that emits true, meaning the fetch
     * finished, whether or not the list changed.
     */
    public Observable<Boolean> chainLoadFutureEvents(boolean invalidate) {
        return chainLoad(invalidate)
            .compose(RxUtil.composeThreads())
            .doOnNext(updatedEvents -> {
            if (updatedEvents) {
                getNavigator().getWeatherViewModel().setVisibility(true);
            }
        });
    }
}
