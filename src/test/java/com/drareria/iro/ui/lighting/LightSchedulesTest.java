/*
 * Exercises the lighting schedule screens against one server shared by the class: a schedule
 * created through every page of its flow, one's days edited, its colour picked, and a copy
 * deleted. The static helpers schedules() and step() are also used from LightAreasScenesTest.
 * schedules() signs in and brings the dashboard to its schedules page, and step() waits for a text
 * before each tap so the flows move page by page. Outcomes are checked in server.store, and a
 * finished create screen's result is delivered to the dashboard by hand.
 */
package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.apiv4.core.grpc.SunPositionBasedTime.SunPosition;
import com.drareria.apiv4.lighting.grpc.LightingProgram;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.iro.ui.lighting.schedules.create.activity.CreateLightScheduleActivity;
import com.drareria.iro.ui.lighting.schedules.settings.activity.LightScheduleSettingsActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lighting schedules of the seeded lighting area, on the schedules page of its dashboard: one
 * created, one's days and colour changed, one deleted (on a phone tall enough to list them all).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class LightSchedulesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /** The lighting dashboard's schedules, as the devices list opens it. */
    static LightingDashboardActivity schedules() throws Exception {
        // Sign-in and the dispatcher restart happen here, not in a @Before, so callers from other
        // classes, which have none of their own, get them too.
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        LightingDashboardActivity dashboard = StandIn.openFromDevices("Lighting", LightingDashboardActivity.class);
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).contains("Schedules"));
        Screen.tap(dashboard, "Schedules");
        // The seeded Dusk Paths row marks the list as loaded; startsWith allows for further text
        // after the name in the same row.
        Screen.waitFor(dashboard, () -> Screen.texts(dashboard).stream().anyMatch(text -> text.startsWith("Dusk Paths")));
        return dashboard;
    }

    /** Waits until a text shown holds the words. */
    static void step(Activity activity, String shows) throws Exception {
        // A part of a longer text is enough: step(settings, "DaysMon, Fri") matches a row whose
        // label and value are read as one text.
        Screen.waitFor(activity, () -> Screen.texts(activity).stream().anyMatch(text -> text.contains(shows)));
    }

    /**
     * Through each screen of the flow: lights, the name, two zones, the weekend, on 15 minutes
     * before sunset; the dashboard then lists it.
     */
    @Test
    public void createsAScheduleForTwoZones() throws Exception {
        LightingDashboardActivity dashboard = schedules();
        Screen.tap(dashboard, "Light schedules");
        // Kept so the create screen's result can be returned to the dashboard at the end.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        CreateLightScheduleActivity create = Robolectric.buildActivity(CreateLightScheduleActivity.class, started).setup().get();
        step(create, "Lights");
        Screen.tap(create, "Lights");
        step(create, "NEXT");
        Screen.type(create, "Garden Glow");
        Screen.tap(create, "Next");
        step(create, "Tree Uplights");
        // Path Lights and Tree Uplights are the zones saved as lzone-1 and lzone-2.
        Screen.tap(create, "Path Lights");
        Screen.tap(create, "Tree Uplights");
        Screen.tap(create, "Next");
        step(create, "Saturday");
        Screen.tap(create, "Saturday");
        Screen.tap(create, "Sunday");
        Screen.tap(create, "Next");
        // On the on-time page the chooser opens and Sunset is picked. The 15 before offset is
        // already shown without a tap and is accepted with Okay, and the summary 15 before sunset
        // confirms the choice before Next saves.
        step(create, "ADD ON TIME");
        Screen.tap(create, "Add on time");
        step(create, "Choose when the lights turn on and off.");
        Screen.tap(create, "Choose when the lights turn on and off.");
        step(create, "Sunset");
        Screen.tap(create, "Sunset");
        step(create, "15 before");
        Screen.tap(create, "Okay");
        step(create, "15 before sunset");
        Screen.tap(create, "Next");
        // The flow closes itself once the schedule is saved.
        StandIn.waitFor(create::isFinishing);

        LightingProgram created = server.store.list(LightingProgram.class, "area-1").stream()
                .filter(p -> p.getName().equals("Garden Glow")).findFirst().orElseThrow();
        assertEquals(List.of("lzone-1", "lzone-2"), created.getLightingZoneIds().getIdsList());
        assertEquals(List.of(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY), created.getDaysOfWeekList());
        assertEquals(SunPosition.BEFORE_SET, created.getOnAt().getSunPositionBasedTime().getSunPosition());
        // Fifteen minutes before sunset is stored as BEFORE_SET with a positive offset: 15 × 60 =
        // 900 seconds.
        assertEquals(900, created.getOnAt().getSunPositionBasedTime().getOffsetSeconds());
        // Only after the result is delivered by hand is the new schedule expected in the
        // dashboard's list.
        shadowOf(dashboard).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        step(dashboard, "Garden Glow");
    }

    /** A schedule opened from the list, its days changed on the settings' days page. */
    @Test
    public void editsAScheduleDays() throws Exception {
        LightingDashboardActivity dashboard = schedules();
        Screen.tap(dashboard, "Dusk Paths");
        LightScheduleSettingsActivity settings = Robolectric.buildActivity(LightScheduleSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The settings row reads as one text, the label Days followed straight by its value Mon,
        // Fri.
        step(settings, "DaysMon, Fri");
        Screen.tap(settings, "DaysMon, Fri");
        step(settings, "Wednesday");
        Screen.tap(settings, "Wednesday");
        Screen.tap(settings, "Save");
        // Adding Wednesday and saving shows Mon, Wed, Fri on the row and stores the days in that
        // order.
        step(settings, "DaysMon, Wed, Fri");
        assertEquals(List.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY),
                server.store.get(LightingProgram.class, "lprog-1").getDaysOfWeekList());
    }

    /** A schedule's colour picked among the swatches of its dialog. */
    @Test
    public void picksAScheduleColor() throws Exception {
        LightingDashboardActivity dashboard = schedules();
        Screen.tap(dashboard, "Dusk Paths");
        LightScheduleSettingsActivity settings = Robolectric.buildActivity(LightScheduleSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        step(settings, "Color");
        Screen.tap(settings, "Color");
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Collects every RadioButton in the dialog's view tree, in tree order; six swatches are
        // expected.
        List<RadioButton> swatches = radios(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertEquals(6, swatches.size());
        swatches.get(4).performClick();
        // The fifth swatch (index 4) must end up checked and be the only one checked, so picking
        // it clears any earlier choice.
        StandIn.waitFor(() -> swatches.get(4).isChecked() && swatches.stream().filter(RadioButton::isChecked).count() == 1);
        Screen.confirm();
        // Confirming saves the colour, and the fifth swatch is expected in the store as #7cb342.
        StandIn.waitFor(() -> server.store.get(LightingProgram.class, "lprog-1").getColorHex().equals("#7cb342"));
    }

    /**
     * Depth-first walk that appends each RadioButton to out and returns that same list; children
     * are walked for any ViewGroup, even one that is itself a RadioButton.
     */
    private static List<RadioButton> radios(View view, List<RadioButton> out) {
        if (view instanceof RadioButton) out.add((RadioButton) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) radios(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    /** A schedule opened from the list and deleted on its settings, confirmed in the dialog. */
    @Test
    public void deletesAScheduleFromItsSettings() throws Exception {
        // A copy of lprog-1 with a new id and name is the one deleted, so the seeded schedule that
        // the other tests use stays in place.
        server.store.put(server.store.get(LightingProgram.class, "lprog-1").toBuilder().setId("lprog-del").setName("Old Glow").build(), "area-1");
        LightingDashboardActivity dashboard = schedules();
        step(dashboard, "Old Glow");
        Screen.tap(dashboard, "Old Glow");
        LightScheduleSettingsActivity settings = Robolectric.buildActivity(LightScheduleSettingsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // NameOld Glow shows that the settings loaded for the copy, not for the seed.
        step(settings, "NameOld Glow");
        Screen.tap(settings, "Delete program");
        // Screen.confirm answers the delete dialog; the copy must then leave the store and the
        // settings screen must close.
        Screen.confirm();
        StandIn.waitFor(() -> server.store.find(LightingProgram.class, "lprog-del") == null);
        StandIn.waitFor(settings::isFinishing);
    }
}
