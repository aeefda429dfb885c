/*
 * Lists a location's watering schedules and loads the calendar month that goes with them. load
 * runs only when the location view model has an id and a time zone. It fetches the schedules,
 * rebuilds the observable list and passes the response to the navigator. Then, on an io thread, it
 * fetches the current month's calendar and applies it to the CalendarViewModel on the main thread.
 * createSchedule allows a new schedule only below a count limit that depends on the controller
 * type.
 */
package com.drareria.iro.ui.dashboard.viewmodel;

import android.databinding.ObservableArrayList;

import com.drareria.api.device.DeviceType;
import com.drareria.api.schedule.GetSchedulesResponse;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.helpers.ScheduleHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.RefreshableStatePiece;
import com.drareria.iro.ui.dashboard.navigator.DashboardNavigator;
import com.drareria.iro.ui.schedules.adapter.ScheduleAdapter;
import com.drareria.iro.ui.schedules.handler.ScheduleHandlers;
import com.drareria.iro.ui.schedules.state.CalendarViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class ScheduleViewModel extends RefreshableStatePiece<DashboardNavigator>
  implements ScheduleAdapter.State, ScheduleHandlers
{
  private ObservableArrayList<Schedule> schedules = new ObservableArrayList<>();

  @Override public void onScheduleSelected(String scheduleId)
  {

    getNavigator().startEditScheduleActivity(scheduleId);
  }

  public void createSchedule()
  {
    boolean gen1 = (getNavigator().getLocationViewModel().controllerType == DeviceType.CONTROLLER_GEN1);
    // for gen1 we can only create up to 12.  for gen2 and gen3 we can create up to 16.
    int maxCount = gen1 ? 12 : 16;

    ObservableArrayList<Schedule> currentSchedules = getSchedules();
    // Example: a GEN1 controller with 12 schedules gets the limit message, while a GEN2 controller
    // with 12 can still create more, up to 16.
    if (currentSchedules.size() >= maxCount)
    {
      getNavigator().showCreateScheduleLimitReached(gen1);
    }
    else
    {
      getNavigator().startCreateScheduleActivity();
    }
  }

  public ObservableArrayList<Schedule> getSchedules()
  {
    return schedules;
  }

  @Override public void load(boolean forceReload)
  {
    LocationViewModel locationViewModel = getNavigator().getLocationViewModel();
    CalendarViewModel calendarViewModel = getNavigator().getCalendarViewModel();

    // Without an id or a time zone nothing loads, since the month below needs the location's time
    // zone.
    if (locationViewModel.id != null && locationViewModel.timeZone != null)
    {
      boolean refresh = (forceReload || stale);
      if (tryBeforeFetch())
      {
        // The current month is taken in the location's time zone, not the device's. The same
        // Calendar drives both the month view and the calendar request.
        final Calendar month = Calendar.getInstance(locationViewModel.timeZone);

        calendarViewModel.setMonthView(month);

        registerLoader(ScheduleHelper.fetchSchedulesForLocation(coreService,
            locationViewModel.id, refresh).
            compose(RxUtil.<GetSchedulesResponse>composeThreads()).
            doOnNext(response ->
            {
              // Schedules are replaced before the calendar request starts, so the list updates
              // even if the calendar fetch then fails.
              getSchedules().clear();
              for (com.drareria.api.schedule.Schedule schedule : response.getScheduleList())
              {
                getSchedules().add(Schedule.from(schedule));
              }

              getNavigator().updateFrom(response);
            }).observeOn(Schedulers.io()).flatMap(response ->
        {
          // The calendar request starts only after the schedule response and is issued on an io
          // thread. Its result is moved back to the main thread for the calendar update.
          return ScheduleHelper.fetchCalendarByMonth(coreService,
              locationViewModel.id, month);
        })
          .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose(this::onLoadingPossiblyCancelled)
            .subscribe(response -> calendarViewModel.updateFrom(response, locationViewModel.timeZone),
               e ->
               {
                 // A failure of either request is logged at debug level and reported through
                 // onFetchFailed. afterFetch runs only on completion.
                 DrareriaLog.logD(this, e);
                 onFetchFailed();
               }, this::afterFetch)
        );
      }
    }
  }

}
