package com.drareria.iro.ui.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.activity.FragmentViewModelActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity$$UnplugFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.Gen2WifiTroubleShootingActivity$$WhichLightFragment;
import com.drareria.iro.ui.controller.wifitroubleshooting.activity.R3WifiTroubleShootingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Wi-Fi troubleshooting for the seeded Gen2 (ctl-1) and Gen3 (ctl-2) controllers, started as the
 * devices list starts it: the flow opens on the light list, and tapping the first light moves on
 * to that light's first step.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiTroubleShootingTest {
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        StandIn.signIn();
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits for the light list, checks its first row, taps it and waits for the given step.
     */
    private void pickFirstLight(FragmentViewModelActivity<?, ?> activity, Class<?> firstStep) throws Exception {
        StandIn.waitFor(() -> lights(activity) != null && lights(activity).getChildCount() == 4);
        View first = lights(activity).getChildAt(0);
        assertEquals(activity.getString(R.string.wifitroubleshooting_light_one), ((TextView) ((ViewGroup) first).getChildAt(0)).getText().toString());
        first.performClick();
        StandIn.waitFor(() -> firstStep.isInstance(activity.getCurrentFragment()));
    }

    private static RecyclerView lights(FragmentViewModelActivity<?, ?> activity) {
        View view = activity.getCurrentFragment() == null ? null : activity.getCurrentFragment().getView();
        return view == null ? null : (RecyclerView) ((ViewGroup) view).getChildAt(0);
    }

    @Test
    public void gen2OpensOnTheLightsAndGoesToUnplug() throws Exception {
        Gen2WifiTroubleShootingActivity.start(home, "ctl-1");
        Gen2WifiTroubleShootingActivity activity = next(Gen2WifiTroubleShootingActivity.class);
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof Gen2WifiTroubleShootingActivity$$WhichLightFragment);
        pickFirstLight(activity, Gen2WifiTroubleShootingActivity$$UnplugFragment.class);
    }

    @Test
    public void r3OpensOnTheLightsAndGoesToLightOne() throws Exception {
        R3WifiTroubleShootingActivity.start(home, "ctl-2");
        R3WifiTroubleShootingActivity activity = next(R3WifiTroubleShootingActivity.class);
        StandIn.waitFor(() -> activity.getCurrentFragment() instanceof R3WifiTroubleShootingActivity.WhichLightFragment);
        pickFirstLight(activity, R3WifiTroubleShootingActivity.LightOneFragment.class);
    }
}
