package com.drareria.iro.ui.lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.apiv4.lighting.grpc.LightingScene;
import com.drareria.apiv4.lighting.grpc.LightingZoneGroup;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.het.Screen;
import com.drareria.iro.ui.lighting.areas.create.activity.CreateLightAreaActivity;
import com.drareria.iro.ui.lighting.areas.create.viewmodel.CreateLightAreaViewModel;
import com.drareria.iro.ui.lighting.scenes.create.activity.CreateLightSceneActivity;
import com.drareria.iro.ui.lighting.scenes.create.viewmodel.CreateLightSceneViewModel;
import com.drareria.iro.ui.lighting.schedules.create.activity.CreateLightScheduleActivity;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeAreasViewModel;
import com.drareria.iro.ui.lighting.schedules.create.viewmodel.CreateLightScheduleTypeScenesViewModel;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A new area and a new scene of the seeded lighting area, started from the create schedule
 * screen's pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class LightAreasScenesTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static CreateLightScheduleActivity createSchedule() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CreateLightScheduleActivity.Companion.start(home, "area-1").subscribe();
        return Robolectric.buildActivity(CreateLightScheduleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void createsAnArea() throws Exception {
        CreateLightScheduleActivity schedule = createSchedule();
        new ViewModelProvider(schedule).get(CreateLightScheduleTypeAreasViewModel.class).onCreateAreaClicked();
        CreateLightAreaActivity activity = Robolectric.buildActivity(CreateLightAreaActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        CreateLightAreaViewModel area = activity.getViewModel();
        StandIn.waitFor(() -> Screen.texts(activity).stream().anyMatch(text -> text.contains("Tree Uplights")));

        area.getName().setValue("Back Trees");
        area.onZoneClicked(area.getLightZones().getValue().get(1));
        area.onCreateClicked();
        StandIn.waitFor(activity::isFinishing);
        LightingZoneGroup created = server.store.list(LightingZoneGroup.class, "area-1").stream()
                .filter(group -> group.getName().equals("Back Trees")).findFirst().orElseThrow();
        assertEquals(List.of("lzone-2"), created.getLightingZoneIdsList());
    }

    @Test
    public void createsAScene() throws Exception {
        CreateLightScheduleActivity schedule = createSchedule();
        new ViewModelProvider(schedule).get(CreateLightScheduleTypeScenesViewModel.class).onCreateSceneClicked();
        CreateLightSceneActivity activity = Robolectric.buildActivity(CreateLightSceneActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        CreateLightSceneViewModel scene = activity.getViewModel();
        scene.getName().setValue("Party");
        scene.onCreateClicked();
        StandIn.waitFor(activity::isFinishing);
        assertTrue(server.store.list(LightingScene.class, "area-1").stream().anyMatch(s -> s.getName().equals("Party")));
    }
}
