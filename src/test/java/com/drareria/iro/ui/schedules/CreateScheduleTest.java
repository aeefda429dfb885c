package com.drareria.iro.ui.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.core.DayOfWeek;
import com.drareria.api.schedule.Schedule;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.schedules.create.activity.CreateScheduleActivity;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleDurationsViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleNameViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleSmartOptionsViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTimesViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleTypeViewModel;
import com.drareria.iro.ui.controller.schedules.create.viewmodel.CreateScheduleZonesViewModel;
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval;
import com.drareria.iro.ui.controller.schedules.generic.model.IntervalType;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleType;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup;
import com.drareria.iro.ui.controller.schedules.generic.model.TimeType;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Creating a watering schedule with two zones, two days and a start time, as the schedules tab
 * starts it, step by step through the flow's view models.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateScheduleTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void createsSchedule() throws Exception {
        StandIn.signIn();
        // as CreateScheduleActivity.start builds it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(home, CreateScheduleActivity.class);
        BaseActivity.putLocationId(intent, "loc-1");
        BaseActivity.putControllerId(intent, "ctl-1");
        CreateScheduleActivity activity = Robolectric.buildActivity(CreateScheduleActivity.class, intent).setup().get();
        ViewModelProvider models = new ViewModelProvider(activity);
        StandIn.waitFor(() -> "Type".equals(activity.getCurrentFragment().getBackStackTag()));

        models.get(CreateScheduleTypeViewModel.class).onTypeSelected(ScheduleType.FIXED);
        CreateScheduleNameViewModel name = models.get(CreateScheduleNameViewModel.class);
        name.setName("Evening Beds");
        name.onNextClicked();

        CreateScheduleZonesViewModel zones = models.get(CreateScheduleZonesViewModel.class);
        zones.onNextClicked();
        StandIn.waitFor(() -> true);
        // no zone picked: the flow says so and stays on the zones step
        assertEquals(activity.getString(R.string.createschedule_noenabledzonesselected),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("Zones", activity.getCurrentFragment().getBackStackTag());
        for (ScheduleZoneGroup group : zones.getEditableZones())
            for (ScheduleZone zone : group.getZones())
                zones.onZoneClicked(zone);
        zones.onNextClicked();

        CreateScheduleIntervalViewModel interval = models.get(CreateScheduleIntervalViewModel.class);
        interval.setSelectedIntervalType(IntervalType.DAYS_OF_WEEK);
        interval.onIntervalTypeNextClicked();
        for (DayOfWeekInterval day : interval.getDayOfWeekIntervals())
            if (day.getDayOfWeek() == DayOfWeek.TUESDAY || day.getDayOfWeek() == DayOfWeek.THURSDAY)
                interval.onDayOfWeekIntervalClicked(day);
        interval.onNextClicked();

        CreateScheduleTimesViewModel times = models.get(CreateScheduleTimesViewModel.class);
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 18);
        at.set(Calendar.MINUTE, 30);
        times.setSelectedTime(at);
        times.setSelectedType(TimeType.START_TIME);

        models.get(CreateScheduleSmartOptionsViewModel.class).onNextClicked();
        CreateScheduleDurationsViewModel durations = models.get(CreateScheduleDurationsViewModel.class);
        StandIn.waitFor(() -> "Duration".equals(activity.getCurrentFragment().getBackStackTag()));
        durations.onDoneClicked();
        StandIn.waitFor(() -> activity.isFinishing());

        Schedule created = server.store.list(Schedule.class, null).stream()
                .filter(s -> s.getName().equals("Evening Beds")).findFirst().get();
        assertEquals(2, created.getZoneInfoCount());
        assertTrue(created.getZoneInfoList().stream().allMatch(zone -> zone.getWateringTime() == 600));
        assertEquals(Arrays.asList(DayOfWeek.TUESDAY, DayOfWeek.THURSDAY), created.getScheduleRestrictionCriteria().getDayOfWeekConstraintList());
        assertEquals(18, created.getScheduleCriteria().getStartTimeSet().getTime(0).getHour());
        assertEquals(30, created.getScheduleCriteria().getStartTimeSet().getTime(0).getMinute());
    }
}
