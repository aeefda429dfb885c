/*
 * Builds a Gson with BaseEvent's runtime adapter factory, parses a zone push payload, and checks
 * that it comes back as a ZoneCrudEvent with its type, action and ids filled in.
 */
package com.drareria.core.fcm.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A push payload is parsed into the event class its "type" names, as Events.handleFCMMessage does.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseEventTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(BaseEvent.createRuntimeEventAdapter()).create();

    @Test
    public void zonePushBecomesZoneCrudEvent() {
        BaseEvent event = gson.fromJson(
                "{\"type\":\"ZONE_CRUD_EVENT\",\"action\":\"DELETED\",\"deviceId\":\"d1\",\"zoneId\":\"z7\"}",
                BaseEvent.class);

        // The target asked for is BaseEvent; the subclass comes from the payload's type string.
        assertTrue(event instanceof ZoneCrudEvent);
        ZoneCrudEvent zone = (ZoneCrudEvent) event;
        assertEquals(BaseEvent.Type.ZONE_CRUD_EVENT, zone.type);
        // The "DELETED" string maps to the Action enum by name.
        assertEquals(Action.DELETED, zone.action);
        assertEquals("d1", zone.deviceId);
        assertEquals("z7", zone.zoneId);
    }
}
