/*
 * Subscribes to the timer event bus, starts the timer service from the intent that
 * TimerService.start queues, and advances the main looper past the requested 1200. It then checks
 * that the published remaining values start positive and no higher than 1200, and end at zero.
 */
package com.drareria.iro.ui.setupzones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.setupzones.timer.TimerEventBus;
import com.drareria.iro.ui.setupzones.timer.TimerService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The zone-test timer service (older), started by the intent {@link TimerService#start} builds.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void timerCountsDownToZero() {
        List<Long> left = new ArrayList<>();
        // The subscription is made before the service starts, so events from the first tick on are
        // collected.
        TimerEventBus.getInstance().getEvents().subscribe(left::add);
        DrareriaApplication app = DrareriaApplication.getInstance();
        TimerService.start(app, 1200);
        // Under Robolectric the intent is only recorded, not run, so the test reads it back and
        // builds the service with it.
        Intent intent = shadowOf(app).getNextStartedService();
        // The service is created before startCommand (flags 0, start id 1), in the order the
        // system would use.
        Robolectric.buildService(TimerService.class, intent).create().startCommand(0, 1);
        // The paused main looper runs posted ticks only as time is advanced, and 1500 ms goes past
        // the 1200 requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // At least two events are needed: a starting value and the final zero.
        assertTrue(left.size() >= 2);
        assertTrue(left.get(0) <= 1200 && left.get(0) > 0);
        assertEquals(0L, (long) left.get(left.size() - 1));
    }
}
