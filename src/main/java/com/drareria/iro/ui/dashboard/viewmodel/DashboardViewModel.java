/*
 * Coordinates the dashboard's child state pieces, all reached through the navigator.
 * setupDashboard must run first: it builds the piece lists, subscribes to core service events and
 * starts one serial chain load. That chain loads location, controller state, weather, future
 * events, usage, notifications, switch controllers and feature flags in turn; schedule, zones and
 * history load after it emits. Each core event is forwarded to every piece, further pieces are
 * invalidated by event type, and wake() then queues a loader check. checkLoaders runs on wakes and
 * on a 30 second timer once startPollingStatePieces is called, reloads pieces that report needing
 * it, and does nothing until the initial load has terminated.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.core.api.CoreServiceAPI;
import com.drareria.iro.framework.handlers.ToolbarHandlers;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.framework.viewmodel.BaseViewModel;
import com.drareria.iro.framework.views.BottomNavigationFrameLayout;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.schedules.adapter.ScheduleAdapter;
import com.drareria.iro.util.TokenStringUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DashboardViewModel extends BaseViewModel<DashboardNavigator> implements ToolbarHandlers, BottomNavigationFrameLayout.Handlers, TokenStringUtil.TokenProvider {

    /**
     * Each onNext requests one checkLoaders pass; startPollingStatePieces merges it with the 30
     * second timer.
     */
    private PublishSubject<Object> wakeCheckLoaders = PublishSubject.create();
    /**
     * Guards initialLoad against a second concurrent run; it is set at the start and cleared when
     * the load chain errors or completes.
     */
    private AtomicBoolean doingInitialLoad = new AtomicBoolean();

    /**
     * All eleven pieces: every core event is forwarded to each of them, invalidate() clears them
     * all, and checkLoaders walks them looking for pieces that need loading.
     */
    public ImmutableList<RefreshableStatePiece> refreshableStatePieces;

    /**
     * The five pieces that are told before, on failure of and on cancellation of the initial chain
     * load; they are the same five whose isOrWillLoad drives isHomeLoading.
     */
    private ImmutableList<RefreshableStatePiece> initialLoadPieces;
    /**
     * Stays false until the initial chain errors or completes, and checkLoaders returns early
     * while it is false, so polling cannot start loads alongside the chain.
     */
    public boolean initialLoadComplete = false;

    /**
     * Must run before the other methods: startReacting iterates refreshableStatePieces and
     * initialLoad iterates initialLoadPieces, so both lists are built first.
     */
    public void setupDashboard() {
        refreshableStatePieces = new ImmutableList.Builder<RefreshableStatePiece>()
            .add(getNavigator().getFutureEventsViewModel())
            .add(getNavigator().getLocationViewModel())
            .add(getNavigator().getControllerStateViewModel())
            .add(getNavigator().getZonesViewModel())
            .add(getNavigator().getWeatherViewModel())
            .add(getNavigator().getUsageViewModel())
            .add(getNavigator().getScheduleViewModel())
            .add(getNavigator().getHistoryViewModel())
            .add(getNavigator().getSwitchControllersViewModel())
            .add(getNavigator().getFeatureFlagViewModel())
            .add(getNavigator().getNotificationViewModel())
            .build();

        initialLoadPieces = new ImmutableList.Builder<RefreshableStatePiece>()
            .add(getNavigator().getWeatherViewModel())
            .add(getNavigator().getFutureEventsViewModel())
            .add(getNavigator().getUsageViewModel())
            .add(getNavigator().getSwitchControllersViewModel())
            .add(getNavigator().getNotificationViewModel())
            .build();

        // grant centralized place to be notified when these child viewmodel's pieces load/update
        registerChild(getNavigator().getWeatherViewModel(), 107);
        registerChild(getNavigator().getFutureEventsViewModel(), 107);
        registerChild(getNavigator().getUsageViewModel(), 107);
        registerChild(getNavigator().getSwitchControllersViewModel(), 107);
        registerChild(getNavigator().getNotificationViewModel(), 107);

        // Subscribing before the load starts means events that arrive during the initial load
        // still invalidate pieces and queue a wake.
        startReacting();

        initialLoad();
    }

    /**
     * A second call while the chain is still running logs an error and returns without starting
     * another chain.
     */
    private void initialLoad() {
        if (doingInitialLoad.get()) {
            DrareriaLog.logE(this, new IllegalStateException("Initial loaded twice"));
            return;
        }
        doingInitialLoad.set(true);

        // beforeChainLoad runs on the five initial-load pieces before the chain starts. In the
        // chain below, each step starts only after the previous one emits, and every flatMap
        // ignores the emitted Boolean, so a step that returns false still lets the next step
        // start.
        startingToLoadDashboard();

        //
        // Chain load the first few viewmodels in a serial fashion.
        // Then after they all succeed then load the rest in parallel.
        //
        registerLoader(
            getNavigator().getLocationViewModel().chainLoad(false)
                .flatMap(loaded -> getNavigator().getControllerStateViewModel().chainLoad(false))
                .flatMap(loaded -> getNavigator().getWeatherViewModel().chainLoad(false))
                .flatMap(loaded -> getNavigator().getFutureEventsViewModel().chainLoadFutureEvents(false))
                .flatMap(loaded -> getNavigator().getUsageViewModel().chainLoadUsage(false))
                .flatMap(loaded -> getNavigator().getNotificationViewModel().chainLoadNotifications(false))
                .flatMap(loaded -> getNavigator().getSwitchControllersViewModel().chainLoad(false))
                .flatMap(loaded -> getNavigator().getFeatureFlagViewModel().chainLoad(false))
                .compose(RxUtil.composeThreads())
                .doOnDispose(this::onDashboardLoadCancelled)
                .doOnTerminate(() -> { initialLoadComplete = true; doingInitialLoad.set(false); })
            .subscribe(success -> {
                // After the serial chain emits, these remaining pieces load on their own rather
                // than as chain steps.
                getNavigator().getScheduleViewModel().load(false);
                getNavigator().getZonesViewModel().load(false);
                getNavigator().getHistoryViewModel().load(false);
            }, error -> {
                // An error from any step ends the whole chain, so later steps never run; the
                // initial-load pieces get onChainLoadFailed, and doOnTerminate still marks the
                // initial load complete.
                DrareriaLog.logD(this, error);
                onDashboardLoadFailed();
            }, () -> {
                // Reached only when the chain completes without error; if the chain is disposed
                // first, onDashboardLoadCancelled runs instead of this completion action.
                getNavigator().getControllerStateViewModel().setLastUpdated();
            }));
    }

    private void startReacting() {
        // Each event goes to every piece's onCoreServiceEvent first, then the switch invalidates
        // more pieces by event type; event types without a case are only forwarded.
        registerMonitor(getNavigator().waitForCoreEvents().subscribe(pair -> {
            for (RefreshableStatePiece stateObject : refreshableStatePieces) {
                stateObject.onCoreServiceEvent(pair);
            }

            switch (pair.first) {
                case DEVICE_STATECHANGED:
                    if (getNavigator().getLocationViewModel() == null) {
                        // Returning here leaves the lambda early, so wake() at the end is not
                        // called for this event.
                        return;
                    }
                    String deviceId = CoreServiceAPI.CoreServiceEvent.getDeviceId(pair.second);
                    // Pieces are invalidated only when the event concerns the device the navigator
                    // currently shows; events for other devices change nothing beyond the
                    // forwarding above.
                    if (TextUtils.equals(getNavigator().getDeviceId_2(), deviceId)) {
                        getNavigator().getControllerStateViewModel().invalidate();
                        getNavigator().getUsageViewModel().invalidate();
                        getNavigator().getHistoryViewModel().invalidate();
                    }
                    break;

                case DEVICE_REMOVED:
                    String locationId = CoreServiceAPI.CoreServiceEvent.getLocationId(pair.second);
                    getNavigator().checkLocationDeleted(locationId);
                    break;

                case LOCATION_STATECHANGED:
                    getNavigator().getWeatherViewModel().invalidate();
                    getNavigator().getLocationViewModel().invalidate();
                    break;

                case DEVICE_CHANGE:
                    deviceId = CoreServiceAPI.CoreServiceEvent.getDeviceId(pair.second);
                    // A change to the location's controller invalidates the events, weather and
                    // schedule pieces; a change that matches only the weather station invalidates
                    // weather alone.
                    if (TextUtils.equals(getNavigator().getLocationViewModel().controllerId, deviceId)) {
                        getNavigator().getFutureEventsViewModel().invalidate();
                        getNavigator().getWeatherViewModel().invalidate();
                        getNavigator().getScheduleViewModel().invalidate();
                    } else if (TextUtils.equals(getNavigator().getWeatherViewModel().weatherStationId, deviceId)) {
                        getNavigator().getWeatherViewModel().invalidate();
                    }
                    break;

                case CALENDAR:
                case SCHEDULE_ADDED:
                    getNavigator().getFutureEventsViewModel().invalidate();
                    getNavigator().getWeatherViewModel().invalidate();
                    getNavigator().getScheduleViewModel().invalidate();
                    break;

                case SCHEDULE_CHANGE:
                    // only react when the changed schedule is the first enabled one
                    String scheduleId = CoreServiceAPI.CoreServiceEvent.getScheduleId(pair.second);
                    // With no enabled schedule, enabledId stays null and nothing is invalidated;
                    // with schedules [A disabled, B enabled, C enabled], only a change to B
                    // triggers the invalidation.
                    String enabledId = null;

                    for (ScheduleAdapter.State.Schedule schedule : getNavigator().getScheduleViewModel().getSchedules()) {
                        if (schedule.isEnabled()) {
                            enabledId = schedule.id;
                            break;
                        }
                    }

                    if (enabledId != null && enabledId.equals(scheduleId)) {
                        getNavigator().getFutureEventsViewModel().invalidate();
                        getNavigator().getWeatherViewModel().invalidate();
                        getNavigator().getScheduleViewModel().invalidate();
                    }
                    break;

                case USER_STATECHANGED:
                    getNavigator().getUsageViewModel().invalidate();
                    getNavigator().getWeatherViewModel().invalidate();
                    getNavigator().getNotificationViewModel().invalidate();
                    break;

                case UNHANDLEDFCMEVENT:
                    // Invalidates all eleven pieces, so the next checkLoaders pass reloads each
                    // one that reports needing a load.
                    invalidate();
                    break;

                case SKIP:
                    getNavigator().getWeatherViewModel().invalidate();
                    getNavigator().getFutureEventsViewModel().invalidate();
                    getNavigator().getScheduleViewModel().invalidate();
                    break;

                case ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE:
                case ZONE_HIGH_FLOW_SHUTOFF_DEVICE:
                case ZONE_LOW_FLOW_DEVICE:
                    getNavigator().getZonesViewModel().invalidate();
                    getNavigator().getNotificationViewModel().invalidate();
                    break;
            }
            // Queues a loader check so the pieces invalidated above get reloaded; checkLoaders
            // returns early until the initial load has terminated.
            wake();
        }));
    }

    /**
     * Every piece whose data is older than maxMillis is invalidated up front, so the first check
     * reloads it.
     */
    public void startPollingStatePieces(long maxMillis) {
        for (RefreshableStatePiece statePiece : refreshableStatePieces) {
            statePiece.invalidateIfOlderThan(maxMillis);
        }
        // LATEST backpressure together with observeOn using a buffer of one on the main looper
        // collapses a burst of wakes and ticks to at most one pending checkLoaders call, and every
        // check runs on the main thread.
        registerLoader(
            Observable.merge(wakeCheckLoaders, Observable.interval(30, TimeUnit.SECONDS))
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post), false, 1)
            .subscribe(event -> checkLoaders(), error -> DrareriaLog.logE(this, error)));
        // Triggers a check right away instead of waiting up to 30 seconds for the first tick.
        wake();
    }

    // posts a loader check to this thread's handler
    public void wake() {
        new Handler().post(() -> wakeCheckLoaders.onNext(new Object()));
    }

    /**
     * Most pieces are started with load() directly. Weather, future events, usage and
     * notifications are skipped in that loop and loaded through their chain observables, so
     * onLoadingPossiblyCancelled runs when each of those loads terminates.
     */
    private void checkLoaders() {
        if (!initialLoadComplete) {
            DrareriaLog.logD(this, "initial load still isn't complete...");
            return;
        }

        DrareriaLog.logD(this, "checking for incomplete loads");

        for (RefreshableStatePiece statePiece : refreshableStatePieces) {
            if (statePiece == getNavigator().getWeatherViewModel()
                    || statePiece == getNavigator().getFutureEventsViewModel()
                    || statePiece == getNavigator().getUsageViewModel()
                    || statePiece == getNavigator().getNotificationViewModel()) {
                continue;
            }
            // The check and the load decision run under the piece's monitor, so two checks
            // synchronized on the same piece cannot both mark it and start it.
            synchronized (statePiece) {
                if (statePiece.markWillLoadIfNeedsToLoad()) {
                    statePiece.load();
                }
            }
        }

        synchronized (getNavigator().getWeatherViewModel()) {
            if (getNavigator().getWeatherViewModel().markWillLoadIfNeedsToLoad()) {
                registerLoader(
                    getNavigator().getWeatherViewModel().chainLoad(false)
                    .doOnTerminate(() -> getNavigator().getWeatherViewModel().onLoadingPossiblyCancelled())
                    .subscribe(success -> {}, error -> DrareriaLog.logE(this, error)));
            }
        }

        synchronized (getNavigator().getFutureEventsViewModel()) {
            if (getNavigator().getFutureEventsViewModel().markWillLoadIfNeedsToLoad()) {
                registerLoader(
                    getNavigator().getFutureEventsViewModel().chainLoadFutureEvents(false)
                    .doOnTerminate(() -> getNavigator().getFutureEventsViewModel().onLoadingPossiblyCancelled())
                    .subscribe(success -> {}, error -> DrareriaLog.logE(this, error)));
            }
        }

        synchronized (getNavigator().getUsageViewModel()) {
            if (getNavigator().getUsageViewModel().markWillLoadIfNeedsToLoad()) {
                registerLoader(
                    getNavigator().getUsageViewModel().chainLoadUsage(false)
                    .doOnTerminate(() -> getNavigator().getUsageViewModel().onLoadingPossiblyCancelled())
                    .subscribe(success -> {}, error -> DrareriaLog.logE(this, error)));
            }
        }

        synchronized (getNavigator().getNotificationViewModel()) {
            if (getNavigator().getNotificationViewModel().markWillLoadIfNeedsToLoad()) {
                // Notifications are reloaded here with true passed to their chain load, whereas
                // initialLoad passes false.
                registerLoader(
                    getNavigator().getNotificationViewModel().chainLoadNotifications(true)
                    .doOnTerminate(() -> getNavigator().getNotificationViewModel().onLoadingPossiblyCancelled())
                    .subscribe(success -> {}, error -> DrareriaLog.logE(this, error)));
            }
        }

        for (RefreshableStatePiece piece : refreshableStatePieces) {
            piece.printDebugInfo();
        }

        // Bindings are notified after every check, whether or not any load started.
        notifyPropertyChanged(107);
    }

    public String getLocationName() {
        LocationViewModel viewModel = getNavigator().getLocationViewModel();
        // Falls back to a fixed placeholder string while the location piece is absent.
        return viewModel != null ? viewModel.getName() : "Location Name";
    }

    @Override
    public Map<String, String> getTokens() {
        // Both tokens resolve to the location name, and the TreeMap keeps the keys in sorted
        // order.
        TreeMap<String, String> tokens = new TreeMap<>();
        tokens.put("locationname", getLocationName());
        tokens.put("devicename", getLocationName());
        return tokens;
    }

    /**
     * True while any of the five initial-load pieces is loading or marked to load.
     */
    public boolean isHomeLoading() {
        return
            getNavigator().getWeatherViewModel().isOrWillLoad() ||
            getNavigator().getFutureEventsViewModel().isOrWillLoad() ||
            getNavigator().getUsageViewModel().isOrWillLoad() ||
            getNavigator().getSwitchControllersViewModel().isOrWillLoad() ||
            getNavigator().getNotificationViewModel().isOrWillLoad();
    }

    private void startingToLoadDashboard() {
        for (RefreshableStatePiece piece : initialLoadPieces) {
            piece.beforeChainLoad();
        }
    }

    private void onDashboardLoadFailed() {
        for (RefreshableStatePiece piece : initialLoadPieces) {
            piece.onChainLoadFailed();
        }
    }

    /**
     * Called only when the initial chain is disposed before it terminates, so each initial-load
     * piece can react to a load that may not finish.
     */
    private void onDashboardLoadCancelled() {
        for (RefreshableStatePiece piece : initialLoadPieces) {
            piece.onLoadingPossiblyCancelled();
        }
    }

    private void invalidate() {
        for (RefreshableStatePiece piece : refreshableStatePieces) {
            piece.invalidate();
        }
    }

    public boolean onNavigationClick(MenuItem item) {
        return getNavigator().switchFragment(item);
    }

    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the vertical positions are passed on; the horizontal scroll values are dropped.
        getNavigator().onScrollChange(v, scrollY, oldScrollY);
    }

    @Override
    public void onLayoutMeasured(boolean allTabsFit) {
        getNavigator().setHideNavBars(allTabsFit);
    }

    public void onSharedWithClicked(View view) {
        getNavigator().startShareAccessActivity();
    }

    public void onControllerSettingsClicked(View view) {
        getNavigator().startControllerSettings();
    }

    public void onAccessoriesClicked(View view) {
        getNavigator().startAccessoriesActivity();
    }

    public void onAccountSettingsClicked() {
        getNavigator().startAccountSettings();
    }

    @Override
    public void onHelpClicked(View view) {
        getNavigator().showHelp();
    }
}
