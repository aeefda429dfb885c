/*
 * Drives the create schedule flow to its picker of areas or scenes, after removing the seeded one
 * from the shared store so that the picker offers to create one. It then fills in the create
 * screen, finds the new record in the store by name, and hands the create screen's result back to
 * the schedule screen, whose picker must then show the new name. Sign-in and navigation come from
 * LightSchedulesTest's helpers. Each test puts its removed seed back under area-1 in a finally
 * block.
 */
package com.drareria.iro.ui.lighting;

import static com.drareria.iro.ui.lighting.LightSchedulesTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.drareria.apiv4.lighting.grpc.LightingScene;
import com.drareria.apiv4.lighting.grpc.LightingZoneGroup;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.areas.create.activity.CreateLightAreaActivity;
import com.drareria.iro.ui.lighting.dashboard.activity.LightingDashboardActivity;
import com.drareria.iro.ui.lighting.scenes.create.activity.CreateLightSceneActivity;
import com.drareria.iro.ui.lighting.schedules.create.activity.CreateLightScheduleActivity;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A new area and a new scene of the seeded lighting area, each created from the create schedule
 * screen's picker, which offers it when the lighting area has none (the seeded one is put aside
 * meanwhile); the picker then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class LightAreasScenesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    /**
     * The picker of the kind (Areas or Scenes) of a new schedule, named, from the lighting dashboard.
     */
    private static CreateLightScheduleActivity picker(String kind) throws Exception {
        // Signs in and opens the lighting dashboard on its schedules page through
        // LightSchedulesTest's helper.
        LightingDashboardActivity dashboard = LightSchedulesTest.schedules();
        Screen.tap(dashboard, "Light schedules");
        CreateLightScheduleActivity create = Robolectric.buildActivity(CreateLightScheduleActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Each step waits for the page to show its text before the tap, so the kind is chosen, the
        // name Weekend typed, and Next leads on to the picker of that kind.
        step(create, kind);
        Screen.tap(create, kind);
        step(create, "NEXT");
        Screen.type(create, "Weekend");
        Screen.tap(create, "Next");
        return create;
    }

    @Test
    public void createsAnArea() throws Exception {
        LightingZoneGroup seeded = server.store.get(LightingZoneGroup.class, "lgroup-1");
        // With the only seeded group gone, the picker reaches its create-an-area state.
        server.store.delete(LightingZoneGroup.class, "lgroup-1");
        try {
            CreateLightScheduleActivity schedule = picker("Areas");
            step(schedule, "CREATE AREA");
            Screen.tap(schedule, "Create area");
            // Kept so the result of the create screen can be returned against this same intent.
            Intent started = shadowOf(schedule).getNextStartedActivity();
            CreateLightAreaActivity area = Robolectric.buildActivity(CreateLightAreaActivity.class, started).setup().get();
            // A zone name on the page shows that the zone list has loaded before the name is
            // typed.
            step(area, "Tree Uplights");
            Screen.type(area, "Back Trees");
            Screen.tap(area, "Tree Uplights");
            Screen.tap(area, "Save");
            StandIn.waitFor(area::isFinishing);
            // The new id is not known to the test, so the group is found by name among area-1's
            // groups; orElseThrow fails the test if none matches.
            LightingZoneGroup created = server.store.list(LightingZoneGroup.class, "area-1").stream()
                    .filter(group -> group.getName().equals("Back Trees")).findFirst().orElseThrow();
            // Only Tree Uplights was tapped, so the group holds just lzone-2.
            assertEquals(List.of("lzone-2"), created.getLightingZoneIdsList());
            // The result intent of the finished create screen is delivered to the schedule screen
            // by hand, as the test drives each screen itself.
            shadowOf(schedule).receiveResult(started, Activity.RESULT_OK, shadowOf(area).getResultIntent());
            step(schedule, "Back Trees");
        } finally {
            // Restores the seeded group under area-1 even when an assertion fails.
            server.store.put(seeded, "area-1");
        }
    }

    @Test
    public void createsAScene() throws Exception {
        LightingScene seeded = server.store.get(LightingScene.class, "scene-1");
        server.store.delete(LightingScene.class, "scene-1");
        try {
            CreateLightScheduleActivity schedule = picker("Scenes");
            step(schedule, "CREATE SCENE");
            Screen.tap(schedule, "Create scene");
            Intent started = shadowOf(schedule).getNextStartedActivity();
            CreateLightSceneActivity scene = Robolectric.buildActivity(CreateLightSceneActivity.class, started).setup().get();
            // SAVE in capitals marks the create scene page as loaded before the name is typed.
            step(scene, "SAVE");
            Screen.type(scene, "Party");
            Screen.tap(scene, "Save");
            StandIn.waitFor(scene::isFinishing);
            // The new scene's id is unknown to the test, so any scene of area-1 named Party
            // counts.
            assertTrue(server.store.list(LightingScene.class, "area-1").stream().anyMatch(s -> s.getName().equals("Party")));
            // As with the area, the result is returned by hand before the picker is expected to
            // list the new scene.
            shadowOf(schedule).receiveResult(started, Activity.RESULT_OK, shadowOf(scene).getResultIntent());
            step(schedule, "Party");
        } finally {
            server.store.put(seeded, "area-1");
        }
    }
}
