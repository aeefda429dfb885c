package com.drareria.iro.ui.schedules;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.drareria.api.schedule.Schedule;
import com.drareria.core.DrareriaCoreService;
import com.drareria.core.model.CoreState;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.deeplinking.DashboardAction;
import com.drareria.iro.ui.StandIn;
import com.drareria.iro.ui.controller.dashboard.activity.DashboardActivity;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringDurationViewModel;
import com.drareria.iro.ui.controller.schedules.dashboard.viewmodel.AdjustWateringViewModel;
import com.drareria.iro.ui.controller.schedules.generic.model.ScheduleAdjustType;
import com.drareria.iro.ui.splash.EntryBehaviour;
import com.drareria.server.StandInServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's schedules tab, opened from the bottom navigation: the list, disabling a schedule
 * from its overflow menu and adjusting its watering from its row. Each test works on its own copy of the seeded
 * schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTabTest {
    private static StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StandIn.start();
    }

    private DashboardActivity dashboard;

    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView && view.isShown()) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    private static TextView find(View root, String text) {
        return texts(root, new ArrayList<>()).stream().filter(view -> view.getText().toString().equals(text)).findFirst().orElse(null);
    }

    /** The row of the named schedule in the list. */
    private ViewGroup row(String name) {
        return (ViewGroup) find(dashboard.getWindow().getDecorView(), name).getParent();
    }

    private void open(String scheduleId, String name) throws Exception {
        server.store.put(server.store.get(Schedule.class, "sched-1").toBuilder().setId(scheduleId).setName(name).build(), "loc-1");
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
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_schedules);
        StandIn.waitFor(() -> find(dashboard.getWindow().getDecorView(), name) != null);
    }

    @Test
    public void disablesSchedule() throws Exception {
        open("sched-off", "Rose Bed");
        ViewGroup row = row("Rose Bed");
        row.getChildAt(row.getChildCount() - 1).performClick(); // the overflow menu
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disable").performClick();
        StandIn.waitFor(() -> !server.store.get(Schedule.class, "sched-off").getEnabled());
    }

    @Test
    public void adjustsWateringByPercent() throws Exception {
        open("sched-adjust", "Herb Corner");
        find(row("Herb Corner"), "Adjust watering").performClick();
        AdjustWateringDurationViewModel durations = new ViewModelProvider(dashboard).get(AdjustWateringDurationViewModel.class);
        durations.onAdjustTypeChangeSelected(ScheduleAdjustType.BY_PERCENT);
        for (int i = 0; i < 10; i++) durations.onAddClicked();
        new ViewModelProvider(dashboard).get(AdjustWateringViewModel.class).onSaveClicked();
        // plus 10 %: 1200 s and 600 s become 1320 s and 660 s
        StandIn.waitFor(() -> server.store.get(Schedule.class, "sched-adjust").getZoneInfoList().stream()
                .allMatch(zone -> zone.getWateringTime() == (zone.getZoneId().equals("zone-1-1") ? 1320 : 660)));
    }
}
