package com.drareria.iro.ui.controller.dashboard;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Gen3IrrigationController;
import com.drareria.api.schedule.Schedule;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.events.EventHandler;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.events.model.DeviceRemovedEvent;
import com.drareria.core.events.model.FastTrackDeviceEvent;
import com.drareria.core.events.model.ScheduleCrudEvent;
import com.drareria.core.fcm.PushService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.server.StandInServer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Changes made on the stand-in reach the app as pushes, which the push service turns into the
 * events the open screens watch.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void changesArriveAsEvents() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        PushService pushes = Robolectric.buildService(PushService.class).get();
        Handler main = new Handler(Looper.getMainLooper());
        server.store.pushes = json -> main.post(() -> {
            Bundle data = new Bundle();
            data.putString("event", json);
            pushes.onMessageReceived(new RemoteMessage(data));
        });
        List<BaseEvent> events = new ArrayList<>();
        EventHandler.Companion.getEventPublisher().subscribe(events::add);
        ControllerState idle = server.store.get(ControllerState.class, "ctl-1");
        try {
            // a zone run starting
            server.store.put(server.store.get(ControllerState.class, "ctl-1").toBuilder().setState(ControllerState.State.WATERING).build(), "ctl-1");
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof FastTrackDeviceEvent));
            assertEquals("ctl-1", ((BaseControllerEvent) events.stream().filter(e -> e instanceof FastTrackDeviceEvent).findFirst().get()).controllerId);
            // a schedule changed
            server.store.put(server.store.get(Schedule.class, "sched-1").toBuilder().setName("Evening Lawn").build(), null);
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof ScheduleCrudEvent && "sched-1".equals(((ScheduleCrudEvent) e).scheduleId)));
            // a device removed (one added for this test, so the seeded controllers stay for the other tests)
            server.store.put(Gen3IrrigationController.newBuilder().setId("ctl-push").setName("Pushed Controller").build(), "loc-2");
            server.store.delete(Gen3IrrigationController.class, "ctl-push");
            StandIn.waitFor(() -> events.stream().anyMatch(e -> e instanceof DeviceRemovedEvent && "loc-2".equals(e.locationId)));
        } finally {
            server.store.pushes = null;
            server.store.put(idle, "ctl-1");
        }
    }
}
