/*
 * Starts the usage screen for loc-1 and ctl-1 through the companion's start, builds it from the
 * captured intent, then waits for both zone names and the current month's heading; tapping
 * Previous must take that heading away.
 */
package com.drareria.iro.ui.controller.usage;

import static com.drareria.iro.ui.het.Screen.texts;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.format.DateFormat;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.usage.activity.UsageViewActivity;
import com.drareria.iro.ui.het.Screen;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The seeded controller's water usage, opened as ControllerSettingsActivity.startUsageActivity opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageViewTest {
    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void showsTheUsageByZone() throws Exception {
        // Sign-in comes before the activity is built, so its first load has it.
        StandIn.signIn();
        BaseActivity settings = Robolectric.buildActivity(BaseActivity.class).setup().get();
        UsageViewActivity.Companion.start(settings, "loc-1", "ctl-1", false);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        UsageViewActivity usage = Robolectric.buildActivity(UsageViewActivity.class, intent).setup().get();
        // Each poll passes a new list to texts, so nothing from an earlier poll is counted again.
        StandIn.waitFor(() -> texts(usage.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Front Lawn", "Side Beds")));
        // The heading is the full month name and four-digit year of today's date, followed by "
        // usage".
        String thisMonth = DateFormat.format("MMMM yyyy", new Date()) + " usage";
        StandIn.waitFor(() -> texts(usage.getWindow().getDecorView(), new ArrayList<>()).contains(thisMonth));
        Screen.withText(usage.getWindow().getDecorView(), "Previous").performClick(); // a month back
        // Only the current heading's absence is checked; which month replaces it is not.
        StandIn.waitFor(() -> !texts(usage.getWindow().getDecorView(), new ArrayList<>()).contains(thisMonth));
    }
}
