package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.schedule.ScheduleAdjustment;
import com.drareria.api.schedule.ScheduleAdjustmentState;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.weatheradjust.adjustments.activity.WeatherAdjustmentsActivity;
import com.drareria.iro.ui.het.Screen;
import com.drareria.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The front yard controller's weather adjustments, started as the controller dashboard starts
 * them: the seeded heat wave adjustment waits under Pending, and applying it shows on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAdjustmentsTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    @Test
    public void showsThePendingAdjustmentAndAppliesIt() throws Exception {
        StandIn.signIn();
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WeatherAdjustmentsActivity.Companion.start(home, "ctl-1");
        WeatherAdjustmentsActivity adjustments = Robolectric.buildActivity(WeatherAdjustmentsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The seeded adjustment is pending, so the applied section is empty.
        Screen.waitFor(adjustments, () -> Screen.texts(adjustments).contains("No applied adjustments"));
        assertTrue(Screen.texts(adjustments).contains("PENDING"));
        // The adjustment's card is one clickable node: its title, dates and state read as one text.
        String card = Screen.texts(adjustments).stream().filter(text -> text.startsWith("Heat wave: ")).findFirst().get();
        // The card's text ends with its state.
        assertTrue(card.endsWith("Pending"));

        Screen.tap(adjustments, card);
        // The sheet opens in a window of its own, so Apply is searched for in every window and
        // tried until a tap lands. The checked reflection exception is wrapped because the
        // condition cannot throw it.
        Screen.waitFor(adjustments, () -> {
            try {
                return Screen.tapInAnyWindow("Apply"); // the adjustment's sheet
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Applying shows up on the server as the APPLIED state of adj-1.
        Screen.waitFor(adjustments, () -> server.store.get(ScheduleAdjustment.class, "adj-1").getState() == ScheduleAdjustmentState.APPLIED);
    }
}
