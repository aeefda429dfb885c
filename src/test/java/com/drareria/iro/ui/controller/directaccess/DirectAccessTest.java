package com.drareria.iro.ui.controller.directaccess;

import static com.drareria.iro.ui.het.Screen.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.directaccess.activity.DirectAccessActivity;
import com.drareria.server.ControllerStandIn;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.TimeZone;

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
     * st values are seconds from midnight UTC: 43200 / 3600 = 12, so noon. dow 3 is the Wednesday
     * the texts expect, and d 600 is the 10 minutes.
     */
    private static final String SCHEDULE = "{\"sch\":{\"start_time\":0,\"end_time\":0,"
            + "\"schedule_runs\":[{\"dow\":3,\"st\":[43200],\"cfg\":[0]}],\"zones\":[{\"z\":1,\"d\":600}],\"run_configs\":[[0]]}}";

    @BeforeClass
    public static void standIns() throws Exception {
        StandIn.start();
        System.setProperty("drareria.controller.port", "0");
        ControllerStandIn.start(SCHEDULE);
    }

    private static DirectAccessActivity open() throws Exception {
        StandIn.signIn();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // start only issues the intent; getNextStartedActivity hands that recorded intent to
        // Robolectric, which builds and sets up the real screen.
        DirectAccessActivity.start(home, "G3000103");
        DirectAccessActivity screen = Robolectric.buildActivity(DirectAccessActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The screen is returned only once it reports the connection, so callers read texts after
        // the controller's data has arrived.
        StandIn.waitFor(() -> texts(screen.getWindow().getDecorView(), new ArrayList<>()).contains("Connected to your controller"));
        return screen;
    }

    /** Replaces the controller's schedule, as a PUT to its local API does. */
    private static void putSchedule(String schedule) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("drareria.controller.port") + "/schedule").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(schedule.getBytes(StandardCharsets.UTF_8));
        put.getInputStream().readAllBytes();
    }

    @Test
    public void showsTheControllersRunBook() throws Exception {
        DirectAccessActivity screen = open();
        assertTrue(texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(text -> text.startsWith("This schedule is running. It will run 1 time at ") && text.endsWith(" on Wednesday.")));
    }

    /** East of UTC, a run late in the controller's UTC day falls on the next local day: Wednesday 18:00 UTC is Thursday 03:00 in Tokyo. */
    @Test
    public void showsALateUtcRunOnTheNextLocalDay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            // Only the start time is replaced, keeping the day and zone, so only the local time
            // zone can move the text from Wednesday to Thursday.
            putSchedule(SCHEDULE.replace("43200", "64800"));
            DirectAccessActivity screen = open();
            assertTrue(texts(screen.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(text -> text.startsWith("This schedule is running. It will run 1 time at 3:00") && text.endsWith(" on Thursday.")));
        } finally {
            TimeZone.setDefault(zone);
            putSchedule(SCHEDULE);
        }
    }
}
