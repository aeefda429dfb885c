package com.drareria.iro.ui.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.core.DayOfWeek;
import com.drareria.api.schedule.Schedule;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.schedules.edit.activity.EditScheduleActivity;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleDurationViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleIntervalViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleNameViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleViewModel;
import com.drareria.iro.ui.controller.schedules.edit.viewmodel.EditScheduleZonesViewModel;
import com.drareria.iro.ui.controller.schedules.generic.model.DayOfWeekInterval;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZone;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleZoneGroup;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing and deleting a schedule of the seeded controller, as the schedules tab starts the edit
 * screen. Each test works on its own copy of the seeded schedule, so the others keep theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class EditScheduleTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private EditScheduleActivity open(String scheduleId, String name) throws Exception {
        server.store.put(server.store.get(Schedule.class, "sched-1").toBuilder().setId(scheduleId).setName(name).build(), "loc-1");
        StandIn.signIn();
        // as EditScheduleActivity.start builds it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(home, EditScheduleActivity.class);
        BaseActivity.putLocationId(intent, "loc-1");
        BaseActivity.putControllerId(intent, "ctl-1");
        BaseActivity.putScheduleId(intent, scheduleId);
        EditScheduleActivity activity = Robolectric.buildActivity(EditScheduleActivity.class, intent).setup().get();
        EditScheduleViewModel viewModel = (EditScheduleViewModel) activity.getViewModel();
        StandIn.waitFor(() -> viewModel.isLoaded() && viewModel.getEditingSchedule() != null);
        return activity;
    }

    @Test
    public void renamesSchedule() throws Exception {
        EditScheduleActivity activity = open("sched-edit", "Side Strip");
        EditScheduleNameViewModel name = new ViewModelProvider(activity).get(EditScheduleNameViewModel.class);
        assertEquals("Side Strip", name.getSavedName());
        name.setName("Side Beds");
        name.onDoneClicked();
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-edit").getName().equals("Side Beds"));
        assertEquals("Side Beds", name.getSavedName());
    }

    @Test
    public void deletesSchedule() throws Exception {
        EditScheduleActivity activity = open("sched-del", "Old Hedge");
        ((EditScheduleViewModel) activity.getViewModel()).onDeleteClicked();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(activity::isFinishing);
        assertNull(server.store.find(Schedule.class, "sched-del"));
    }

    @Test
    public void editsZones() throws Exception {
        EditScheduleActivity activity = open("sched-zones", "Back Strip");
        EditScheduleZonesViewModel zones = new ViewModelProvider(activity).get(EditScheduleZonesViewModel.class);
        zones.onEditClicked();
        for (ScheduleZoneGroup group : zones.getEditableZones())
            for (ScheduleZone zone : group.getZones())
                if (zone.getId().equals("zone-1-2")) zones.onZoneClicked(zone);
        zones.onSaveClicked();
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-zones").getZoneInfoCount() == 1);
        assertEquals("zone-1-1", server.store.get(Schedule.class, "sched-zones").getZoneInfo(0).getZoneId());
    }

    @Test
    public void editsDurations() throws Exception {
        EditScheduleActivity activity = open("sched-durations", "Hedge Line");
        EditScheduleDurationViewModel durations = new ViewModelProvider(activity).get(EditScheduleDurationViewModel.class);
        durations.onEditClicked();
        for (ScheduleZone zone : durations.getEditableZones())
            if (zone.getId().equals("zone-1-1")) durations.onZoneAddClicked(zone);
        durations.onSaveClicked();
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-durations").getZoneInfoList().stream()
                .anyMatch(zone -> zone.getZoneId().equals("zone-1-1") && zone.getWateringTime() == 1260));
    }

    @Test
    public void editsInterval() throws Exception {
        EditScheduleActivity activity = open("sched-interval", "Veg Patch");
        EditScheduleIntervalViewModel interval = new ViewModelProvider(activity).get(EditScheduleIntervalViewModel.class);
        interval.onEditClicked();
        for (DayOfWeekInterval day : interval.getDayOfWeekIntervals())
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY) interval.onDayOfWeekIntervalClicked(day);
        interval.onSaveClicked();
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-interval").getScheduleRestrictionCriteria()
                .getDayOfWeekConstraintList().contains(DayOfWeek.SATURDAY));
        assertTrue(interval.getSummary().contains("Sat"));
    }
}
