/*
 * Loads a window of day forecasts for the navigator's controller and publishes it to bound views.
 * chainLoad checks for a controller id and tryBeforeFetch, loads days for the -14 to 14 range and
 * stores them through setDayViews. It then hands the days to the navigator and calls afterFetch.
 * Matching core events, debounced by one second, trigger invalidate() to reload, and setDayViews
 * notifies the bindable ids that the adapter and layout observe.
 */
package com.drareria.iro.ui.controller.weather.viewmodel;

import android.os.Handler;
import android.util.Pair;

import androidx.databinding.Bindable;

import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.UpdateUserEvent;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.WeatherHelper;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.ui.controller.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.controller.dayview.model.DayViewModel;
import com.drareria.iro.util.DateUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeatherViewModel extends RefreshableViewModel<DashboardNavigator> {

    /**
     * The list is replaced as a whole in setDayViews rather than changed in place.
     */
    private List<DayViewModel> dayViewModels = new ArrayList<>();
    private boolean triggerScroll;

    public int getStartingPoint() {
        // Returns 14, the same size as the -14 lower offset used in loadWeather.
        return 14;
    }

    private Observable<List<DayViewModel>> loadWeather(final boolean fullRefresh) {
        final Pair dates = DateUtil.getStartEndDatePairInRange(getNavigator().getTimeZone(), -14, 14);
        return WeatherHelper.getDayViews(coreService, getNavigator().getControllerId(), dates, getNavigator().getTimeZone(), fullRefresh)
                .compose(RxUtil.composeThreads())
                .doOnNext(this::setDayViews);
    }

    @Override
    public void onCreate() {
        registerEvents();
    }

    private void registerEvents() {
        registerMonitor(
                coreEvents
                        .filter((event) -> event.getEventType().equals("FAST_TRACK_DEVICE_EVENT") ||
                                event.getEventType().equals("DEVICE_CRUD_EVENT") ||
                                event.getEventType().equals("FAST_TRACK_CALENDAR_EVENT") ||
                                event.getEventType().equals("SCHEDULE_CRUD_EVENT") ||
                                event.getEventType().equals("USER_STATECHANGED") ||
                                event.getEventType().equals("LOCATION_CRUD_EVENT") ||
                                event.getEventType().equals("RAIN_SKIP_NOTIFICATION_EVENT") ||
                                event.getEventType().equals("WIND_SKIP_NOTIFICATION_EVENT") ||
                                event.getEventType().equals("FREEZE_SKIP_NOTIFICATION_EVENT") ||
                                event.getEventType().equals("CLIMATE_SKIP_NOTIFICATION_EVENT") ||
                                event.getEventType().equals("NO_SKIP_NOTIFICATION_EVENT"))
                        .filter((event) -> {
                            if (event instanceof BaseControllerEvent) {
                                final BaseControllerEvent controllerEvent = (BaseControllerEvent) event;
                                // A controller event passes when its controller id matches;
                                // otherwise it can still pass when its location id matches the
                                // navigator's.
                                if (getNavigator().getControllerId() != null && getNavigator().getControllerId().equals(controllerEvent.getControllerId()))
                                    return true;
                                else if (getNavigator().getLocationId().equals(controllerEvent.getLocationId()))
                                    return true;
                            }
                            if (event instanceof UpdateUserEvent)
                                return ((UpdateUserEvent) event).userId.equals(getNavigator().getUserState().getUserId());
                            return false;
                        })
                        .doOnNext((event) -> willLoad.postValue(true))
                        .debounce(1, TimeUnit.SECONDS)
                        .compose(RxUtil.composeThreads())
                        .subscribe((event) -> invalidate(), (error) -> DrareriaLog.logD(this, error))
        );
    }

    @Override
    public Observable<Boolean> chainLoad(final boolean fullRefresh) {
        // Without a controller there is nothing to load, so the result is false and no request is
        // made.
        if (getNavigator().getControllerId() == null) {
            return Observable.just(false);
        }
        if (tryBeforeFetch()) {
            return loadWeather(fullRefresh)
                    .compose(RxUtil.composeThreads())
                    .flatMap((result) -> {
                        // The new list is already stored by loadWeather's doOnNext, so the
                        // navigator receives the current days.
                        getNavigator().updateDayView(getDayViews());
                        afterFetch();
                        return Observable.just(true);
                    })
                    .onErrorReturn((error) -> {
                        // Exceptions.propagate throws, so abort-worthy errors leave onErrorReturn
                        // and reach the subscriber instead of becoming false.
                        if (MiscServerUtils.shouldAbort(error)) Exceptions.propagate(error);
                        DrareriaLog.logE(this, error);
                        onFetchFailed();
                        return false;
                    });
        } else {
            return Observable.just(false);
        }
    }

    public void onDayClicked(final DayViewModel model) {
        getNavigator().startDayView(model);
    }

    @Bindable
    public List<DayViewModel> getDayViews() {
        return dayViewModels;
    }

    public void setDayViews(final List<DayViewModel> dayViewModels) {
        // On the first load, id 478 is posted to the Handler's looper for a later pass; later
        // loads set triggerScroll instead. The empty check has to run before the list reference is
        // replaced.
        if (this.dayViewModels.isEmpty()) {
            new Handler().post(() -> notifyPropertyChanged(478));
        } else {
            setTriggerScroll(true);
        }
        this.dayViewModels = dayViewModels;
        // 90 is the id the adapter's shouldNotify accepts, which starts its diff.
        notifyPropertyChanged(90);
    }

    private void setTriggerScroll(boolean triggerScroll) {
        this.triggerScroll = triggerScroll;
        // Id 511 is the change notification that goes with isTriggerScroll.
        notifyPropertyChanged(511);
    }

    @Bindable
    public boolean isTriggerScroll() {
        return triggerScroll;
    }
}
