package com.drareria.iro.ui.controller.directaccess;

import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.directaccess.activity.DirectAccessActivity;
import com.drareria.server.ControllerStandIn;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The out-of-the-box controller reached on its local network shows the run book it runs: one run,
 * Wednesdays at noon UTC, zone 1 for 10 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectAccessTest {
    /**
     * dow 3 is Wednesday and st 43200 is 12 × 3600 s, so noon. Zone 1 runs for d = 600 s, ten
     * minutes, and cfg 0 points at run_configs[0].
     */
    private static final String SCHEDULE = "{\"sch\":{\"start_time\":0,\"end_time\":0,"
            + "\"schedule_runs\":[{\"dow\":3,\"st\":[43200],\"cfg\":[0]}],\"zones\":[{\"z\":1,\"d\":600}],\"run_configs\":[[0]]}}";

    @BeforeClass
    public static void standIns() throws Exception {
        StandIn.start();
        System.setProperty("drareria.controller.port", "0");
        ControllerStandIn.start(SCHEDULE);
    }

    @Test
    public void showsTheControllersRunBook() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();

        DirectAccessActivity.start(home, "G3000103");
        DirectAccessActivity screen = Robolectric.buildActivity(DirectAccessActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(screen.getWindow().getDecorView(), new ArrayList<>()).contains("Connected to your controller"));
        // Only the start and end of the sentence are matched, because the noon UTC start time
        // shows in the device's own time zone.
        assertTrue(texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(text -> text.startsWith("This schedule is running. It will run 1 time at ") && text.endsWith(" on Wednesday.")));
    }
}
