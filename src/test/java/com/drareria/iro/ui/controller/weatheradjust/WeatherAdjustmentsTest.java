package com.drareria.iro.ui.controller.weatheradjust;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.api.schedule.ScheduleAdjustment;
import com.drareria.api.schedule.ScheduleAdjustmentState;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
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
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        StandIn.restartComposeDispatcher();
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WeatherAdjustmentsActivity.Companion.start(home, "ctl-1");
        WeatherAdjustmentsActivity adjustments = Robolectric.buildActivity(WeatherAdjustmentsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitForFrames(adjustments, () -> Screen.texts(adjustments).contains("No applied adjustments"));
        assertTrue(Screen.texts(adjustments).contains("PENDING"));
        // The adjustment's card is one clickable node: its title, dates and state read as one text.
        String card = Screen.texts(adjustments).stream().filter(text -> text.startsWith("Heat wave: ")).findFirst().get();
        assertTrue(card.endsWith("Pending"));

        Screen.tap(adjustments, card);
        waitForFrames(adjustments, () -> adjustments.getViewModel().getShowBottomSheet().getValue() != null);
        adjustments.getViewModel().onApplyClicked();
        waitForFrames(adjustments, () -> server.store.get(ScheduleAdjustment.class, "adj-1").getState() == ScheduleAdjustmentState.APPLIED);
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
