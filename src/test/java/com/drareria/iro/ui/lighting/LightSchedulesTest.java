package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.apiv4.core.grpc.SunPositionBasedTime.SunPosition;
import com.drareria.apiv4.lighting.grpc.LightingProgram;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.schedules.create.activity.CreateLightScheduleActivity;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleDaysViewModel;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleNameViewModel;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTimesViewModel;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeZonesViewModel;
import com.drareria.iro.ui.lighting.schedules.generic.model.DaySelection;
import com.drareria.iro.ui.lighting.schedules.generic.model.TimeType;
import com.drareria.iro.ui.lighting.schedules.settings.activity.LightScheduleSettingsActivity;
import com.drareria.iro.ui.lighting.schedules.settings.viewmodel.LightScheduleSettingsNameViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Lighting schedules of the seeded lighting area: one created, one renamed.
 */
@RunWith(RobolectricTestRunner.class)
public class LightSchedulesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static BaseActivity signedIn() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void createsAScheduleForAZone() throws Exception {
        BaseActivity home = signedIn();
        CreateLightScheduleActivity.Companion.start(home, "area-1").subscribe();
        CreateLightScheduleActivity activity = Robolectric.buildActivity(CreateLightScheduleActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ViewModelProvider models = new ViewModelProvider(activity);
        CreateLightScheduleTypeZonesViewModel zones = models.get(CreateLightScheduleTypeZonesViewModel.class);
        StandIn.waitFor(() -> zones.getLightZones().getValue() != null && zones.getLightZones().getValue().size() == 2);
        assertTrue(Screen.texts(activity).contains("Lights"));

        zones.onLightingZoneClicked(zones.getLightZones().getValue().get(1));
        models.get(CreateLightScheduleNameViewModel.class).getName().setValue("Tree Glow");
        CreateLightScheduleDaysViewModel days = models.get(CreateLightScheduleDaysViewModel.class);
        for (DaySelection day : days.getEditableDays())
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY) days.onDaySelectionClicked(day);
        CreateLightScheduleTimesViewModel times = models.get(CreateLightScheduleTimesViewModel.class);
        times.getTurnOnTime().setType(TimeType.SUNSET);
        times.onFinishClicked();
        StandIn.waitFor(activity::isFinishing);

        LightingProgram created = server.store.list(LightingProgram.class, "area-1").stream()
                .filter(p -> p.getName().equals("Tree Glow")).findFirst().orElseThrow();
        assertEquals(List.of("lzone-2"), created.getLightingZoneIds().getIdsList());
        assertEquals(List.of(DayOfWeek.SATURDAY), created.getDaysOfWeekList());
        assertEquals(SunPosition.AFTER_SET, created.getOnAt().getSunPositionBasedTime().getSunPosition());
    }

    @Test
    public void renamesASchedule() throws Exception {
        BaseActivity home = signedIn();
        LightScheduleSettingsActivity.Companion.start(home, "area-1", "lprog-1").subscribe();
        LightScheduleSettingsActivity activity = Robolectric.buildActivity(LightScheduleSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The name is the second line of its row, which reads as one text with its label.
        StandIn.waitFor(() -> Screen.texts(activity).stream().anyMatch(text -> text.endsWith("Dusk Paths")));

        LightScheduleSettingsNameViewModel name = new ViewModelProvider(activity).get(LightScheduleSettingsNameViewModel.class);
        name.setName("Late Paths");
        name.onDoneClicked();
        StandIn.waitFor(() -> server.store.get(LightingProgram.class, "lprog-1").getName().equals("Late Paths"));
    }

    @Test
    public void deletesAScheduleFromItsSettings() throws Exception {
        server.store.put(server.store.get(LightingProgram.class, "lprog-1").toBuilder().setId("lprog-del").setName("Old Glow").build(), "area-1");
        BaseActivity home = signedIn();
        LightScheduleSettingsActivity.Companion.start(home, "area-1", "lprog-del").subscribe();
        LightScheduleSettingsActivity activity = Robolectric.buildActivity(LightScheduleSettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> Screen.texts(activity).stream().anyMatch(text -> text.endsWith("Old Glow")));

        activity.getViewModel().onDeleteScheduleClicked();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The busy spinner's frames never let the main looper go idle: watch the server instead.
        for (int i = 0; i < 1000 && server.store.find(LightingProgram.class, "lprog-del") != null; i++) Thread.sleep(10);
        assertNull(server.store.find(LightingProgram.class, "lprog-del"));
        activity.getViewModel().getBusy().setValue(false); // the spinner goes, so the looper can idle again
        StandIn.waitFor(activity::isFinishing);
    }
}
