package com.drareria.iro.ui.devicesetup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.onboarding.fragment.ControllerOnboardingFragment$$ScanOrManualFragment;
import com.drareria.iro.ui.devicesetup.activity.DeviceSetupActivity;
import com.drareria.iro.ui.homes.create.fragment.CreateHomeFragment$$CreateOrSelectFragment;
import com.drareria.iro.ui.homes.create.viewmodel.CreateOrSelectPropertyViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adding a device, started as the devices list starts it: the kinds of device to add, and a
 * sprinkler controller taken to its first provisioning step.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSetupTest {
    private BaseActivity home;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        home = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private DeviceSetupActivity deviceSetup() throws Exception {
        DeviceSetupActivity.start(home).subscribe();
        DeviceSetupActivity setup = Robolectric.buildActivity(DeviceSetupActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> texts(setup.getWindow().getDecorView(), new ArrayList<>()).contains("Sprinkler controller"));
        return setup;
    }

    @Test
    public void showsTheDeviceKinds() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        assertTrue(texts(setup.getWindow().getDecorView(), new ArrayList<>()).containsAll(Arrays.asList(
                "Sprinkler controller", "Hose timer", "Outdoor lighting", "Tempest weather station", "Davis weather station")));
    }

    @Test
    public void choosingAControllerReachesItsSerialNumber() throws Exception {
        DeviceSetupActivity setup = deviceSetup();
        tap(setup.getWindow().getDecorView(), "Sprinkler controller");
        // the home picker lists the account's homes; picking "Home" is what its row's tap does
        CreateOrSelectPropertyViewModel homes = new ViewModelProvider(setup).get(CreateOrSelectPropertyViewModel.class);
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof CreateHomeFragment$$CreateOrSelectFragment
                && homes.getProperties().stream().anyMatch(p -> p.getName().equals("Home")));
        homes.onExistingPropertiesSelected(homes.getProperties().stream().filter(p -> p.getName().equals("Home")).findFirst().get());
        StandIn.waitFor(() -> setup.getCurrentFragment() instanceof ControllerOnboardingFragment$$ScanOrManualFragment);
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    /** Taps the row (the nearest clickable view) showing the text. */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.isClickable()) return v.performClick();
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
