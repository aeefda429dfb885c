package com.drareria.iro.ui.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.drareria.api.schedule.Schedule;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.schedules.duplicate.activity.DuplicateScheduleActivity;
import com.drareria.iro.ui.controller.schedules.duplicate.viewmodel.DuplicateScheduleViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Duplicating a seeded schedule, as the schedules tab starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateScheduleTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void duplicatesSchedule() throws Exception {
        StandIn.signIn();
        // as DuplicateScheduleActivity.start builds it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(home, DuplicateScheduleActivity.class);
        BaseActivity.putControllerId(intent, "ctl-1");
        BaseActivity.putScheduleId(intent, "sched-1");
        DuplicateScheduleActivity activity = Robolectric.buildActivity(DuplicateScheduleActivity.class, intent).setup().get();
        DuplicateScheduleViewModel viewModel = (DuplicateScheduleViewModel) activity.getViewModel();
        StandIn.waitFor(() -> viewModel.getSchedule() != null && !viewModel.isBusy());
        assertTrue(activity.getName().contains("Morning Lawn"));
        viewModel.saveSchedule();
        StandIn.waitFor(() -> activity.isFinishing());
        List<Schedule> schedules = server.store.list(Schedule.class, null);
        assertEquals(2, schedules.stream().filter(s -> s.getName().contains("Morning Lawn")).count());
        assertTrue(schedules.stream().anyMatch(s -> s.getName().equals(activity.getName()) && s.getZoneInfoCount() == 2));
    }
}
