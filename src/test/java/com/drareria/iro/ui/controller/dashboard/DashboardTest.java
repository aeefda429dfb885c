package com.drareria.iro.ui.controller.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drareria.api.device.ControllerState;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.quickrun.viewmodel.QuickRunViewModel;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The seeded controller's dashboard, opened on its zones as EntryBehaviour.goToDashboard opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private DashboardActivity dashboard;

    @Before
    public void open() throws Exception {
        DrareriaCoreService core = DrareriaApplication.getInstance().getCoreServiceComponent().coreService();
        core.signIn("sam@example.com", "garden123");
        StandIn.waitFor(() -> core.getState().value == CoreState.READY);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        EntryBehaviour.goToDashboard(home, "loc-1", DashboardAction.ZONES);
        Intent intent;
        do {
            intent = shadowOf(home).getNextStartedActivity(); // the home screen comes beneath
        } while (!DashboardActivity.class.getName().equals(intent.getComponent().getClassName()));
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        StandIn.waitFor(() -> texts(dashboard.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(List.of("Front Yard", "Front Lawn", "Flower Beds")));
    }

    @Test
    public void showsTheControllerAndItsZones() {
        // open() waits for the name and the zones
    }

    @Test
    public void quickRunsAZone() throws Exception {
        QuickRunViewModel quickRun = dashboard.getQuickRunViewModel();
        StandIn.waitFor(() -> !quickRun.zones.isEmpty());
        quickRun.zones.get(0).setSelected(true);
        quickRun.userOrderedZones.addAll(quickRun.getSelectedZones());
        quickRun.runZones();
        StandIn.waitFor(() -> server.store.get(ControllerState.class, "ctl-1").getState() == ControllerState.State.WATERING);
        assertEquals(1, server.store.get(ControllerState.class, "ctl-1").getCurrentRunningZone().getZoneNumber());
    }
}
