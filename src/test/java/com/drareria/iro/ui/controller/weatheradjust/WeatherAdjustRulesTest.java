package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.weatheradjust.rules.activity.WeatherAdjustCreateRulesActivity;
import com.drareria.iro.ui.het.Screen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Weather adjust rules for the front yard controller, started as the controller dashboard starts
 * them: its schedule, with the seeded heat wave rule shown as added and no cold wave rule.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherAdjustRulesTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheSchedulesRules() throws Exception {
        StandIn.signIn();
        // Restarted after sign-in and before the Compose screen is built.
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WeatherAdjustCreateRulesActivity.Companion.start(home, "ctl-1");
        WeatherAdjustCreateRulesActivity rules = Robolectric.buildActivity(WeatherAdjustCreateRulesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The schedule's row is one clickable node: its name and its rules read as one text.
        Screen.waitFor(rules, () -> Screen.texts(rules).stream().anyMatch(text -> text.startsWith("Morning Lawn")));
        // The wait above found such a text, so this finds it again unless the screen changed in
        // between.
        String row = Screen.texts(rules).stream().filter(text -> text.startsWith("Morning Lawn")).findFirst().get();
        assertTrue(row.contains("Heat wave: Rule added"));
        // The seeded data holds no cool wave rule for this schedule.
        assertFalse(row.contains("Cool wave: Rule added"));
    }
}
