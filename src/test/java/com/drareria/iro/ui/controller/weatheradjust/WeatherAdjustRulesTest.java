package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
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
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WeatherAdjustCreateRulesActivity.Companion.start(home, "ctl-1");
        WeatherAdjustCreateRulesActivity rules = Robolectric.buildActivity(WeatherAdjustCreateRulesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The schedule's row is one clickable node: its name and its rules read as one text.
        waitForFrames(rules, () -> Screen.texts(rules).stream().anyMatch(text -> text.startsWith("Morning Lawn")));
        String row = Screen.texts(rules).stream().filter(text -> text.startsWith("Morning Lawn")).findFirst().get();
        assertTrue(row.contains("Heat wave: Rule added"));
        assertFalse(row.contains("Cool wave: Rule added"));
    }

    /**
     * Like StandIn.waitFor, but lets the main looper's clock run on and draws the window, so that
     * Compose measures what it recomposed (it does so when drawn; Robolectric draws nothing).
     */
    private static void waitForFrames(android.app.Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        android.view.View window = activity.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        while (!condition.getAsBoolean()) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            window.draw(canvas);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }
}
