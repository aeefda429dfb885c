/*
 * Holds the schedule rows shown for one location and keeps them current. onCreate subscribes to
 * core events. Device, fast-track or schedule changes that match mark the view model as loading
 * and then call invalidate after a one-second quiet period. chainLoad fetches the location's
 * schedules and hands the response to the navigator. It then converts the response to ScheduleItem
 * rows and swaps them in only when they differ, raising property 327. createSchedule checks a
 * limit that depends on the controller before opening the create screen, and removeSchedule and
 * updateSchedule patch rows in place.
 */
package com.drareria.iro.ui.controller.schedules.dashboard.viewmodel;

import androidx.databinding.ObservableArrayList;

import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.api.schedule.Schedule;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.DeviceCrudEvent;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.events.model.ScheduleCrudEvent;
import com.drareria.core.rx.RxEvents;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ScheduleHelper;
import com.drareria.iro.framework.recyclerview.viewholders.ListViewHolders;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.ScheduleCommon;
import com.drareria.iro.ui.controller.schedules.dashboard.handler.ScheduleHandlers;
import com.drareria.iro.ui.controller.schedules.dashboard.model.ScheduleItem;
import com.drareria.iro.ui.controller.schedules.dashboard.navigator.ScheduleListNavigator;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class ScheduleViewModel extends RefreshableViewModel<ScheduleListNavigator> implements
        ScheduleHandlers
{
    /**
     * Entries are cast to ScheduleItem wherever they are read, so only ScheduleItem instances
     * belong in this list.
     */
    private final ObservableArrayList schedules = new ObservableArrayList();

    @Override
    public void onCreate()
    {
        registerEvents();
    }

    private void registerEvents()
    {
        // Keeps fast-track, device and schedule CRUD events that target this controller, or
        // schedule events for a schedule already listed. Each match sets willLoad at once, then
        // the one-second debounce collapses bursts: three events within 400 ms cause a single
        // invalidate, one second after the last of them.
        registerMonitor(coreEvents.filter(bundledEvent ->
        {
            return bundledEvent instanceof FastTrackDeviceEvent ||
                    bundledEvent instanceof DeviceCrudEvent ||
                    bundledEvent instanceof ScheduleCrudEvent;
        }).filter(bundledEvent ->
        {
            // The controller-id test casts each passing event to BaseControllerEvent. A schedule
            // event naming another controller still passes when its scheduleId matches a listed
            // row.
            return (// device id matches controller id
                    (getNavigator().getControllerId()).equals(
                            ((BaseControllerEvent) bundledEvent).controllerId) ||
                            // schedule id matches a schedule in list
                            bundledEvent instanceof ScheduleCrudEvent && ScheduleIdExists(((ScheduleCrudEvent) bundledEvent).scheduleId)
            );
        }).doOnNext(bundledEvent ->
        {
            willLoad.setValue(true);
        }).debounce(1, TimeUnit.SECONDS).doOnNext(value -> invalidate()).doOnError(throwable ->
        {
            DrareriaLog.logE(ScheduleViewModel.this, throwable);
        }).subscribe());
    }

    /**
     * Linear scan over the current rows; returns false when the list is empty, for example before
     * the first load.
     */
    private boolean ScheduleIdExists(String id)
    {
        for (Object obj : schedules)
        {
            if (((ScheduleItem) obj).getId().equals(id))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onScheduleSelected(String id)
    {
        getNavigator().startEditScheduleActivity(id);
    }

    public void createSchedule()
    {
        // Ignores the request until a load has succeeded (loaded false or null), so the count
        // below is never checked against an unloaded list.
        if (!Boolean.TRUE.equals(loaded.getValue())) return;

        boolean isGen1 = getNavigator().isGen1Controller();
        // The limit is 12 for first-generation controllers and 16 otherwise. For example, a gen-1
        // controller with 12 schedules gets the limit message instead of the create screen.
        int scheduleLimit = isGen1 ? 12 : 16;
        if (getSchedules().size() >= scheduleLimit)
        {
            getNavigator().showCreateScheduleLimitReached(isGen1);
        } else
        {
            getNavigator().startCreateScheduleActivity();
        }
    }

    public ObservableArrayList getSchedules()
    {
        return schedules;
    }

    /**
     * Builds a new list on each call, so it does not follow later changes to schedules, and
     * changes to it do not reach schedules.
     */
    public ObservableArrayList getEnabledSchedules()
    {
        ObservableArrayList enabledSchedules = new ObservableArrayList();
        for (Object obj : schedules)
        {
            ListViewHolders.SelectableRow row = (ScheduleItem) obj;
            if (row.isVisuallyEnabled())
            {
                enabledSchedules.add(row);
            }
        }
        return enabledSchedules;
    }

    public ObservableArrayList getDisabledSchedules()
    {
        ObservableArrayList disabledSchedules = new ObservableArrayList();
        for (Object obj : schedules)
        {
            ListViewHolders.SelectableRow row = (ScheduleItem) obj;
            if (!row.isVisuallyEnabled())
            {
                disabledSchedules.add(row);
            }
        }
        return disabledSchedules;
    }

    @Override
    public Observable chainLoad(boolean fireImmediately)
    {
        // Returns false without fetching while the navigator has no location or time zone.
        String locationId = getNavigator().getLocationId();
        TimeZone timeZone = getNavigator().getTimeZone();
        if (locationId == null || timeZone == null) return Observable.just(false);

        // The fetch helper is asked to force a fetch when the caller wants an immediate load or
        // the data is marked stale.
        boolean forceFetch = fireImmediately || stale;

        // When tryBeforeFetch refuses, the result is false, just as in the early return. On a
        // successful run afterFetch is called on completion, and on an error onFetchFailed is
        // called instead.
        if (tryBeforeFetch())
        {
            return ScheduleHelper.fetchSchedulesForLocation(coreService, locationId, forceFetch)
                    .compose(RxUtil.composeThreads()).doOnNext(response ->
                    {
                        // Rows are rebuilt from every schedule in the response, in response order.
                        List<ScheduleItem> allSchedules = new ArrayList<>();
                        for (Schedule sched : response.getScheduleList())
                        {
                            allSchedules.add(ScheduleItem.from(sched));
                        }
                        ((ScheduleListNavigator)getNavigator()).updateFrom(response);

                        // Element-wise list equality on ScheduleItem skips redundant updates; when
                        // the lists are equal, no property change fires.
                        if (!schedules.equals(allSchedules))
                        {
                            setSchedules(allSchedules);
                            // 327 is the property id this class raises whenever the row list
                            // changes; removeSchedule and updateSchedule raise it too.
                            notifyPropertyChanged(327);
                        }

                    }).map(response -> true).doOnComplete(this::afterFetch).onErrorReturn(throwable ->
                    {
                        DrareriaLog.logD(ScheduleViewModel.this, throwable);
                        onFetchFailed();
                        return false;
                    });
        }
        return Observable.just(false);
    }

    /**
     * Clears and then adds, so list observers see a removal followed by an insertion rather than
     * one replace.
     */
    public void setSchedules(List schedList)
    {
        schedules.clear();
        schedules.addAll(schedList);
    }

    public void removeSchedule(String id)
    {
        // Removing through the iterator drops every row with this id during the loop without a
        // ConcurrentModificationException; the property change fires even when nothing matched.
        Iterator iterator = schedules.iterator();
        while (iterator.hasNext())
        {
            if (((ScheduleItem) iterator.next()).getId().equals(id))
            {
                iterator.remove();
            }
        }
        notifyPropertyChanged(327);
    }

    public void updateSchedule(ScheduleCommon.Schedule schedule)
    {
        // Each matching row is replaced with a fresh ScheduleItem built from the edited schedule.
        // No row is added when the id is absent, yet 327 is still raised.
        for (int i = 0; i < schedules.size(); ++i)
        {
            if (((ScheduleItem) schedules.get(i)).getId().equals(schedule.getId()))
            {
                schedules.set(i, new ScheduleItem(schedule.getId(), schedule.getName(), schedule.getSummary(), schedule.isEnabled(), schedule.getColor()));
            }
        }
        notifyPropertyChanged(327);
    }
}
