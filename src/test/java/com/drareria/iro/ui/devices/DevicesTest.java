package com.drareria.iro.ui.devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.UserState;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.devices.activity.DevicesActivity;
import com.drareria.iro.ui.pro.activity.ProPropertiesActivity;
import com.drareria.iro.ui.splash.EntryBehaviour;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screens as EntryBehaviour opens them for a signed-in user: the device list of the seeded
 * home and switching home.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    private BaseActivity splash;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        splash = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    /** The texts shown, and the view that shows a text; these screens are data-binding views. */
    private static List<TextView> shown(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shown(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shown(activity.getWindow().getDecorView(), new ArrayList<>())) texts.add(view.getText().toString());
        return texts;
    }

    private static void tap(Activity activity, String text) {
        for (TextView view : shown(activity.getWindow().getDecorView(), new ArrayList<>()))
            if (view.getText().toString().equals(text)) { view.performClick(); return; }
        throw new AssertionError("nothing shows " + text);
    }

    private <T extends BaseActivity> T home(Class<T> type) {
        EntryBehaviour.goToMainScreen(splash);
        return Robolectric.buildActivity(type, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void switchesHome() throws Exception {
        DevicesActivity devices = home(DevicesActivity.class);
        StandIn.waitFor(() -> texts(devices).contains("Front Yard Controller"));
        tap(devices, "Home");
        StandIn.waitFor(() -> texts(devices).contains("Cabin"));
        tap(devices, "Cabin");
        StandIn.waitFor(() -> !texts(devices).contains("Front Yard Controller"));
        assertTrue(texts(devices).contains("Cabin"));
    }
}
